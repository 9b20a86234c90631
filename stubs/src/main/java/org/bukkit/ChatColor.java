// Stand-in of Bukkit's ChatColor: the colours that the plug-in uses.
package org.bukkit;

public enum ChatColor {
	GRAY('7'), DARK_AQUA('3'), GREEN('a'), AQUA('b'), RED('c'), GOLD('6');
	final char code;
	ChatColor(char code) {
		this.code = code;
	}
	public String toString() {
		return "\u00a7" + code;
	}
	public static String translateAlternateColorCodes(char alt, String text) {
		return text.replaceAll("\\Q" + alt + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
