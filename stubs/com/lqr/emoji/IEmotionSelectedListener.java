// Stand-in for LQR emoji's selection listener: told of each emoji picked in an EmotionLayout.
package com.lqr.emoji;

public interface IEmotionSelectedListener {
    /**
     * Only the emoji callback is declared here; the library's listener also has onStickerSelected,
     * which implementers then must provide.
     */
    void onEmojiSelected(String emoji);
}
