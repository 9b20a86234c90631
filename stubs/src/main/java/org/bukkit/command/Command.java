// Stand-in of Bukkit's Command.
package org.bukkit.command;

public class Command {
	final String name;
	Command(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
}
