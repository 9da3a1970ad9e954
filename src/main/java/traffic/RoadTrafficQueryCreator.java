/*
 * Parcelable creator that rebuilds RoadTrafficQuery objects from a Parcel and allocates arrays of
 * that type.
 */
package traffic;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.traffic.RoadTrafficQuery;

public final class RoadTrafficQueryCreator implements Parcelable.Creator {
    public RoadTrafficQueryCreator() {
    }

    public final Object createFromParcel(Parcel parcel) {
        return new RoadTrafficQuery(parcel);
    }

    public final Object[] newArray(int size) {
        // The new array's elements are all null until the caller fills them.
        return new RoadTrafficQuery[size];
    }
}
