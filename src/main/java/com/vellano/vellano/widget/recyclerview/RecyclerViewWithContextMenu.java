/*
 * RecyclerView that records the adapter position of a child whenever that child asks to show a
 * context menu, and returns it as the menu info so a menu handler can read it with getPosition.
 * One ContextMenuPosition instance is reused for every menu, so it always holds the last recorded
 * position.
 */
package com.vellano.vellano.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;

public class RecyclerViewWithContextMenu extends StarRecyclerview {

    public ContextMenuPosition contextMenuInfo = new ContextMenuPosition();

    public RecyclerViewWithContextMenu(Context context) {
        super(context);
    }

    public RecyclerViewWithContextMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewWithContextMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return contextMenuInfo;
    }

    @Override
    public boolean showContextMenuForChild(View originalView) {
        // The position is stored before super shows the menu, so getContextMenuInfo already holds
        // it when the menu is built.
        rememberChildPosition(originalView);
        return super.showContextMenuForChild(originalView);
    }

    @Override
    public boolean showContextMenuForChild(View originalView, float x, float y) {
        rememberChildPosition(originalView);
        return super.showContextMenuForChild(originalView, x, y);
    }

    private void rememberChildPosition(View view) {
        LayoutManager layoutManager = getLayoutManager();
        // Without a layout manager the stored position is left as it was, which is -1 before any
        // menu has been shown.
        if (layoutManager != null) {
            final int position = layoutManager.getPosition(view);
            contextMenuInfo.setPosition(position);
        }
    }

    /**
     * Non-static inner class, so each instance is tied to its enclosing
     * RecyclerViewWithContextMenu.
     */
    public class ContextMenuPosition implements ContextMenu.ContextMenuInfo {
        public int position = -1;

        public int getPosition() {
            return position;
        }

        public int setPosition(int position) {
            return this.position = position;
        }
    }
}
