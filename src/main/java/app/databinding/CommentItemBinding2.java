/*
 * Binds a comment row: the user's avatar and nickname, a location label chosen from two location
 * names, and a formatted post time, plus an included media layout and a lazily inflated stub.
 * Setters store their variable, set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears the flags under the lock and updates only the views whose bits are set.
 * Bit 0x2 tracks the user, 0x4 the content, 0x10 a full refresh from invalidateAll, and 0x1 a
 * change reported by the included media binding. After its own views, each pass also runs the
 * included binding and, once inflated, the stub's binding.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.DateFormatter;
import app.net.StringUtils;

import com.developit.lib.widget.ImageTextView;
import com.vellano.vellano.R;
import com.vellano.vellano.common.MVVPSetters;
import com.vellano.vellano.ui.thought.model.CommentsBean;
import com.vellano.vellano.ui.user.model.User;

public class CommentItemBinding2 extends ThoughtCommentBinding {
    @android.support.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; the root view at slot 0 includes the fragment_article_pic_text
        // layout, whose binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"fragment_article_pic_text"}, new int[]{5}, new int[]{R.layout.fragment_article_pic_text});
        // Views located by id go to slots 6, 7 and 8; the constructor reads slots 0 to 4 without
        // any id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296925, 6);
        sViewsWithIds.put(2131296750, 7);
        sViewsWithIds.put(R.id.empty_layout, 8);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x10,
     * the full-refresh bit.
     */
    public long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final ImageView avatarView;
    @android.support.annotation.NonNull
    public final TextView nicknameView;

    public CommentItemBinding2(@android.support.annotation.Nullable DataBindingComponent component, @android.support.annotation.NonNull View view) {
        // mapBindings walks the view tree once and returns the nine-slot array that the other
        // constructor casts from, so each cast there must match the slot numbers above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    public CommentItemBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included media binding at local
        // id 0, which onFieldChange handles.
        super(component, view, 1
                , (ImageButton) bindings[7]
                , (MediaItemBinding) bindings[5]
                , (LinearLayout) bindings[6]
                , (ImageTextView) bindings[4]
                , (TextView) bindings[3]
                , new ViewStubProxy((ViewStub) bindings[8])
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nicknameView = (TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.imageText.setTag(null);
        this.timeText.setTag(null);
        // Links the stub's binding, once the stub is inflated, back to this binding as its
        // container.
        this.stub.setContainingBinding(this);
        setRootTag(view);
        // Forces the first executeBindings pass to fill every view, even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the same lock that the setters and executeBindings use when they
        // change them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included media binding also counts, because executeBindings runs
        // that binding on every pass.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 lies in both the 0x12 user mask and the 0x14 content
            // mask, so this single bit refreshes every view.
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its own views are also rewritten on the next
        // pass.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        headerLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included media binding, is observed; any other id returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onContentLayoutChanged((MediaItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onContentLayoutChanged(MediaItemBinding ContentLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is acted on: setting 0x1 keeps hasPendingBindings true until the
            // next pass, and returning true tells the caller a rebind is needed.
            case 0:
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter running during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User userModel = this.user;
        CommentsBean.ContentBean entrance = this.content;
        java.lang.String userModelNickname = null;
        java.lang.String userModelAvatarUrl = null;
        java.lang.String entranceLocalName = null;
        java.lang.String entrancePostTime = null;
        java.lang.String entrancePubLocalName = null;
        boolean stringUtilsBoolean = false;
        java.lang.String dateTimeBasedText = null;
        boolean stringUtilsBoolean2 = false;
        boolean stringUtilsBoolean1 = false;
        boolean stringUtilsBoolean3 = false;
        int viewVISIBLEVISIBLEGONE = 0;
        boolean viewVISIBLEVISIBLEGONE1 = false;
        java.lang.String entrancePubLocalNameEntranceLocalName = null;

        // 0x12 is hit by a user change (0x2) or a full refresh (0x10); a null user leaves both
        // strings null, and null is what the views then receive.
        if ((dirtyFlags & 0x12L) != 0) {
            if (userModel != null) {
                userModelNickname = userModel.getNickname();
                userModelAvatarUrl = userModel.getAvatarUrl();
            }
        }
        // The same for content with the 0x14 mask; the emptiness checks and time formatting still
        // run when content is null, on null strings.
        if ((dirtyFlags & 0x14L) != 0) {
            if (entrance != null) {
                entranceLocalName = entrance.getLocalName();
                entrancePostTime = entrance.getPostTime();
                entrancePubLocalName = entrance.getPubLocalName();
            }
            stringUtilsBoolean = StringUtils.isEmpty(entranceLocalName);
            dateTimeBasedText = DateFormatter.formatTime(entrancePostTime);
            stringUtilsBoolean2 = StringUtils.isEmpty(entrancePubLocalName);
            stringUtilsBoolean1 = !stringUtilsBoolean;
            stringUtilsBoolean3 = !stringUtilsBoolean2;
            // These bits only record in the local copy which branch was taken; later steps read
            // the booleans, not these bits.
            if ((dirtyFlags & 0x14L) != 0) {
                if (stringUtilsBoolean1) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (stringUtilsBoolean3) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // The label is pubLocalName when it is non-empty, otherwise localName; stringUtilsBoolean3
        // is then widened to mean that either name is non-empty. Example: pub empty and local
        // "Park" gives the text "Park" and VISIBLE. When StringUtils.isEmpty is true for both, the
        // text is localName's value and the view is GONE.
        if ((dirtyFlags & 0x14L) != 0) {
            if (stringUtilsBoolean3) {
                entrancePubLocalNameEntranceLocalName = entrancePubLocalName;
            } else {
                entrancePubLocalNameEntranceLocalName = entranceLocalName;
            }
            if (stringUtilsBoolean1) {
                stringUtilsBoolean3 = true;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (stringUtilsBoolean3) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // the location text is shown when either location name is present
            viewVISIBLEVISIBLEGONE1 = !stringUtilsBoolean3;

            viewVISIBLEVISIBLEGONE = ((viewVISIBLEVISIBLEGONE1) ? (View.GONE) : (View.VISIBLE));
        }
        // A null user passes a null URL to MVVPSetters.imageLoader, together with the avatar
        // drawable and the imageAvatarSize dimension read from resources.
        if ((dirtyFlags & 0x12L) != 0) {
            MVVPSetters.imageLoader(this.avatarView, userModelAvatarUrl,
                    ViewDataBinding.getDrawableFromResource(this.avatarView, R.drawable.avatar),
                    this.avatarView.getResources().getDimension(R.dimen.imageAvatarSize));
            TextViewBindingAdapter.setText(this.nicknameView, userModelNickname);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.imageText, entrancePubLocalNameEntranceLocalName);
            this.imageText.setVisibility(viewVISIBLEVISIBLEGONE);
            TextViewBindingAdapter.setText(this.timeText, dateTimeBasedText);
        }
        // The included binding runs on every pass whatever this binding's flags are, so its own
        // dirty state decides what it updates.
        ViewDataBinding.executeBindingsOn(this.headerLayout);
        // getBinding is null until the stub has been inflated, so the stub's binding is skipped
        // before then.
        if (this.stub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.stub.getBinding());
        }
    }

    @Override
    public void setUser(@android.support.annotation.Nullable User User) {
        // Stores first, then marks bit 0x2 and notifies with id 22, the same id that setVariable
        // routes to this setter.
        this.user = User;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setContent(@android.support.annotation.Nullable CommentsBean.ContentBean Content) {
        this.content = Content;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setText(@android.support.annotation.Nullable String Text) {
        // Only stored: no dirty bit is set, no rebind is requested, and executeBindings never
        // reads this field.
        this.text = Text;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Returns true for the three known ids and false for any other; a value of the wrong type
        // makes the cast throw ClassCastException.
        switch (variableId) {
            case 22 :
                setUser((User) variable);
                return true;
            case 47 :
                setContent((CommentsBean.ContentBean) variable);
                return true;
            case 8 :
                setText((String) variable);
                return true;
        }
        return false;
    }

}
