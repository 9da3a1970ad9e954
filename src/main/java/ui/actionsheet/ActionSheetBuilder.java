/*
 * Builder with no behaviour of its own; build delegates to BaseBuilder.
 */
package ui.actionsheet;

import android.content.Context;

/**
 * ActionSheet Builder
 */
public final class ActionSheetBuilder extends ActionSheetFactory.BaseBuilder {

    public ActionSheetBuilder(Context context) {
        super(context);
    }

    @Override
    public ActionSheet build() {
        return super.build();
    }
}
