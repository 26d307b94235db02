/*
 * Carries a single boolean through an Android Parcel, with CREATOR taken from a shared
 * IndexedCreator selected by byte 7.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanParcelable extends ParcelableBase {
	public static final Parcelable.Creator<BooleanParcelable> CREATOR;
	public final boolean value;

	static {
		CREATOR = new IndexedCreator((byte) 7);
	}

	public BooleanParcelable(final boolean value) {
		super();
		this.value = value;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int n) {
		parcel.getClass();
		final int start = TextUnits.beginObjectHeader(parcel, 20293);
		// Field 1 with size 4: the boolean is written as the int 1 or 0.
		TextUnits.writeHeader(parcel, 1, 4);
		parcel.writeInt((int) (this.value ? 1 : 0));
		TextUnits.finishObjectHeader(parcel, start);
	}
}
