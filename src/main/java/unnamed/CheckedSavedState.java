/*
 * Keeps a view's checked flag in its saved state, writing it after the base state; CREATOR, a
 * SavedStateCreator, rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class CheckedSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<CheckedSavedState> CREATOR = new SavedStateCreator((byte) 2);

    
    public boolean checked;

    public CheckedSavedState(Parcel parcel) {
        super(parcel);
    }

    public CheckedSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override 
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The flag is written as one byte, 1 for true and 0 for false, and it follows the
        // superclass data in the parcel.
        parcel.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }
}
