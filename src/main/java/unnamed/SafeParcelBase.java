package unnamed;

import android.os.Parcelable;

/** A Parcelable written in the safe-parcel format (see TextUnits); it has no special contents. */
public abstract class SafeParcelBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
