/*
 * Lets an adapter bind any message row type through one call.
 */
package viewholder;

import com.vellano.vellano.ui.mine.model.Message;

/**
 * A message list row that shows one message.
 */
public interface MessageBindable {

    void bind(Message message, int position);
}
