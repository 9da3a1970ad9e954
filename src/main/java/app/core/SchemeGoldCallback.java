/*
 * Goods listener handed to TopUpPresenter when SchemeManager handles a web pay link; it keeps a
 * reference to that SchemeManager.
 */
package app.core;

import app.mine.TopUpPresenter;
import com.vellano.vellano.ui.mine.model.GoldGoodsItem;

import java.util.List;

public class SchemeGoldCallback implements TopUpPresenter.OnGoodsLoadedListener {
    public final SchemeManager scheme;

    public SchemeGoldCallback(SchemeManager schemeM) {
        this.scheme = schemeM;
    }

    @Override
    public void onGoodsLoaded(List<GoldGoodsItem> list) {

    }
}
