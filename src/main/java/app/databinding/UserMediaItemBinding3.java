/*
 * Concrete binding for a user media feed item. setMediaInfo stores a UserMediaInfo, sets dirty bit
 * 0x4, notifies property 26 and requests a rebind. executeBindings then writes the comment, praise
 * and forward counts and a formatted voice duration into four views, and finally flushes the
 * nested comment binding. The include table nests layout_comment_sub as a binding in slot 6 under
 * the view in slot 5. invalidateAll sets bit 0x8, which together with 0x4 forms the 0xc mask that
 * gates the view writes. A change reported by the nested binding sets only bit 0x1.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.developit.lib.widget.ImageTextView;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.home.model.UserMediaInfo;
import com.vellano.vellano.widget.multiImage.MultiImageView;

import pl.droidsonroids.gif.GifImageView;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;
import app.util3.DateUtils;

public class UserMediaItemBinding3 extends MediaItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seventeen slots: the ID table fills 7 to 16, the include fills 6, and the remaining
        // views fill 0 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(5,
                new String[] {"layout_comment_sub"},
                new int[] {6},
                new int[] {R.layout.layout_comment_sub});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addressIcon, 7);
        sViewsWithIds.put(R.id.addressView, 8);
        sViewsWithIds.put(R.id.currentUserLayout, 9);
        sViewsWithIds.put(R.id.currentUserPraise, 10);
        sViewsWithIds.put(R.id.currentUserPraiseIcon, 11);
        sViewsWithIds.put(R.id.firstLayout, 12);
        sViewsWithIds.put(R.id.firstLevelView, 13);
        sViewsWithIds.put(R.id.forwardView, 14);
        sViewsWithIds.put(R.id.mediaView, 15);
        sViewsWithIds.put(R.id.secondaryLevelView, 16);
    }
    // views
    @NonNull
    public final TextView commentCountView;
    @NonNull
    public final TextView praiseCountView;

    public long mDirtyFlags = -1L;

    public UserMediaItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public UserMediaItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which matches the single case in onFieldChange that casts the changed
        // object to ExpandableTextBinding2.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (ImageTextView) bindings[4]
            , (ImageView) bindings[16]
            , (GifImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ExpandableTextBinding2) bindings[6]
            , (MultiImageView) bindings[13]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[12]
            , (View) bindings[8]
            , (ExpandableTextView) bindings[7]
            , (Chronometer) bindings[1]
            );
        // Tags of the superclass's bound views are cleared here, along with those of the two count
        // views this class keeps.
        this.headerView.setTag(null);
        this.footerLayout.setTag(null);
        this.commentCountView = (TextView) bindings[2];
        this.commentCountView.setTag(null);
        this.praiseCountView = (TextView) bindings[3];
        this.praiseCountView.setTag(null);
        this.timer.setTag(null);
        this.commentLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding counts as well, so work pending only there still reports true.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 & 0xc is non-zero, so a full invalidation rewrites every count view.
            mDirtyFlags = 8;
        }
        // The nested binding is invalidated too, so a full refresh reaches the comment layout.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The nested binding shares the owner, so both observe under one lifecycle.
        includedHeader.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommentChanged((ExpandableTextBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onCommentChanged(ExpandableTextBinding2 CommentChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 & 0xc = 0, so this change does not rewrite the count views; only the
                    // closing executeBindingsOn call acts on it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSelected(boolean selected) {
        // Only the field is written. Unlike setMediaInfo, this sets no dirty bit and requests no
        // rebind.
        this.mSelected = selected;
    }

    @Override
    public void setMediaInfo(@Nullable UserMediaInfo MediaInfo) {
        this.mMediaInfo = MediaInfo;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xc mask, so the next pass reads the new info.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            // The Boolean is unboxed, so a null value under id 6 throws NullPointerException.
            setSelected((Boolean) variable);
        }
        else if (26 == variableId) {
            setMediaInfo((UserMediaInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }
        int lessonMediaInfoVoiceSeconds = 0;
        String lessonMediaInfoVoiceDuration = null;
        UserMediaInfo lessonMediaInfo = mMediaInfo;
        String lessonMediaInfoCommentCount = null;
        String lessonMediaInfoPraiseCount = null;
        String lessonMediaInfoForwardCount = null;

        // Runs for new media info (0x4) or a full invalidation (0x8). Right after construction the
        // flags are 0x8, and 0x8 & 0xc = 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
                // With null info the seconds stay 0 and the counts stay null. The duration is
                // still formatted from 0, so the timer shows whatever DateUtils gives for zero.
                if (lessonMediaInfo != null) {
                    // read mediaInfo.voiceSeconds
                    lessonMediaInfoVoiceSeconds = lessonMediaInfo.getVoiceSeconds();
                    // read mediaInfo.commentCount
                    lessonMediaInfoCommentCount = lessonMediaInfo.getCommentCount();
                    // read mediaInfo.praiseCount
                    lessonMediaInfoPraiseCount = lessonMediaInfo.getPraiseCount();
                    // read mediaInfo.forwardCount
                    lessonMediaInfoForwardCount = lessonMediaInfo.getForwardCount();
                }

                lessonMediaInfoVoiceDuration = DateUtils.formatVoiceDuration(lessonMediaInfoVoiceSeconds);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.commentCountView, lessonMediaInfoCommentCount);
            TextViewBindingAdapter.setText(this.headerView, lessonMediaInfoForwardCount);
            TextViewBindingAdapter.setText(this.praiseCountView, lessonMediaInfoPraiseCount);
            TextViewBindingAdapter.setText(this.timer, lessonMediaInfoVoiceDuration);
        }
        // This runs last and unconditionally, so pending work in the nested binding is flushed
        // even when no bit of 0xc was set.
        ViewDataBinding.executeBindingsOn(includedHeader);
    }
}
