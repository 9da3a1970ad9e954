/*
 * Builds the long-press context menu for a reply item by handing the menu to the holder's
 * fillMenu.
 */
package app.dynamic;

import android.view.ContextMenu;
import android.view.View;

public class CommentMenuListener implements View.OnCreateContextMenuListener {
    private final ReplyMomentHolder holder;

    public CommentMenuListener(ReplyMomentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        holder.fillMenu(menu);
    }
}
