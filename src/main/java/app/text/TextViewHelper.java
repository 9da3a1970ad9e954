package app.text;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Shows chat text in a TextView. Emoji are plain Unicode characters (the emoji panel inserts
 * them as such), so the text is shown as it is.
 */
public class TextViewHelper {

    /** align is the vertical alignment of emoji images within the line; Unicode emoji need none. */
    public static void setText(Context context, View view, String text, int align) {
        ((TextView) view).setText(text);
    }
}
