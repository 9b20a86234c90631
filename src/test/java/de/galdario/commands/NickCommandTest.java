/*
 * Drives the nick command end to end through the Bukkit server stub: each test joins players with
 * permission lists, types commands and chat lines, and checks the German replies printed to a
 * captured stream. start deletes data.yml and restarts the stub before every test, so no nickname
 * carries over between tests; one test restarts again midway to show that a nickname is read back
 * from the file.
 */
package de.galdario.commands;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class NickCommandTest {
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Path data = Path.of("plugins/Nick/data.yml");
	@Before
	public void start() throws Exception {
		Files.deleteIfExists(data);
		Bukkit.out = new PrintStream(out, true, java.nio.charset.StandardCharsets.UTF_8);
		Bukkit.start();
	}
	void type(String line, String expected) {
		out.reset();
		Bukkit.type(line);
		String printed = out.toString(java.nio.charset.StandardCharsets.UTF_8);
		// Besides the expected text, this fails if the stub echoes "/nick" for a false return from
		// the executor, so every command typed here must be reported as handled.
		assertTrue(printed.contains(expected) && !printed.contains("] /nick"));
	}
	@Test
	public void helpAndConsole() {
		Bukkit.type("join Anna nick.nick");
		type("Anna /nick", "Hilfe Menü:");
		type("console /nick", "[console] '/nick' Kann nur von Spielern benutzt werden!");
	}
	@Test
	public void setSelfSurvivesRestart() throws Exception {
		Bukkit.type("join Anna nick.nick nick.nick.self nick.check");
		Bukkit.type("join Ben op nick.nick");
		type("Anna /nick set", "Benutzung: /nick set <Nick> (<Spieler>)");
		type("Anna /nick set &aAnni", "Du spielst nun als: §6§aAnni");
		type("Ben /nick set Benny", "Du spielst nun als: §6Benny");
		// Chat goes to every online player, so Ben's copy shows Anna's nick with its & code
		// already translated.
		type("Anna hallo", "[Ben] <§aAnni> hallo");
		assertTrue(Files.readString(data).contains(Bukkit.getPlayer("Anna").getUniqueId() + ": '&aAnni'"));
		// A second start clears the players and reloads the plug-in, but data.yml stays, so the
		// nick comes back from disk.
		Bukkit.start();
		Bukkit.type("join Anna nick.nick nick.check");
		type("Anna /nick check", "Du spielst immoment als §6§aAnni");
	}
	@Test
	public void otherPlayers() {
		Bukkit.type("join Anna nick.nick nick.nick.other nick.check.other nick.reset.other");
		Bukkit.type("join Ben");
		type("Anna /nick set Bobby Bob", "Der Spieler Bob ist nicht Online!");
		type("Anna /nick set &cBobby Ben", "Du hast §6Ben§a namen geändert zu §3§cBobby§a.");
		type("Anna /nick check Ben", "§cBen§a nickname ist §cBobby");
		type("Anna /nick reset Ben", "Du hast §cBen§a nick entfernt.");
		type("Anna /nick check Ben", "§cBen§a ist nicht genickt.");
		type("Ben hi", "<Ben> hi");
	}
	@Test
	public void checkAndResetSelf() {
		Bukkit.type("join Anna nick.nick nick.nick.self nick.check nick.reset");
		type("Anna /nick check", "Du hast immoment keinen nicknamen!");
		type("Anna /nick reset", "Du bist nicht genickt!");
		Bukkit.type("Anna /nick set Anni");
		type("Anna /nick reset", "Du bist nun nicht mehr genickt!");
		type("Anna hi", "<Anna> hi");
	}
	@Test
	public void refusals() {
		Bukkit.type("join Anna");
		type("Anna /nick", "Du hast kein Recht dich zu nicken!");
		Bukkit.type("join Ben nick.nick");
		String[] cases = { "set X", "dich zu nicken", "set X Anna", "andere zu nicken", "check", "dich zu prüfen",
				"check Anna", "andere zu prüfen", "reset", "dich zu entnicken", "reset Anna", "andere zu entnicken" };
		// cases holds pairs of arguments and the refusal text each must give, so the loop steps
		// two at a time.
		for(int i = 0; i < cases.length; i += 2) {
			type("Ben /nick " + cases[i], "Du hast kein Recht " + cases[i + 1] + "!");
		}
	}
}
