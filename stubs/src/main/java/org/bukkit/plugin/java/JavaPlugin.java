// Stand-in of Bukkit's JavaPlugin: the server stand-in hands it its data folder and commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;

import org.bukkit.command.PluginCommand;

public class JavaPlugin {
	File dataFolder;
	final Map<String, PluginCommand> commands = new HashMap<>();
	public void onEnable() {
	}
	public File getDataFolder() {
		return dataFolder;
	}
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}
	// The server stand-in calls this with plugin.yml before onEnable.
	public void init(Map<String, Object> description) {
		dataFolder = new File("plugins", (String) description.get("name"));
		for(String name : ((Map<String, ?>) description.get("commands")).keySet()) {
			commands.put(name, new PluginCommand(name));
		}
	}
}
