// Stand-in of Bukkit's Player: an online player of the server stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	final boolean op;
	String displayName;
	public Player(String name, boolean op, Set<String> permissions) {
		super(name, permissions);
		this.op = op;
		displayName = name;
	}
	// As an offline-mode server does, the UUID is derived from the name.
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + getName()).getBytes());
	}
	public boolean isOp() {
		return op;
	}
	public String getDisplayName() {
		return displayName;
	}
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
}
