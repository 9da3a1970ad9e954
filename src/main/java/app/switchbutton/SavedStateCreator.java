/*
 * Rebuilds SwitchButton.SavedState from a Parcel through its Parcel constructor, and allocates
 * typed arrays of it for Parcelable unmarshalling.
 */
package app.switchbutton;

import android.os.Parcel;
import android.os.Parcelable;

import com.kyleduo.switchbutton.SwitchButton;

public final class SavedStateCreator implements Parcelable.Creator<SwitchButton.SavedState> {
	@Override
	public SwitchButton.SavedState createFromParcel(Parcel in) {
			return new SwitchButton.SavedState(in);
			}

	@Override
	public SwitchButton.SavedState[] newArray(int size) {
			return new SwitchButton.SavedState[size];
			}
}
