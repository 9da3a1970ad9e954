/*
 * Concrete binding for a media message item. Its constructor maps nine views, clears their binding
 * tags and calls invalidateAll so the first pass fills everything. Setters record what changed as
 * bits in mDirtyFlags under the object's lock and ask for a rebind. executeBindings later takes
 * and clears those bits at once; when 0x2 or 0x4 is present, it sets the divider and description
 * visibility and the chronometer text from the current mediaInfo. setExpanded only stores its
 * value and triggers nothing.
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

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.home.model.UserMediaInfo;
import com.vellano.vellano.widget.multiImage.MultiImageView;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import app.net.StringUtils;
import app.util3.DateUtils;

import pl.droidsonroids.gif.GifImageView;

public class MediaMessageBinding extends MediaItemBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so every bit, including those in mask 0x6, is set until the first executeBindings() clears
     * them.
     */
    public long mDirtyFlags = -1L;

    public MediaMessageBinding(@Nullable android.databinding.DataBindingComponent component, @NonNull View view) {
        // mapBindings fills a nine-slot array from the view tree: slot 0 is the root, slots 4 to 8
        // come from the ids in sViewsWithIds, and the rest from binding tags. The second
        // constructor unpacks that array.
        this(component, view, mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Id 6 goes to setExpanded and id 26 to setMediaInfo; any other id returns false. A null
        // value for id 6 throws NullPointerException when it is unboxed to boolean.
        switch(variableId) {
            case 6 :
                setExpanded((boolean) value);
                break;
            case 26 :
                setMediaInfo((UserMediaInfo) value);
                break;
            default : return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a setter that runs after it sets
        // fresh bits and causes another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserMediaInfo mediaInfo = mMediaInfo;
        boolean mediaInfoVoiceEmpty = false;
        String mediaInfoVoiceDurationStringFormatVoiceDurationMediaInfoVoiceSeconds = null;
        int voiceVisible = 0;
        boolean mediaInfoMessageEmpty = false;
        int contentTextVisible = 0;
        String mediaInfoMessage = null;
        int mediaInfoVoiceSeconds = 0;
        String mediaInfoVoiceUrl = null;

        // Mask 0x6 is 0x2 (set by setMediaInfo) or 0x4 (set by invalidateAll()). Either one recomputes all
        // three views.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null mediaInfo the getters are skipped, so a null message, a null voice URL
            // and 0 seconds go to the StringUtils and DateUtils calls below.
            if (mediaInfo != null) {
                // read mediaInfo.message
                mediaInfoMessage = mediaInfo.getMessage();
                // read mediaInfo.voiceSeconds
                mediaInfoVoiceSeconds = mediaInfo.getVoiceSeconds();
                // read mediaInfo.voiceUrl
                mediaInfoVoiceUrl = mediaInfo.getVoiceUrl();
            }


            // read StringUtils.isEmpty(mediaInfo.message)
            mediaInfoMessageEmpty = StringUtils.isEmpty(mediaInfoMessage);

            // read DateUtils.formatVoiceDuration(mediaInfo.voiceSeconds)
            mediaInfoVoiceDurationStringFormatVoiceDurationMediaInfoVoiceSeconds = DateUtils.formatVoiceDuration(mediaInfoVoiceSeconds);
            // read StringUtils.isEmpty(mediaInfo.voiceUrl)
            mediaInfoVoiceEmpty = StringUtils.isEmpty(mediaInfoVoiceUrl);
        if((dirtyFlags & 0x6L) != 0) {
            if(mediaInfoMessageEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(mediaInfoVoiceEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


        // read mediaInfoMessageEmpty ? View.GONE : View.VISIBLE
        contentTextVisible = mediaInfoMessageEmpty ? View.GONE : View.VISIBLE;

        // read mediaInfoVoiceEmpty ? View.VISIBLE : View.GONE
        voiceVisible = mediaInfoVoiceEmpty ? View.VISIBLE : View.GONE;
        }
        // Example: a non-empty message and a voice URL that StringUtils reports empty make
        // descText and divider both VISIBLE. A non-empty voice URL turns divider GONE, which is
        // the opposite sense from descText; descText is GONE only for an empty message.
        if ((dirtyFlags & 0x6L) != 0) {

            this.divider.setVisibility(voiceVisible);
            this.descText.setVisibility(contentTextVisible);
            TextViewBindingAdapter.setText(this.chronometer, mediaInfoVoiceDurationStringFormatVoiceDurationMediaInfoVoiceSeconds);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // invalidateAll() sets only 0x4, which still falls inside the 0x6 mask that executeBindings() checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public MediaMessageBinding(android.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order rather than the array's, so the root
        // LinearLayout at bindings[0] goes fifth. The local field count is 0 because no observable
        // fields are tracked.
        super(component, root, 0
            , (GifImageView) bindings[5]
            , (ImageView) bindings[6]
            , (MultiImageView) bindings[8]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[7]
            , (View) bindings[2]
            , (ExpandableTextView) bindings[1]
            , (Chronometer) bindings[3]
            );
        // Tags are cleared on the root container and on the three views that executeBindings() writes.
        this.actionLayout.setTag(null);
        this.divider.setTag(null);
        this.descText.setTag(null);
        this.chronometer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_layout, 4);
        sViewsWithIds.put(R.id.recording_image, 5);
        sViewsWithIds.put(R.id.content_image, 6);
        sViewsWithIds.put(R.id.gallery, 7);
        sViewsWithIds.put(R.id.gallery_view, 8);
    }

    @Override
    public void setExpanded(boolean expanded) {
        // Only the field changes: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mExpanded = expanded;
    }

    @Override
    public void setMediaInfo(@Nullable UserMediaInfo mediaInfo) {
        this.mMediaInfo = mediaInfo;
        // The bit is set under the lock executeBindings() reads with, so the new mediaInfo lands in this pass or
        // the next.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 26 is the same id that setVariable routes to setMediaInfo.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
