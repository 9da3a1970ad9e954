/*
 * Binds five string values to a confirm-style bar. Each setter stores its string in a field, ORs
 * one bit into dirtyFlags, notifies the property id and requests a rebind. executeBindings later
 * copies only the flagged values into two button texts, a centered text, a title view, and the
 * visibility of an icon and a divider. Each setter writes a field whose name differs from its own
 * (setTitleText fills confirmText, for example), and executeBindings reads those fields, so trace
 * by field and not by setter name. invalidateAll's 0x20 bit is in every mask, so it refreshes all
 * views at once.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.net.StringUtils;

import com.vellano.vellano.R;
import com.vellano.vellano.widget.CenterTextView;

public class ActionBarBinding3 extends ConfirmDialogBinding {

    /**
     * Null because this layout contains no included binding layouts.
     */
    @android.support.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @android.support.annotation.Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Maps the divider's view id to slot 7 of the array that mapBindings fills, so the array
        // constructor can read it back as bindings[7].
        viewIds.put(R.id.vDivider4, 7);
    }

    /**
     * Holds one bit per setter (0x1 to 0x10) plus 0x20 from invalidateAll; it starts as all ones,
     * so hasPendingBindings reports true before the first executeBindings.
     */
    public long dirtyFlags = -1L;

    @android.support.annotation.NonNull
    public final View divider4;

    @android.support.annotation.NonNull
    public final ImageView iconView;

    public ActionBarBinding3(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent,
            @android.support.annotation.NonNull View root) {
        // Scans the root into an 8-slot array (indices 0 to 7) and hands it to the array
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                includedLayouts, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Casts every accepted value to String, so an object of another type throws
        // ClassCastException; an id this layout does not use, e.g. 99, returns false.
        boolean variableSet = true;
        if (12 == variableId) {
            setTitleText((String) variable);
        } else if (46 == variableId) {
            setConfirmText((String) variable);
        } else if (10 == variableId) {
            setMessageText((String) variable);
        } else if (33 == variableId) {
            setHintText((String) variable);
        } else if (48 == variableId) {
            setCancelText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfirmText(@android.support.annotation.Nullable String confirmText) {
        // The value lands in hintText, which executeBindings writes to confirmButton when bit 0x2
        // is set.
        this.hintText = confirmText;
        // The lock guards dirtyFlags against executeBindings, which reads and clears it under the
        // same monitor.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setTitleText(@android.support.annotation.Nullable String titleText) {
        // The value lands in confirmText, and bit 0x1 drives the visibility of iconView and
        // divider4, not a text.
        this.confirmText = titleText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setMessageText(@android.support.annotation.Nullable String messageText) {
        // The value lands in titleText, which becomes both the text and the visibility of
        // centerText under bit 0x4.
        this.titleText = messageText;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setHintText(@android.support.annotation.Nullable String hintText) {
        // The value lands in cancelText, which titleView shows under bit 0x8.
        this.cancelText = hintText;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setCancelText(@android.support.annotation.Nullable String cancelText) {
        // The value lands in messageText, which cancelButton shows under bit 0x10.
        this.messageText = cancelText;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter racing with this pass
        // sets bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied to locals once, so every branch below works with one consistent value.
        java.lang.String confirmTextGetter = confirmText;
        java.lang.String hintTextGetter = hintText;
        java.lang.String titleTextGetter = titleText;
        java.lang.String cancelTextGetter = cancelText;
        java.lang.String messageTextGetter = messageText;

        int bindingConfirmTextView_VMinputFilledVISBLEVISGONE_3 = 0;
        boolean boolean$ConfirmText$StringUtils$notEmptyvvv = false;
        boolean bindingCenterView_VMinputFilledVISIBLEGONE$titleText$StringUtils$notEmptyvvv = false;
        boolean stringUtils$notEmptyCancelTextvv = false;
        int bindingConfirmTextView_VMinputFilledVISBLEVISGONEvv = 0;
        int bindingConfirmTextView_VMinputFilledVISBLEVISGONE = 0;
        int bindingCenterView_VMinputFilledVISIBLEGONEvv = 0;
        int bindingCenterView_VMinputFilledVISIBLEGONE = 0;

        // Mask 0x21 is bit 0x1 or 0x20. A non-empty confirmText shows iconView and hides divider4,
        // and an empty or null one does the reverse, so exactly one of the two is visible.
        if ((dirtyFlags & 0x21L) != 0) {

            if ((dirtyFlags & 0x21L) != 0) {
                boolean$ConfirmText$StringUtils$notEmptyvvv = !StringUtils.isEmpty(confirmTextGetter);
                if ((dirtyFlags & 0x21L) != 0) {
                    if (boolean$ConfirmText$StringUtils$notEmptyvvv) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }

                bindingConfirmTextView_VMinputFilledVISBLEVISGONEvv = boolean$ConfirmText$StringUtils$notEmptyvvv ? View.VISIBLE : View.GONE;
                bindingConfirmTextView_VMinputFilledVISBLEVISGONE = boolean$ConfirmText$StringUtils$notEmptyvvv ? View.GONE : View.VISIBLE;
            }
        }

        // Under mask 0x24, centerText shows the titleText value, or turns GONE when that value is
        // empty or null.
        if ((dirtyFlags & 0x24L) != 0) {

            if ((dirtyFlags & 0x24L) != 0) {
                bindingCenterView_VMinputFilledVISIBLEGONE$titleText$StringUtils$notEmptyvvv = !StringUtils.isEmpty(titleTextGetter);
                if ((dirtyFlags & 0x24L) != 0) {
                    if (bindingCenterView_VMinputFilledVISIBLEGONE$titleText$StringUtils$notEmptyvvv) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                bindingCenterView_VMinputFilledVISIBLEGONEvv = bindingCenterView_VMinputFilledVISIBLEGONE$titleText$StringUtils$notEmptyvvv ? View.VISIBLE : View.GONE;
            }
        }
        // Same rule for cancelText on titleView: setHintText("Note") sets 0x8, so the next pass
        // shows "Note", makes titleView VISIBLE and skips the branches for the other masks.
        if ((dirtyFlags & 0x28L) != 0) {

            stringUtils$notEmptyCancelTextvv = !StringUtils.isEmpty(cancelTextGetter);
            if ((dirtyFlags & 0x28L) != 0) {
                if (stringUtils$notEmptyCancelTextvv) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }


            bindingConfirmTextView_VMinputFilledVISBLEVISGONE_3 = stringUtils$notEmptyCancelTextvv ? View.VISIBLE : View.GONE;
        }
        // Each apply step tests its own mask, so only the views tied to changed values are
        // touched.
        if ((dirtyFlags & 0x30L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, messageTextGetter);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, hintTextGetter);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.iconView.setVisibility(bindingConfirmTextView_VMinputFilledVISBLEVISGONEvv);
            this.divider4.setVisibility(bindingConfirmTextView_VMinputFilledVISBLEVISGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.centerText, titleTextGetter);
            this.centerText.setVisibility(bindingCenterView_VMinputFilledVISIBLEGONEvv);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, cancelTextGetter);
            this.titleView.setVisibility(bindingConfirmTextView_VMinputFilledVISBLEVISGONE_3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains, including the initial all-ones value.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x20 rather than ORing it in; every mask in executeBindings
            // contains that bit.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields.
        return false;
    }

    public ActionBarBinding3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and slots 6, 5, 0, 4, 1 and 7 to the parent; iconView comes
        // from slot 2 and divider4 from slot 3 below.
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (Button) bindings[5]
                , (LinearLayout) bindings[0]
                , (CenterTextView) bindings[4]
                , (TextView) bindings[1]
                , (View) bindings[7]
        );
        // Each mapped view's tag is cleared once mapBindings has used it to locate the view.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.buttonRow.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.divider4 = (View) bindings[3];
        this.divider4.setTag(null);
        this.centerText.setTag(null);
        this.titleView.setTag(null);
        // Ties the root view to this binding; invalidateAll then schedules the first full bind,
        // after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }
}
