/*
 * Handles the /nick command for players. After the base nick.nick permission and the command-name
 * check, the first argument picks a help listing, set, check or reset, and the argument count
 * decides whether the sender or a named online player is affected. Each action has its own
 * permission node, with a separate .other node for acting on someone else. Nick state is kept by
 * the plugin's main instance through setNick, hasNick and resetNick, and the stored nick text is
 * read back from its data section under the player's UUID string. Replies go to the issuing
 * player, starting with the shared prefix.
 */
package de.galdario.commands;

import de.galdario.main.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class NickCommand implements CommandExecutor{
	/**
	 * Gray brackets around a dark-aqua tag, put in front of nearly every reply so the messages are
	 * easy to spot in chat.
	 */
	String prefix = ChatColor.GRAY + "[" + ChatColor.DARK_AQUA + "Nick" + ChatColor.GRAY + "] ";
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Console and command-block senders are turned away first, because every branch below
		// needs a Player for permission checks and replies.
		if(!(sender instanceof Player)) {
			sender.sendMessage("'/nick' Kann nur von Spielern benutzt werden!");
			return true;
		}
		Player player = (Player) sender;
		if(player.hasPermission("nick.nick")) {
			if(cmd.getName().equalsIgnoreCase("nick")) {
				if(!(sender instanceof Player)) {
					sender.sendMessage("'/nick' Kann nur von Spielern benutzt werden!");
				return true;
			}
			// With no arguments a help menu is shown, and the three blank lines set it apart from
			// earlier chat. args[0] is only read after this check, so empty input cannot index out
			// of range.
			if(args.length == 0) {
				player.sendMessage("");
				player.sendMessage("");
				player.sendMessage("");
				player.sendMessage(prefix + ChatColor.GREEN + "Hilfe Menü:");
				player.sendMessage("");
				player.sendMessage(prefix + ChatColor.AQUA + "/nick set (<Spieler>) " + ChatColor.GRAY + "- " + ChatColor.GREEN + "Setzt den nicknamen von dir oder von einem anderen Spieler.");
				player.sendMessage(prefix + ChatColor.AQUA + "/nick check (<Spieler>) " + ChatColor.GRAY + "- " + ChatColor.GREEN + "Gucke ob du oder ein anderer Spieler einen nick hat.");
				player.sendMessage(prefix + ChatColor.AQUA + "/nick reset (<Spieler>) " + ChatColor.GRAY + "- " + ChatColor.GREEN + "Resete deinen oder einen anderen Spielers nick.");
			}
			else if(args[0].equalsIgnoreCase("set")) {
				// The argument count picks the form: 1 means the nick is missing, 2 nicks the
				// sender (set Foo), and 3 nicks a named player (set Foo Steve).
				if(args.length == 1) {
					player.sendMessage(prefix + ChatColor.RED + "Benutzung: /nick set <Nick> (<Spieler>)");
					return true;
				}
				else if(args.length == 2) {
					// Self-nicking is allowed by the nick.nick.self permission or by operator
					// status.
					if(player.hasPermission("nick.nick.self") || player.isOp()) {
						main.getMain().setNick(player, args[1]);
						// setNick receives the raw argument; only this echo translates & colour
						// codes, so &6Foo is shown in gold.
						player.sendMessage(prefix + ChatColor.GREEN + "Du spielst nun als: " + ChatColor.GOLD + ChatColor.translateAlternateColorCodes('&', args[1]));
					}
					else {
						player.sendMessage(prefix + ChatColor.RED + "Du hast kein Recht dich zu nicken!");
					}
				}
				else if(args.length == 3) {
					if(player.hasPermission("nick.nick.other")) {
						// Bukkit.getPlayer only finds online players, so a null result is reported
						// as not online.
						Player target = Bukkit.getPlayer(args[2]);
						if(target != null) {
							main.getMain().setNick(target, args[1]);
							player.sendMessage(prefix + ChatColor.GREEN + "Du hast " + ChatColor.GOLD + target.getName() + ChatColor.GREEN + " namen geändert zu §3" + ChatColor.translateAlternateColorCodes('&', args[1]) + ChatColor.GREEN + ".");
						}
						else {
							player.sendMessage(prefix + ChatColor.RED + "Der Spieler " + args[2] + " ist nicht Online!");
						}
					}
					else {
						player.sendMessage(prefix + ChatColor.RED + "Du hast kein Recht andere zu nicken!");
					}
				}
			}
			else if(args[0].equalsIgnoreCase("check")) {
				if(args.length == 1) {
					if(player.hasPermission("nick.check")) {
						if(main.getMain().hasNick(player)) {
							// The nick shown here is read from the data store under the UUID
							// string, not from the player's current name, and its & codes are
							// translated before sending.
							player.sendMessage(prefix + ChatColor.GREEN + "Du spielst immoment als §6" + ChatColor.translateAlternateColorCodes('&', main.getMain().getData().getString(player.getUniqueId().toString())));
						}
						else {
							player.sendMessage(prefix + ChatColor.GREEN + "Du hast immoment keinen nicknamen!");
						}
					}
					else {
						player.sendMessage(prefix + ChatColor.RED + "Du hast kein Recht dich zu prüfen!");
					}
				}
				else if(args.length == 2) {
					if(player.hasPermission("nick.check.other")) {
						Player target = Bukkit.getPlayer(args[1]);
						if(target != null) {
							if(main.getMain().hasNick(target)) {
								player.sendMessage(prefix + ChatColor.RED + target.getName() + ChatColor.GREEN + " nickname ist " + ChatColor.translateAlternateColorCodes('&', main.getMain().getData().getString(target.getUniqueId().toString())));
							}
							else {
								player.sendMessage(prefix + ChatColor.RED + target.getName() + ChatColor.GREEN + " ist nicht genickt.");
							}
						}
						else {
							player.sendMessage(prefix + ChatColor.RED + "Der Spieler " + args[1] + " ist nicht Online!");
						}
					}
					else {
						player.sendMessage(prefix + ChatColor.RED + "Du hast kein Recht andere zu prüfen!");
					}
				}
			}
			else if(args[0].equalsIgnoreCase("reset")) {
				if(args.length == 1) {
					if(player.hasPermission("nick.reset")) {
						// resetNick is only called when hasNick reports a nick; otherwise the
						// player just gets a notice.
						if(main.getMain().hasNick(player)) {
							main.getMain().resetNick(player);
							player.sendMessage(prefix + ChatColor.GREEN + "Du bist nun nicht mehr genickt!");
						}
						else {
							player.sendMessage(prefix + ChatColor.RED + "Du bist nicht genickt!");
						}
					}
					else {
						player.sendMessage(prefix + ChatColor.RED + "Du hast kein Recht dich zu entnicken!");
					}
				}
				else if(args.length == 2) {
					if(player.hasPermission("nick.reset.other")) {
						Player target = Bukkit.getPlayer(args[1]);
						if(target != null) {
							if(main.getMain().hasNick(target)) {
								main.getMain().resetNick(target);
								player.sendMessage(prefix + ChatColor.GREEN + "Du hast " + ChatColor.RED + target.getName() + ChatColor.GREEN + " nick entfernt.");
							}
							else {
								player.sendMessage(prefix + ChatColor.RED + target.getName() + ChatColor.GREEN + " ist nicht genickt.");
							}
						}
						else {
							player.sendMessage(prefix + ChatColor.RED + "Der Spieler " + args[1] + " ist nicht Online!");
						}
					}
					else {
						player.sendMessage(prefix + ChatColor.RED + "Du hast kein Recht andere zu entnicken!");
					}
				}
			}
		}
		}
		else {
			// Senders without nick.nick reach none of the subcommands, not even the help menu.
			player.sendMessage(prefix + ChatColor.RED + "Du hast kein Recht dich zu nicken!");
		}
	// Every path that has not returned ends here; true keeps Bukkit from also sending the usage text.
	return true;
	}
}
