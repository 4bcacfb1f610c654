/*
 * Checks that Html.tag wraps String or StringBuffer text in an opening and closing tag.
 */
package tig.html;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class HtmlTest
{
	@Test
	public void tagWrapsText()
	{
		assertEquals("<B>Hi</B>", Html.tag("Hi", HtmlConstants.B));
		assertEquals("<H1><BR></H1>", Html.tag(new StringBuffer(HtmlConstants.BR), HtmlConstants.H1));
	}
}
