/*
 * Parcelable holder for one non-null PendingIntent. It is written as field 1 inside an object
 * header, and CREATOR reads it back through a shared CreatorSwitch selected by 28.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentHolder extends SafeParcelBase {

    public static final Parcelable.Creator<unnamed.PendingIntentHolder> CREATOR;

    public final PendingIntent pendingIntent;

    public PendingIntentHolder(final PendingIntent pendingIntent) {
        super();
        // getClass throws NullPointerException on a null argument, so a holder can never carry a
        // null intent.
        pendingIntent.getClass();
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // The position returned here must be passed to finishObjectHeader after every field is
        // written; writing fields after the finish call would leave them outside the header.
        int headerPos = TextUnits.beginObjectHeader(parcel, 20293);
        TextUnits.writeParcelable(parcel, 1, this.pendingIntent, flags);
        TextUnits.finishObjectHeader(parcel, headerPos);
    }

    static {
        CREATOR = new CreatorSwitch((byte)28);
    }
}
