/*
 * Binds the ChatPanelBinding layout. Twenty-one views are found by id and three through binding
 * tags; all are cast and passed to the superclass, except the LinearLayout in slot 1, which is
 * kept here as rootLayout. After the tags are cleared and this binding is stored on the root, the
 * binding is marked dirty. The binding has no variables and no observed fields, so setVariable,
 * onFieldChange and executeBindings do nothing beyond their return values and clearing the flags.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class PublishPostBinding extends ChatPanelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slots 3 through 23 come from view ids. Slots 0 to 2 have no entry here and are filled
        // from the binding tags on those views, which is why mapBindings is called with a count of
        // 24.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.root_layout, 3);
        viewsWithIds.put(R.id.back_button, 4);
        viewsWithIds.put(R.id.title_view, 5);
        viewsWithIds.put(R.id.done_button, 6);
        viewsWithIds.put(R.id.subtitle_layout, 7);
        viewsWithIds.put(R.id.share_button, 8);
        viewsWithIds.put(R.id.post_title, 9);
        viewsWithIds.put(R.id.post_title_count, 10);
        viewsWithIds.put(R.id.post_paragraph_count, 11);
        viewsWithIds.put(R.id.second_toolbar, 12);
        viewsWithIds.put(R.id.image_list, 13);
        viewsWithIds.put(R.id.btn_audio, 14);
        viewsWithIds.put(R.id.btn_photo, 15);
        viewsWithIds.put(R.id.btn_camera, 16);
        viewsWithIds.put(R.id.btn_topic, 17);
        viewsWithIds.put(R.id.btn_emoji, 18);
        viewsWithIds.put(R.id.cb_no_comment, 19);
        viewsWithIds.put(R.id.emoticon_layout, 20);
        viewsWithIds.put(R.id.cb_public, 21);
        viewsWithIds.put(R.id.emotion, 22);
        viewsWithIds.put(R.id.bottom_layout, 23);
    }

    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public PublishPostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
    }

    public PublishPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot in the order the ChatPanelBinding constructor
        // declares its parameters, not in slot order. For example, slot 4 comes first and slot 0
        // comes near the end. If the layout's ids change, both the index and the cast of each
        // argument need checking.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[6]
                , (android.widget.CheckBox) bindings[19]
                , (com.lqr.emoji.EmotionLayout) bindings[21]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[7]
                , (com.zhy.autolayout.AutoFrameLayout) bindings[20]
                , (com.vellano.vellano.widget.NoScrollGridView) bindings[10]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.FrameLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[0]
                , (android.support.v7.widget.RecyclerView) bindings[12]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
        );
        // linearMiddle and frameContent are superclass fields filled from tagged slots. Clearing
        // their tags, like the rootLayout tag below, removes the markers mapBindings relied on.
        this.linearMiddle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.frameContent.setTag(null);
        // Stores this binding on the root, which lets bind() on the same view return it instead of
        // building a new one.
        setRootTag(root);
        // Leaves bit 0x1 set and schedules one rebind, so hasPendingBindings is true until that
        // rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock. No view in this class is refreshed here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
