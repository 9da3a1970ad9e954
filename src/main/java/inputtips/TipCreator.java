/*
 * Rebuilds Tip objects from a Parcel for Android's Parcelable mechanism, using the Tip constructor
 * that takes the parcel and a byte argument.
 */
package inputtips;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.help.Tip;

public final class TipCreator implements Parcelable.Creator {

    @Override // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        return new Tip(parcel, (byte) 0);
    }

    @Override // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return null;
    }
}
