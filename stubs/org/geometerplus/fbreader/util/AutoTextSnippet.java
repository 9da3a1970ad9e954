// Stand-in for the FBReader e-book engine's AutoTextSnippet: a piece of book text (e.g. a footnote).
package org.geometerplus.fbreader.util;

public class AutoTextSnippet {
    public final boolean IsEndOfText;
    private final String text;

    public AutoTextSnippet(String text, boolean isEndOfText) {
        this.text = text;
        this.IsEndOfText = isEndOfText;
    }

    public String getText() {
        return text;
    }
}
