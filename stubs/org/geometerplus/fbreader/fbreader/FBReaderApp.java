// Stand-in for the FBReader e-book engine's FBReaderApp: the reader's options and text view, with no book opened (no engine).
package org.geometerplus.fbreader.fbreader;

import android.app.Activity;

import org.geometerplus.fbreader.util.AutoTextSnippet;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.core.options.ZLIntegerRangeOption;
import org.geometerplus.zlibrary.text.view.ZLTextView;

public class FBReaderApp extends ZLApplication {
    public final ViewOptionSet ViewOptions = new ViewOptionSet();
    public final MiscOptionSet MiscOptions = new MiscOptionSet();
    public final ImageOptionSet ImageOptions = new ImageOptionSet();
    public final BookCollection Collection = new BookCollection();

    private final ZLTextView textView = new ZLTextView();
    private final ViewWidget viewWidget = new ViewWidget();

    public FBReaderApp(Activity window) {
        super(window);
    }

    public ZLTextView getTextView() {
        return textView;
    }

    public ViewWidget getViewWidget() {
        return viewWidget;
    }

    public void clearTextCaches() {
    }

    /** No book is open. */
    public Book getCurrentBook() {
        return null;
    }

    /** No book, so no footnotes. */
    public AutoTextSnippet getFootnoteData(String id) {
        return null;
    }

    /**
     * Does nothing here, while FBReader jumps to the footnote's target.
     */
    public void tryOpenFootnote(String id) {
    }

    /** There is no jump history to go back in. */
    public boolean jumpBack() {
        return false;
    }

    /** The cancel menu always offers closing the book. */
    public boolean hasCancelActions() {
        return true;
    }

    /**
     * Holds the value in memory only, so a change is lost when the app restarts; FBReader's
     * options are saved in its config.
     */
    public static class Option<T> {
        private T value;

        Option(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }

        public void setValue(T value) {
            this.value = value;
        }
    }

    public static class ViewOptionSet {
        private final TextStyleCollection textStyles = new TextStyleCollection();
        public final Option<String> ColorProfileName = new Option<>("defaultLight");

        public TextStyleCollection getTextStyleCollection() {
            return textStyles;
        }
    }

    public static class TextStyleCollection {
        private final BaseStyle baseStyle = new BaseStyle();

        public BaseStyle getBaseStyle() {
            return baseStyle;
        }
    }

    public static class BaseStyle {
        public final ZLIntegerRangeOption FontSizeOption = new ZLIntegerRangeOption(5, 72, 44);
    }

    public enum FootnoteToastEnum {
        footnotesOnly, footnotesAndSuperscripts, allInternalLinks
    }

    public static class ToastDuration {
        public final int Value;

        ToastDuration(int value) {
            this.Value = value;
        }
    }

    public static class MiscOptionSet {
        public final Option<FootnoteToastEnum> ShowFootnoteToast = new Option<>(FootnoteToastEnum.footnotesOnly);
        public final Option<ToastDuration> FootnoteToastDuration = new Option<>(new ToastDuration(5000));
    }

    public static class Color {
        private final int argb;

        Color(int argb) {
            this.argb = argb;
        }

        public int intValue() {
            return argb;
        }
    }

    public static class ImageOptionSet {
        public final Option<Color> ImageViewBackground = new Option<>(new Color(0xFFFFFFFF));
    }

    public static class Book {
    }

    public static class BookCollection {
        /**
         * Records nothing here; FBReader saves the visited link in its book database.
         */
        public void markHyperlinkAsVisited(Book book, String linkId) {
        }
    }

    /** The reader's drawing surface; with no text there is nothing to reset or repaint. */
    public static class ViewWidget {
        public void reset() {
        }

        public void repaint() {
        }
    }
}
