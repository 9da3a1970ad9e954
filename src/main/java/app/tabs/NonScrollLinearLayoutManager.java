/*
 * Linear layout manager that reports it cannot scroll vertically; MineFragment uses it for its
 * menu list and passes itself as owner.
 */
package app.tabs;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class NonScrollLinearLayoutManager extends LinearLayoutManager {
    public final MineFragment owner;

    public NonScrollLinearLayoutManager(MineFragment fragment, Context context) {
        super(context);
        owner = fragment;
    }

    // 列表自身不滚动，交由外层布局滚动
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
