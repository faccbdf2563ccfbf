/*
 * Runs the plugin end to end on the stub server: each test scripts console lines into Bukkit.main
 * and checks the printed output. The config file is deleted before and after every test, so each
 * test starts from the bundled defaults.
 */
package me.alessio2010.PremiumMOTD;

import static org.junit.Assert.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.junit.*;

public class PremiumMOTDTest {
	static final Path CONFIG = Paths.get("plugins/PremiumMOTD/config.yml");
	static final String REFUSED = ": §cYou are not permitted to use this command!\n";

	@Before
	@After
	public void removeConfig() throws IOException { Files.deleteIfExists(CONFIG); }

	static InputStream in(String lines) { return new ByteArrayInputStream(lines.getBytes()); }

	/**
	 * Joins the inputs into one standard input, captures standard output as UTF-8, and starts a
	 * server with two slots, so two joins make it full.
	 */
	static String run(InputStream... input) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new SequenceInputStream(Collections.enumeration(Arrays.asList(input))));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(new String[] {"2"});
		return out.toString("UTF-8");
	}

	@Test
	public void startAndPing() throws Exception {
		assertEquals("MOTD: §aWelcome!\nMOTD: §cThe server is full!\n", run(in("ping\njoin a\njoin b\nping\n")));
		assertTrue(Files.exists(CONFIG));
	}

	@Test
	public void setMotds() throws Exception {
		String out = run(in("join a op\na /psetmotd &6Come in\na /psetfullmotd &lNo room\nping\na /psetfullmotd\njoin b\nb /psetmotd hi\n"));
		assertTrue(out.endsWith("MOTD: §6Come in \na: §9[§ePremiumMOTD§9]§c /psetfullmotd <motd>\nb" + REFUSED));
		// The second run reads the file the first run saved, so both messages must survive a
		// restart.
		assertEquals("MOTD: §6Come in \nMOTD: §lNo room \n", run(in("ping\njoin a\njoin b\nping\n")));
	}

	@Test
	public void reloadReadsHandEdit() throws Exception {
		// Reading this stream rewrites the config and ends it at once, so the edit lands after
		// startup but before the reload command.
		InputStream edit = new InputStream() {
			public int read() throws IOException { Files.write(CONFIG, "notfullmotd: '&9Edited'".getBytes()); return -1; }
		};
		String out = run(in("join a op\n"), edit, in("ping\na /pmotdreload\nping\njoin b\nb /pmotdreload\nc /pmotdreload\n"));
		assertTrue(out.startsWith("MOTD: §aWelcome!\nSound: "));
		// c never joined, so it runs as an op console sender.
		assertTrue(out.endsWith("reloaded!\nMOTD: §9Edited\nb" + REFUSED + "c: §9[§ePremiumMOTD§9]§8 Config succesfully reloaded!\n"));
	}

	@Test
	public void menu() throws Exception {
		assertTrue(run(in("join a\na /premiummotd\n")).contains("» §9/psetmotd"));
	}
}
