/*
 * Holds a last-sign-in and a creation timestamp as longs; fromJson reads them from JSON,
 * writeToParcel writes them to a Parcel, and CREATOR is the Parcelable factory.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignInTimestamps implements UserMetadata {
    public static final Parcelable.Creator<SignInTimestamps> CREATOR = new ParcelCreator((byte) 5);
    public final long lastSignInTimestamp;
    public final long creationTimestamp;

    public SignInTimestamps(long lastSignInTimestamp, long creationTimestamp) {
        this.lastSignInTimestamp = lastSignInTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    /**
     * Returns null both for a null object and when either key is missing or not a number, so
     * callers cannot tell the two cases apart.
     */
    public static SignInTimestamps fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        try {
            return new SignInTimestamps(json.getLong("lastSignInTimestamp"), json.getLong("creationTimestamp"));
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns a position that endObjectHeader takes back, so all field
        // writes must sit between the two calls. Each long is preceded by a header with its field
        // number, 1 and then 2.
        int pos = TextUnits.beginObjectHeader(parcel, 20293);
        TextUnits.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.lastSignInTimestamp);
        TextUnits.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.creationTimestamp);
        TextUnits.endObjectHeader(parcel, pos);
    }
}
