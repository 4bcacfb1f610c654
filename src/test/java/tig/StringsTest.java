/*
 * Tests the Strings helpers for searching, splitting, number-array formatting and parsing, and
 * substring replacement, plus the message carried by TigException.
 */
package tig;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class StringsTest
{
	@Test
	public void findIndexGivesFirstMatchOrMinusOne()
	{
		String[] array = {"a", "b", "b"};
		assertEquals(1, Strings.findIndex(array, "b"));
		// Index 1, not 2, shows the search stops at the first match; an absent value gives -1.
		assertEquals(-1, Strings.findIndex(array, "c"));
	}

	@Test
	public void stringToStringArraySplitsAndTrims()
	{
		assertArrayEquals(new String[] {"a", "b", "c"}, Strings.stringToStringArray(" a , b,c "));
		// With ';' as separator the comma stays inside a field, and spaces around each field are
		// still trimmed.
		assertArrayEquals(new String[] {"a", "b,c"}, Strings.stringToStringArray("a; b,c", ';'));
		assertArrayEquals(new String[] {"a", "", "b"}, Strings.stringToStringArray("a,,b"));
		// Empty fields are kept, and an empty input yields one empty field rather than an empty
		// array.
		assertArrayEquals(new String[] {""}, Strings.stringToStringArray(""));
	}

	@Test
	public void intArrayRoundTrip()
	{
		assertEquals("1, -2, 3", Strings.intArrayToString(new int[] {1, -2, 3}));
		assertEquals("", Strings.intArrayToString(new int[0]));
		assertArrayEquals(new int[] {1, -2, 3}, Strings.stringToIntArray("1, -2, 3"));
		// Formatting an empty array gives "", but parsing "" throws, so the round trip does not
		// hold for empty arrays.
		assertThrows(NumberFormatException.class, () -> Strings.stringToIntArray(""));
	}

	@Test
	public void doubleArrayRoundTrip()
	{
		assertEquals("1.5, -2.0", Strings.doubleArrayToString(new double[] {1.5, -2}));
		assertArrayEquals(new double[] {1.5, -2}, Strings.stringToDoubleArray("1.5, -2.0"));
	}

	@Test
	public void parseDoubleTriesADecimalComma()
	{
		assertEquals(3.14, Strings.parseDouble("3.14"));
		assertEquals(3.14, Strings.parseDouble("3,14"));
		assertThrows(NumberFormatException.class, () -> Strings.parseDouble("pi"));
	}

	@Test
	public void replaceEveryOccurrence()
	{
		assertEquals("a+b+c", Strings.replace("a-b-c", "-", "+"));
		assertEquals("ba", Strings.replace("aaa", "aa", "b"));
		assertEquals("abc", Strings.replace("abc", "x", "y"));
	}

	@Test
	public void tigExceptionIsCheckedAndCarriesItsMessage()
	{
		Exception e = assertThrows(TigException.class, () -> { throw new TigException("boom"); });
		assertEquals("boom", e.getMessage());
	}
}
