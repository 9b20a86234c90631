/*
 * Keeps a nickname per player in data.yml inside the plug-in's data folder, keyed by the UUID
 * string, and mirrors it into the display name. onEnable must run before the other methods: it
 * stores the static instance, loads the file and gives the nick command to NickCommand.
 */
package de.galdario.main;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import de.galdario.commands.NickCommand;

public class main extends JavaPlugin {
	static main instance;
	File file;
	YamlConfiguration data;
	@Override
	public void onEnable() {
		instance = this;
		file = new File(getDataFolder(), "data.yml");
		data = YamlConfiguration.loadConfiguration(file);
		getCommand("nick").setExecutor(new NickCommand());
	}
	public static main getMain() {
		return instance;
	}
	public YamlConfiguration getData() {
		return data;
	}
	public void setNick(Player p, String nick) {
		data.set(p.getUniqueId().toString(), nick);
		save();
		// Only the display name gets § colour codes; data.yml keeps the & text, such as &aAnni.
		p.setDisplayName(ChatColor.translateAlternateColorCodes('&', nick));
	}
	public boolean hasNick(Player p) {
		return data.getString(p.getUniqueId().toString()) != null;
	}
	public void resetNick(Player p) {
		data.set(p.getUniqueId().toString(), null);
		save();
		p.setDisplayName(p.getName());
	}
	void save() {
		try {
			data.save(file);
		} catch(IOException e) {
			e.printStackTrace();
		}
	}
}
