/*
 * Shows a user's profile by binding a User variable into eleven views, made up of text fields, an
 * avatar and one view whose visibility is toggled, and by setting the title of an included
 * toolbar. setUser stores the user, marks bit 0x2 dirty and requests a rebind. invalidateAll marks
 * bit 0x4 and also invalidates the toolbar. When either bit is set, executeBindings reads all user
 * fields once, derives the gender text and a visibility, and pushes them into the views. It sets
 * the toolbar title only on a full rebind, then runs the toolbar's own bindings.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;
import com.vellano.vellano.common.MVVPSetters;
import com.vellano.vellano.ui.user.model.User;

public class UserProfileBinding3 extends UserInfoBinding  {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Seventeen slots in all; the toolbar layout included into the root takes slot 13.
        includes = new ViewDataBinding.IncludedLayouts(17);
        includes.setIncludes(0,
            new String[] {"title_toolbar"},
            new int[] {13},
            new int[] {R.layout.title_toolbar});
        // Three view ids take slots 14 to 16, which go to the superclass; slots 0 to 12 are not
        // listed here.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131296901, 14);
        viewsWithIds.put(2131297381, 15);
        viewsWithIds.put(2131297382, 16);
    }
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView signatureText;
    @NonNull
    public final android.widget.TextView userIntroText;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView idText;
    @NonNull
    public final android.widget.TextView nicknameText;
    @NonNull
    public final android.widget.TextView birthDateText;
    @NonNull
    public final android.widget.TextView genderText;
    @NonNull
    public final android.widget.TextView majorText;
    @NonNull
    public final android.widget.TextView careerText;
    @Nullable
    public final TitleToolbarBinding titleToolbar;

    public UserProfileBinding3(@Nullable DataBindingComponent component, @NonNull View root) {
        // Seventeen slots cover indices 0 to 16: the tagged views, the included toolbar and the
        // three listed ids.
        this(component, root, mapBindings(component, root, 17, includes, viewsWithIds));
    }
    public UserProfileBinding3(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 goes to the superclass as its fourth view; its tag is cleared below as
        // fourthText, along with the other views.
        super(component, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        this.titleToolbar = (TitleToolbarBinding) bindings[13];
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests are
        // passed up here.
        setContainedBinding(this.titleToolbar);
        this.infoLayout = (android.widget.LinearLayout) bindings[0];
        this.infoLayout.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.addressText = (android.widget.TextView) bindings[10];
        this.addressText.setTag(null);
        this.signatureText = (android.widget.TextView) bindings[11];
        this.signatureText.setTag(null);
        this.userIntroText = (android.widget.TextView) bindings[12];
        this.userIntroText.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.idText = (android.widget.TextView) bindings[4];
        this.idText.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[5];
        this.nicknameText.setTag(null);
        this.birthDateText = (android.widget.TextView) bindings[6];
        this.birthDateText.setTag(null);
        this.genderText = (android.widget.TextView) bindings[7];
        this.genderText.setTag(null);
        this.majorText = (android.widget.TextView) bindings[8];
        this.majorText.setTag(null);
        this.careerText = (android.widget.TextView) bindings[9];
        this.careerText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x2 from setUser is replaced; the user
                // fields are still rebound because the 0x6 mask also covers 0x4.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately to refresh its title
        // and bindings.
        titleToolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar binding also counts as pending here.
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 49 stores the user and id 28 the label; any other id returns false, telling the
        // caller this binding did not take the variable.
        switch (variableId) {
            case 49 :
                setUser((com.vellano.vellano.ui.user.model.User) variable);
                return true;
            case 28 :
                setLabel((java.lang.String) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included toolbar so it follows this binding's
        // lifecycle.
        this.titleToolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the whole pass works on one user reference.
        User user = mUser;
        String userCareer = null;
        String userUserIntro = null;
        String userAddress = null;
        String userNickname = null;
        String userBirthDate = null;
        String userSignatureText = null;
        String userAvatarUrl = null;
        String userMajor = null;
        String userId = null;
        String genderString = null;
        // These defaults take effect when the user is null; when neither 0x2 nor 0x4 is set they
        // go unused, because the view updates below check the same bits.
        int fuzzyHeadVisibility = 0;
        // flag 0x2 marks a changed user, flag 0x4 a full rebind
        if ((dirtyFlags & 0x6L) != 0) {
            boolean userFuzzyHead = false;
            int userGender = 0;
            // With a null user every string stays null, fuzzyHead stays false and gender stays 0,
            // so the text views are cleared, fourthText becomes GONE and the gender text takes the
            // second string resource.
            if (user != null) {
                userCareer = user.getCareer();
                userUserIntro = user.getUserIntro();
                userFuzzyHead = user.isFuzzyHead();
                userAddress = user.getAddress();
                userNickname = user.getNickname();
                userBirthDate = user.getBirthDate();
                userSignatureText = user.getSignatureText();
                userAvatarUrl = user.getAvatarUrl();
                userGender = user.getGender();
                userMajor = user.getMajor();
                userId = user.getId();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (userFuzzyHead) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // For example, isFuzzyHead true gives VISIBLE and false gives GONE; the result is
            // applied to fourthText below.
            fuzzyHeadVisibility = userFuzzyHead ? View.VISIBLE : View.GONE;
            // Only the value 1 selects the first string; 0, 2 or any other value selects the
            // second.
            boolean userGenderEquals1 = userGender == 1;
            if ((dirtyFlags & 0x6L) != 0) {
                if (userGenderEquals1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Strings are looked up through genderText's resources, so they follow that view's
            // configuration.
            genderString = userGenderEquals1
                    ? genderText.getResources().getString(2131755637)
                    : genderText.getResources().getString(2131755636);
        }
        // Only a full rebind sets the title; a setUser call alone, with flags 0x2, leaves it as it
        // is.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleToolbar.setTitle(getRoot().getResources().getString(2131755087));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, userAddress);
            TextViewBindingAdapter.setText(this.signatureText, userSignatureText);
            TextViewBindingAdapter.setText(this.userIntroText, userUserIntro);
            // Passes the avatar URL, a drawable resource, a dimension resource and true to
            // imageLoader, which sets the avatar view.
            MVVPSetters.imageLoader(this.avatarImage, userAvatarUrl, ViewDataBinding.getDrawableFromResource(this.avatarImage, 2131231585), this.avatarImage.getResources().getDimension(2131165370), true);
            TextViewBindingAdapter.setText(this.idText, userId);
            TextViewBindingAdapter.setText(this.nicknameText, userNickname);
            TextViewBindingAdapter.setText(this.birthDateText, userBirthDate);
            TextViewBindingAdapter.setText(this.genderText, genderString);
            TextViewBindingAdapter.setText(this.majorText, userMajor);
            TextViewBindingAdapter.setText(this.careerText, userCareer);
            // The visibility computed from isFuzzyHead is applied here, in the same pass as the
            // texts.
            this.fourthText.setVisibility(fuzzyHeadVisibility);
        }
        // Runs the toolbar's own pending bindings on every pass, after its title may have been set
        // above.
        ViewDataBinding.executeBindingsOn(this.titleToolbar);
    }
    @Override
    public void setLabel(@Nullable String Label) {
        // Stores the label only; it marks nothing dirty and requests no rebind.
        this.mLabel = Label;
    }
    @Override
    public void setUser(@Nullable com.vellano.vellano.ui.user.model.User User) {
        this.mUser = User;
        synchronized(this) {
            // Sets bit 0x2 under the lock so that executeBindings and hasPendingBindings see it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 49, the same id that setVariable maps to the user.
        notifyPropertyChanged(49);
        // Schedules executeBindings, which picks up the 0x2 bit and rebinds every user field.
        super.requestRebind();
    }
}
