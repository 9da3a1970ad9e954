/*
 * Binds a fan-list row: a user bean supplies nickname, signature, answer and fan counts, an avatar
 * URL and two flags that pick the text, color and background of two buttons, while a separate
 * boolean decides which of the two buttons is shown. setFollowing and setFansUser store their
 * value, set their own dirty bit (0x1 and 0x2), fire a property change and request a rebind, and
 * invalidateAll sets 0x4. executeBindings snapshots and clears the bits under the lock, then
 * recomputes only the groups its masks hit: 0x5 for button visibility and 0x6 for bean-driven
 * content.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellano.vellano.R;
import com.vellano.vellano.common.MVVPSetters;
import com.vellano.vellano.ui.user.model.FansUserBean;
import com.vellano.vellano.widget.MediumBoldTextView;
import android.databinding.DataBindingComponent;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class FansUserItemBinding2 extends FansUserItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Only the guideline gets an id-based slot (8); slots 0 to 7 come from the layout's binding
    // tags and are unpacked by index in the array constructor.
    viewsWithIds.put(R.id.rightGuideline, 8);
  }

  // views
  @NonNull
  public final MediumBoldTextView nicknameText;

  @NonNull
  public final TextView signatureText;

  @NonNull
  public final TextView answerCountText;

  @NonNull
  public final TextView fansCountText;

  /**
   * The initial all-ones value is overwritten with 0x4 by invalidateAll in the constructor.
   */
  public long dirtyFlags = -1L;

  public FansUserItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }

  public FansUserItemBinding2(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
    // Slot order matters: 6 and 7 are the two buttons, 1 the avatar, 0 the row root and 2 to 5 the
    // four text views; each view's tag is cleared after it is taken.
    super(bindingComponent, root, 0, (Button) bindings[6],
    (Button) bindings[7], (ImageView) bindings[1],
    (ImageView) bindings[8], (LinearLayout) bindings[0]);
    this.fuBtnLeft.setTag(null);
    this.fuBtnRight.setTag(null);
    this.fuIvAvatar.setTag(null);
    this.fuLlItem.setTag(null);
    this.nicknameText = (MediumBoldTextView) bindings[2];
    this.nicknameText.setTag(null);
    this.signatureText = (TextView) bindings[3];
    this.signatureText.setTag(null);
    this.answerCountText = (TextView) bindings[4];
    this.answerCountText.setTag(null);
    this.fansCountText = (TextView) bindings[5];
    this.fansCountText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int variableId, Object variable, int bindingComponentIndex) {
    switch (variableId) {
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int bindingVariableCode, @Nullable Object variable) {
    // Id 34 goes to setFollowing and 49 to setFansUser, and any other id returns false so the
    // caller knows it was not handled; the boolean cast unboxes, so a null value for 34 throws a
    // NullPointerException.
    boolean variableSet = true;
    if (34 == bindingVariableCode) {
      setFollowing((boolean) variable);
    } else if (49 == bindingVariableCode) {
      setFansUser((FansUserBean) variable);
    } else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFollowing(boolean Following) {
    this.mFollowing = Following;
    // The bit is set under the same lock executeBindings uses to snapshot and clear, so a change
    // made during a pass is kept for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // Same id that setVariable routes to setFollowing.
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  @Override
  public void setFansUser(@Nullable FansUserBean FansUser) {
    this.mFansUser = FansUser;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock: a setter that runs after this point marks a fresh bit and
    // requests another pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int followButtonVisible = 0x0;
    int inviteButtonVisible = 0x0;
    // Both variables are read once into locals, so this pass works on one pair of values even if a
    // setter fires while it runs.
    boolean following = this.mFollowing;
    boolean followedValue = false;
    FansUserBean fansUser = this.mFansUser;
    boolean invited = false;
    int inviteColor = 0;
    Drawable followDrawable = null;
    String followText = null;
    Drawable inviteDrawable = null;
    String answer = null;
    String fansCount = null;
    String stringNicknameText = null;
    int followColor = 0;
    String inviteText = null;
    String avatarUrl = null;
    String description = null;

    // Mask 0x5 is hit when following changed (0x1) or everything was invalidated (0x4).
    if ((dirtyFlags & 0x5L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if(following) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                }
            }
        // 0x8 and 0x0 are View.GONE and View.VISIBLE: when following is true the left button is
        // GONE and the right one VISIBLE, and when it is false the reverse.
        followButtonVisible = ((following) ? (0x8) : (0x0));
        inviteButtonVisible = ((following) ? (0x0) : (0x8));
    }
    // Mask 0x6 is hit when a new bean was set (0x2) or everything was invalidated (0x4).
    if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean every local keeps its default, so both flags stay false and all
                // strings stay null; the buttons then get the false-branch styling and the texts
                // become empty.
                if (fansUser != null) {
                    // read fansUser.followed
                    followedValue = fansUser.isFollowed();
                    // read fansUser.nickname
                    stringNicknameText = fansUser.getNickname();
                    // read fansUser.signatureText
                    description = fansUser.getSignatureText();
                    // read fansUser.avatarUrl
                    avatarUrl = fansUser.getAvatarUrl();
                    // read fansUser.invited
                    invited = fansUser.isInvited();
                    // read fansUser.answerCount
                    answer = fansUser.getAnswerCount();
                    // read fansUser.fansCount
                    fansCount = fansUser.getFansCount();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if(followedValue) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(invited) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                }
            }

        // Each flag picks between two color, string and drawable resources for its own button; the
        // color pair and drawable pair are the same for both buttons, and only the strings differ.
        followColor = ((followedValue) ? (ViewDataBinding.getColorFromResource(fuBtnLeft, 2131099733)) : (ViewDataBinding.getColorFromResource(fuBtnLeft, 2131099736)));
        followText = ((followedValue) ? (fuBtnLeft.getResources().getString(2131755376)) : (fuBtnLeft.getResources().getString(2131755370)));
        followDrawable = ((followedValue) ? (ViewDataBinding.getDrawableFromResource(fuBtnLeft, 2131231422)) : (ViewDataBinding.getDrawableFromResource(fuBtnLeft, 2131231340)));
            inviteColor = ((invited) ? (ViewDataBinding.getColorFromResource(fuBtnRight, 2131099733)) : (ViewDataBinding.getColorFromResource(fuBtnRight, 2131099736)));
            inviteText = ((invited) ? (fuBtnRight.getResources().getString(2131755515)) : (fuBtnRight.getResources().getString(2131755513)));
            inviteDrawable = ((invited) ? (ViewDataBinding.getDrawableFromResource(fuBtnRight, 2131231422)) : (ViewDataBinding.getDrawableFromResource(fuBtnRight, 2131231340)));
    }
    // Reuses mask 0x6, so the views are written exactly when the values above were recomputed; on
    // any other pass the locals would still hold their defaults.
    if ((dirtyFlags & 0x6L) != 0) {

        ViewBindingAdapter.setBackground(this.fuBtnLeft, followDrawable);
        TextViewBindingAdapter.setText(this.fuBtnLeft, followText);
        this.fuBtnLeft.setTextColor(followColor);
        ViewBindingAdapter.setBackground(this.fuBtnRight, inviteDrawable);
        TextViewBindingAdapter.setText(this.fuBtnRight, inviteText);
        this.fuBtnRight.setTextColor(inviteColor);
        // Passes the URL with a placeholder drawable and a dimension, both read from the avatar
        // view's resources; how they are applied is up to MVVPSetters.imageLoader.
        MVVPSetters.imageLoader(this.fuIvAvatar, avatarUrl,
            ViewDataBinding.getDrawableFromResource(this.fuIvAvatar, 2131231585),
            this.fuIvAvatar.getResources().getDimension(2131165366));
        TextViewBindingAdapter.setText(this.answerCountText, answer);
        TextViewBindingAdapter.setText(this.fansCountText, fansCount);
        TextViewBindingAdapter.setText(this.nicknameText, stringNicknameText);
        TextViewBindingAdapter.setText(this.signatureText, description);
    }
    // Visibility is written only on the 0x5 path, so setting a new bean alone leaves which button
    // is shown unchanged.
    if ((dirtyFlags & 0x5L) != 0) {

        this.fuBtnLeft.setVisibility(followButtonVisible);
        this.fuBtnRight.setVisibility(inviteButtonVisible);
    }
  }
}
