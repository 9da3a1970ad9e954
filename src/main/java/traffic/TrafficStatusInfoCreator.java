/*
 * Parcelable creator that rebuilds TrafficStatusInfo objects from a Parcel and allocates arrays of
 * that type.
 */
package traffic;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.traffic.TrafficStatusInfo;

public final class TrafficStatusInfoCreator implements Parcelable.Creator {
    public TrafficStatusInfoCreator() {
    }

    public final Object createFromParcel(Parcel parcel) {
        return new TrafficStatusInfo(parcel);
    }

    public final Object[] newArray(int size) {
        // The new array's elements are all null until the caller fills them.
        return new TrafficStatusInfo[size];
    }
}
