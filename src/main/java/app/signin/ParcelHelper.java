package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    /**
     * Reads an object written with a presence flag: 0 means null.
     */
    public static <T extends Parcelable> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
