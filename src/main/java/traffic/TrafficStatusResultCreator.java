/*
 * Parcelable creator that rebuilds TrafficStatusResult objects from a Parcel and allocates arrays
 * of that type.
 */
package traffic;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.traffic.TrafficStatusResult;

public final class TrafficStatusResultCreator implements Parcelable.Creator {
    public TrafficStatusResultCreator() {
    }

    public final Object createFromParcel(Parcel parcel) {
        return new TrafficStatusResult(parcel);
    }

    public final Object[] newArray(int size) {
        // The new array's elements are all null until the caller fills them.
        return new TrafficStatusResult[size];
    }
}
