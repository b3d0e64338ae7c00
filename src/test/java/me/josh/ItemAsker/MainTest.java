/*
 * Runs the plug-in through Bukkit.main with players alice and Bob, one command per input line. It
 * then checks the captured output for the missing-argument and unknown-player errors and for each
 * item's request and closing warning.
 */
package me.josh.ItemAsker;

import static org.junit.Assert.assertTrue;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	@Test
	public void asksBobAndRefuses() throws Exception {
		String[] items = "Sword Bow Arrow Flint Out Lava Pot Drug".split(" ");
		String input = "alice sword\nalice pot\nalice sword carol\nalice " + String.join(" bob\nalice ", items) + " bob";
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Bukkit.main(new String[] { "alice", "Bob" });
		String text = out.toString();
		// Two commands without arguments give two errors, so splitting on that message yields
		// three pieces.
		assertTrue(text.split("Please specify a player!").length == 3);
		assertTrue(text.contains("Could not find player carol."));
		for (String item : items) {
			assertTrue(text.matches("(?s).*for your " + item + ",.*over the " + item + " you.*"));
		}
	}
}
