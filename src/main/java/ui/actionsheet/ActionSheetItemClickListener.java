/*
 * Click handler attached to each standard ActionSheet row. It dismisses the sheet first and then,
 * if the item has a listener, passes it the row view captured at construction.
 */
package ui.actionsheet;

import android.view.View;

/**
 * ActionSheet选项点击监听
 */
public class ActionSheetItemClickListener implements View.OnClickListener {
    public final ActionSheet.Item item;
    public final View view;
    public final ActionSheet actionSheet;

    public ActionSheetItemClickListener(ActionSheet actionSheet, ActionSheet.Item item, View view) {

        this.actionSheet = actionSheet;
        this.item = item;

        this.view = view;
    }

    @Override
    public void onClick(View paramView) {
        this.actionSheet.dismiss();
        if (ActionSheet.Item.getListener(this.item) == null)
            ;
        else
            ActionSheet.Item.getListener(this.item).onItemClick(this.view);
    }
}
