/*
 * Parcelable creator that rebuilds CircleTrafficQuery objects from a Parcel and allocates arrays
 * of that type.
 */
package traffic;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.traffic.CircleTrafficQuery;

public final class CircleTrafficQueryCreator implements Parcelable.Creator {
    public CircleTrafficQueryCreator() {
    }

    public final Object createFromParcel(Parcel parcel) {
        return new CircleTrafficQuery(parcel);
    }

    public final Object[] newArray(int size) {
        // The new array's elements are all null until the caller fills them.
        return new CircleTrafficQuery[size];
    }
}
