/*
 * Parcelable creator that rebuilds TrafficStatusEvaluation objects from a Parcel and allocates
 * arrays of that type.
 */
package traffic;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.traffic.TrafficStatusEvaluation;

public final class TrafficStatusEvaluationCreator implements Parcelable.Creator {
    public TrafficStatusEvaluationCreator() {
    }

    public final Object createFromParcel(Parcel parcel) {
        return new TrafficStatusEvaluation(parcel);
    }

    public final Object[] newArray(int size) {
        // The new array's elements are all null until the caller fills them.
        return new TrafficStatusEvaluation[size];
    }
}
