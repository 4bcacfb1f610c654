package tig.html;

/**
 *
 * Useful simple html tags functions
 *
 */
public abstract class Html implements HtmlConstants
{
  private static final String INF = "<";
  private static final String SUP = ">";
  private static final String SLASH = "/";

  /**
   *
   * @param string String
   * @param tag String
   * @return String
   */
  public static String tag(
		String string,
		String tag)
  {
    // Example: tag("Hi", B) gives "<B>Hi</B>"; string is inserted as is.
    return new StringBuffer().append(INF)
      .append(tag)
      .append(SUP)
      .append(string)
      .append(INF)
      .append(SLASH)
      .append(tag)
      .append(SUP)
      .toString();
  }

  /**
   *
   * @param string StringBuffer
   * @param tag String
   * @return String
   */
  public static String tag(StringBuffer string, String tag)
  {
    // Same as the String version, applied to the buffer's current content.
    return tag(string.toString(),tag);
  }
}
