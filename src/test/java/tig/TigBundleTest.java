/*
 * Tests how TigBundle resolves a key to its most locale-specific property, built from Properties
 * or from a file, and what its main prints. Lookups fall back from more to less specific suffixes
 * and give "" when nothing matches the locale.
 */
package tig;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class TigBundleTest
{
	private static final Locale FR_FR = new Locale("fr", "FR");

	@Test
	public void mostSpecificKeyWins()
	{
		Properties p = new Properties();
		p.setProperty("title", "Title");
		p.setProperty("title_fr", "Titre");
		p.setProperty("title_fr_FR", "Titre FR");
		p.setProperty("title2", "Other");
		p.setProperty("name", "Name");
		p.setProperty("name_fr", "Nom");
		p.setProperty("quit", "Quit");
		p.setProperty("help_de", "Hilfe");
		p.setProperty("x_fr_FR_V", "Variant");
		// For fr_FR, title_fr_FR beats title_fr and title, while title2 stays a separate key
		// rather than a suffix of title.
		TigBundle tb = new TigBundle(p, FR_FR);
		assertEquals("Titre FR", tb.getString("title"));
		assertEquals("Other", tb.getString("title2"));
		assertEquals("Nom", tb.getString("name"));
		assertEquals("Quit", tb.getString("quit"));
		// help_de does not match fr, so help gives "", and x_fr_FR_V matches only a locale
		// carrying variant V.
		assertEquals("", tb.getString("help"));
		assertEquals("", tb.getString("x"));
		assertEquals("Variant", new TigBundle(p, new Locale("fr", "FR", "V")).getString("x"));
		// getData exposes the live Properties, so a later setProperty changes what getString
		// returns.
		tb.getData().setProperty("help", "Aide");
		assertEquals("Aide", tb.getString("help"));
	}

	@Test
	public void fromFile(@TempDir Path dir) throws Exception
	{
		String path = dir.resolve("b.lang").toString();
		try (FileWriter w = new FileWriter(path))
		{
			w.write("title=Title\ntitle_fr=Titre\n");
		}
		assertEquals("Titre", new TigBundle(path, FR_FR).getString("title"));
		// A locale with an empty language, or a null locale, is rejected with
		// IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> new TigBundle(path, new Locale("", "FR")));
		assertThrows(IllegalArgumentException.class, () -> new TigBundle(path, null));
		assertThrows(FileNotFoundException.class, () -> new TigBundle(dir.resolve("none").toString(), FR_FR));
	}

	@Test
	public void mainListsTestLangForFrFr()
	{
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// main prints to System.out, so output is captured and the original stream restored in
		// finally.
		System.setOut(new PrintStream(buf, true));
		try
		{
			TigBundle.main(new String[0]);
		}
		finally
		{
			System.setOut(out);
		}
		String s = buf.toString();
		assertTrue(s.contains("title=Titre (France)"), s);
		assertTrue(s.contains("greeting=Bonjour"), s);
		assertTrue(s.contains("quit=Quit"), s);
		assertFalse(s.contains("help"), s);
	}
}
