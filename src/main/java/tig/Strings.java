package tig;

/**
 * Some static tools
 *
 */
public abstract class Strings implements GeneralConstants
{
	/**
	 * Returns the index of the first element that compareTo finds equal to s, or -1 when none
	 * matches; an empty array gives -1.
	 */
	public static int findIndex(
						String[] array,
						String s)
	{
		boolean found = false;
		int i;
		for (i=0; i<array.length; i++)
			if (s.compareTo(array[i]) == 0)
		{
			found = true;
			break;
		}
		if (found)
			return i;
		return -1;
	}

	public static String[] stringToStringArray(String s)
	{
		return stringToStringArray(s,',');
	}

	public static String[] stringToStringArray(
										 String s,
										 char separator)
	{
		int curPos = 0;
		int i = 0;
		// The first pass only counts separators so the result can be sized: n separators give n+1
		// fields.
		int sepPos = s.indexOf(separator,curPos);
		while (sepPos != -1)
		{
			curPos = sepPos + 1;
			sepPos = s.indexOf(separator,curPos);
			i++;
		}

		String[] res = new String[i+1];

		curPos = 0;
		i = 0;
		sepPos = s.indexOf(separator,curPos);
		while (sepPos != -1)
		{
			res[i] = s.substring(curPos,sepPos).trim();
			curPos = sepPos + 1;
			sepPos = s.indexOf(separator,curPos);
			i++;
		}

		// The text after the last separator is always stored, so "a,,b" gives "a", "" and "b", and
		// an empty string gives one empty field.
		res[i] = s.substring(curPos,s.length()).trim();

		return res;
	}

  public static String intArrayToString(int[] intArray)
  {
    // Example: {1, 2, 3} gives "1, 2, 3"; an empty array gives "".
    String strRes = "";
    boolean first = true;
    String COMA = ", ";
    for (int i=0; i<intArray.length; i++)
    {
      if (!first)
        strRes += COMA;
      else
        first = false;
      strRes += intArray[i];
    }
    return strRes;
  }

  public static int[] stringToIntArray(String s)
  {
    // Every trimmed field must parse as an int, so an empty string or a trailing comma throws
    // NumberFormatException.
    String[] values = stringToStringArray(s);
    int[] res = new int[values.length];
    for (int i=0; i<values.length; i++)
      res[i] = Integer.parseInt(values[i]);
    return res;
  }

  public static String doubleArrayToString(double[] doubleArray)
  {
    String strRes = "";
    boolean first = true;
    String COMA = ", ";
    for (int i=0; i<doubleArray.length; i++)
    {
      if (!first)
        strRes += COMA;
      else
        first = false;
      strRes += doubleArray[i];
    }
    return strRes;
  }

  public static double[] stringToDoubleArray(String s)
  {
    String[] values = stringToStringArray(s);
    double[] res = new double[values.length];
    for (int i=0; i<values.length; i++)
      res[i] = Double.parseDouble(values[i]);
    return res;
  }

  /**
   * Parse the string representation of a double value into a double value
   * <p>
   * This method first try the Java implementation.
   * It then <em>tries again</em> with replacing ',' by '.' char in case of
   * comma separated value in locale default manner without replacing,
   * in order to remain locale independant.
   * @param s String containing a double
   * @return double value of the string parameter
   */
  public static double parseDouble(String s)
  {
    double res;
    try
    {
      res = Double.parseDouble(s);
    }
    catch (NumberFormatException nfe)
    {
      // Second try with a decimal comma, e.g. "3,14" becomes "3.14"; a second failure is rethrown
      // as is.
      s = s.replace(',','.');
      try
      {
        res = Double.parseDouble(s);
      }
      catch (NumberFormatException nfe2)
      {
        throw nfe2;
      }
    }
    return res;
  }

  /**
   * Replaces occurrences of s1 left to right without overlap, e.g. "aaa" with "aa" replaced by "b"
   * gives "ba".
   */
  public static String replace(String theString, String s1, String s2)
  {
    String res = "";
    int len1 = s1.length();
    int i = theString.indexOf(s1);

    while (i != -1)
    {
      res = res+theString.substring(0,i)+s2;
      theString = theString.substring(i+len1);
      i = theString.indexOf(s1);
    }

    res = res + theString;
    return res;
  }
	
}
