/*
 * Builder variant with no behaviour of its own; build delegates to BaseBuilder.
 */
package ui.actionsheet;

import android.content.Context;

public final class AltActionSheetBuilder extends ActionSheetFactory.BaseBuilder {

    public AltActionSheetBuilder(Context context) {
        super(context);
    }

    @Override
    public ActionSheet build() {
        return super.build();
    }
}
