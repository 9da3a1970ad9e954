// Stand-in for the FBReader e-book engine's FBHyperlinkType: the kinds of hyperlink in a book.
package org.geometerplus.fbreader.bookmodel;

public interface FBHyperlinkType {
    byte INTERNAL = 1;
    byte FOOTNOTE = 2;
    byte EXTERNAL = 3;
}
