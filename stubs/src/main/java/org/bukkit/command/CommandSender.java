// Stand-in of Bukkit's CommandSender: the console or a player; prints what it receives.
package org.bukkit.command;

import java.util.Set;

import org.bukkit.Bukkit;

public class CommandSender {
	final String name;
	final Set<String> permissions;
	public CommandSender(String name, Set<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}
	public String getName() {
		return name;
	}
	public void sendMessage(String message) {
		Bukkit.out.println("[" + name + "] " + message);
	}
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
}
