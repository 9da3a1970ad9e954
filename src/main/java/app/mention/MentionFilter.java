package app.mention;

import android.widget.EditText;

/**
 * A mention of the user being replied to, put into a comment input.
 */
public interface MentionFilter {

    /**
     * Whether the input still holds the mention.
     */
    boolean hasMention(EditText editText);

    /**
     * The text to post: the input without the mention, trimmed.
     */
    String getMentionText(EditText editText);

    /**
     * The id of the mentioned user.
     */
    String getMentionIds();
}
