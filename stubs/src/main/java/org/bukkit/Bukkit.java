// Stand-in of Bukkit and of a server: loads the plug-in from plugin.yml, then reads what players and the console type.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	public static PrintStream out = new PrintStream(System.out, true, java.nio.charset.StandardCharsets.UTF_8);
	static final Map<String, Player> players = new HashMap<>();
	static final CommandSender console = new CommandSender("console", Set.of());
	static JavaPlugin plugin;

	public static Player getPlayer(String name) {
		// Only an exact, case-insensitive name is found here; Bukkit's getPlayer also returns an
		// online player whose name starts with the given text when none matches exactly.
		return players.get(name.toLowerCase());
	}
	// A start: no player is online, and the plug-in is loaded and enabled.
	public static void start() throws ReflectiveOperationException {
		players.clear();
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init(description);
		plugin.onEnable();
	}
	// "join <name> [op] [permission...]", "<name> /<command> [args...]" (or "console /..."), "<name> <text>".
	public static void type(String line) {
		String[] words = line.split(" ");
		if(words[0].equals("join")) {
			Set<String> permissions = new HashSet<>(Arrays.asList(words).subList(2, words.length));
			players.put(words[1].toLowerCase(), new Player(words[1], permissions.remove("op"), permissions));
			return;
		}
		CommandSender sender = words[0].equals("console") ? console : getPlayer(words[0]);
		String text = line.substring(words[0].length() + 1);
		if(text.startsWith("/")) {
			String[] args = text.substring(1).split(" ");
			if(!plugin.getCommand(args[0].toLowerCase()).execute(sender, args[0], Arrays.copyOfRange(args, 1, args.length))) {
				sender.sendMessage("/" + args[0]);
			}
		}
		else if(sender instanceof Player player) {
			for(Player receiver : players.values()) {
				receiver.sendMessage("<" + player.getDisplayName() + "> " + text);
			}
		}
	}
	public static void main(String[] args) throws Exception {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for(String line; (line = in.readLine()) != null;) {
			try {
				type(line);
			} catch(RuntimeException e) {
				out.println("Cannot run '" + line + "': " + e);
			}
		}
	}
}
