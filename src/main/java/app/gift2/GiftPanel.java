/*
 * Contract for gift panels: attach to a parent, then supply gifts with a category, mark the
 * selection, and redraw.
 */
package app.gift2;

import android.view.ViewGroup;

import com.vellano.vellano.ui.gift.model.Gift;

import java.util.List;

/**
 * <p>
 * 礼物面板接口
 */
public interface GiftPanel {

    void attach(ViewGroup parent);

    void setGifts(List<Gift> gifts, String category);

    void setSelectedGift(Gift gift);

    void refresh();
}
