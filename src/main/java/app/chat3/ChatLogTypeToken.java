/*
 * Subclasses json.GenericType with ContentBean<ImMessage> so the JSON parser can decode history
 * replies into that generic type.
 */
package app.chat3;

import com.vellano.vellano.ui.im.mobileim.model.ContentBean;
import com.pelvalor.mobileim.bean.ImMessage;

public class ChatLogTypeToken extends json.GenericType<ContentBean<ImMessage>> {
    public final ChatMessagePresenter presenter;

    public ChatLogTypeToken(ChatMessagePresenter presenter) {
        super();
        this.presenter = presenter;
    }


}
