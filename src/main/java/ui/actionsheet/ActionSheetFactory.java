/*
 * Static entry points for creating an ActionSheet directly or through a builder. The builder
 * collects items and applies them to a dialog it creates up front. Items are recorded in a list as
 * they are added and placed into the dialog only when build runs, so an item can still be
 * configured after being added. The builder variants differ only in class, and all share
 * BaseBuilder's behaviour.
 */
package ui.actionsheet;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建ActionSheet的工厂
 */
public class ActionSheetFactory {

    public ActionSheetFactory() {
    }

    public static ActionSheet createActionSheet(Context context) {
        return new ActionSheet(context);
    }

    public static ActionSheetFactory.BaseBuilder createBuilder(Context context) {
        return new ActionSheetFactory.BaseBuilder(context);
    }

    public static ActionSheetFactory.BaseBuilder createDefaultBuilder(Context context) {
        // Passes platform 0, but the platform value does not change which builder is returned.
        return createAltBuilder(context, 0);
    }

    public static ActionSheetFactory.BaseBuilder createActionSheetBuilder(Context context, int platform) {
        // Returns an ActionSheetBuilder whatever platform is given.
        return new ActionSheetBuilder(context);
    }

    public static ActionSheetFactory.BaseBuilder createAltBuilder(Context context, int platform) {
        return new AltActionSheetBuilder(context);
    }

    public static class BaseBuilder {
        public Context context;
        public ActionSheet dialog;
        /**
         * Kept in addition order, which build uses to place the items.
         */
        public List<ActionSheet.Item> items = new ArrayList();

        public BaseBuilder(Context context) {
            this.context = context;
            // The dialog exists from construction, so getDialog returns it even before build,
            // though it has no items yet.
            this.dialog = ActionSheetFactory.createActionSheet(context);
        }

        public ActionSheet.Item addItem() {
            ActionSheet.Item i = new ActionSheet.Item(context);
            items.add(i);
            return i;
        }

        public ActionSheet.Item addItemTitleRes(int titleRes) {
            return this.addItemTitle(context.getString(titleRes));
        }

        public ActionSheet getDialog() {
            return dialog;
        }

        public ActionSheet.Item addItemTitle(String title) {
            ActionSheet.Item i = new ActionSheet.Item(context);
            items.add(i);
            return i.setTitle(title);
        }

        public ActionSheet.Item addItemTitleResWithListener(final int titleRes, final ActionSheet.OnItemClickListener l) {
            return this.addItemTitleWithListener(context.getString(titleRes), l);
        }

        public ActionSheet.Item addItemTitleWithListener(final String szTitle, final ActionSheet.OnItemClickListener l) {
            ActionSheet.Item i = new ActionSheet.Item(context);
            items.add(i);
            return i.setTitle(szTitle).setListener(l);
        }

        public ActionSheet.Item addItemLayout(final int layoutId) {
            ActionSheet.Item i = new ActionSheet.Item(context);
            items.add(i);
            return i.setCustomViewRes(layoutId);
        }

        public ActionSheet.Item addItemView(final View view) {
            ActionSheet.Item i = new ActionSheet.Item(context);
            items.add(i);
            return i.setCustomView(view);
        }

        /**
         * Each call appends every recorded item to the same dialog, so calling it twice adds the
         * items twice. The sheet can be cancelled by back press and by touching outside it.
         */
        public ActionSheet build() {
            for (ActionSheet.Item item : items)
                this.dialog.addItem(item);

            this.dialog.setCancelable(true);
            this.dialog.setCanceledOnTouchOutside(true);

            return dialog;
        }
    }
}
