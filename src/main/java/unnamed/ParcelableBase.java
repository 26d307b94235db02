package unnamed;

/** The safe-parcel base under the name BooleanParcelable uses. */
public abstract class ParcelableBase extends SafeParcelBase {
}
