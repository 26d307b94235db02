/*
 * Rebuilds one of four types from a Parcel, chosen by kind, and newArray makes the same choice;
 * any kind other than 2, 5 and 7 takes the PendingIntentHolder path. The three safe-parcel cases
 * share helpers: objectEnd checks the object header and its bounds, fieldSize decodes each field's
 * length, and checkEnd confirms the read stopped exactly at the end.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The creators of this package's Parcelables, chosen by kind: 2 CheckedSavedState, 5
 * SignInTimestamps, 7 BooleanParcelable, 28 PendingIntentHolder. The last three read the
 * safe-parcel format TextUnits writes, skipping fields they don't know.
 */
public class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 2: {
                CheckedSavedState state = new CheckedSavedState(parcel);
                // The checked flag is read as one byte after the constructor's reads, so the
                // writer must put it at that point; any nonzero byte means true.
                state.checked = parcel.readByte() != 0;
                return state;
            }
            case 5: {
                long lastSignIn = 0L;
                long creation = 0L;
                int end = objectEnd(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int size = fieldSize(parcel, header);
                    int start = parcel.dataPosition();
                    // The field id is the low 16 bits. Ids other than 1 and 2 are passed over
                    // without parsing, and a field that is absent leaves its timestamp at 0.
                    int id = header & 0xFFFF;
                    if (id == 1) {
                        lastSignIn = parcel.readLong();
                    } else if (id == 2) {
                        creation = parcel.readLong();
                    }
                    // Jumping to start + size, rather than relying on the read, keeps the loop
                    // aligned for unknown fields and short reads.
                    parcel.setDataPosition(start + size);
                }
                checkEnd(parcel, end);
                return new SignInTimestamps(lastSignIn, creation);
            }
            case 7: {
                boolean value = false;
                int end = objectEnd(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int size = fieldSize(parcel, header);
                    int start = parcel.dataPosition();
                    if ((header & 0xFFFF) == 1) {
                        // The boolean is stored as an int, and any nonzero value means true.
                        value = parcel.readInt() != 0;
                    }
                    parcel.setDataPosition(start + size);
                }
                checkEnd(parcel, end);
                return new BooleanParcelable(value);
            }
            default: {
                PendingIntent intent = null;
                int end = objectEnd(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int size = fieldSize(parcel, header);
                    int start = parcel.dataPosition();
                    // A zero-length field 1 is passed over, so intent stays null.
                    if ((header & 0xFFFF) == 1 && size != 0) {
                        intent = PendingIntent.CREATOR.createFromParcel(parcel);
                    }
                    parcel.setDataPosition(start + size);
                }
                checkEnd(parcel, end);
                return new PendingIntentHolder(intent);
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 2:
                return new CheckedSavedState[size];
            case 5:
                return new SignInTimestamps[size];
            case 7:
                return new BooleanParcelable[size];
            default:
                return new PendingIntentHolder[size];
        }
    }

    private static int fieldSize(Parcel parcel, int header) {
        // When the high 16 bits are all ones, the length is read as a separate int; otherwise the
        // high 16 bits are the length. Header 0x00080001 gives field 1 of 8 bytes, while
        // 0xFFFF0001 takes its length from the next int.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >>> 16) : parcel.readInt();
    }

    /** Reads the object header and returns the position where the object ends. */
    private static int objectEnd(Parcel parcel) {
        int header = parcel.readInt();
        int size = fieldSize(parcel, header);
        int start = parcel.dataPosition();
        // The header's field id must be 20293, or the parcel is rejected before any field is read.
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches an int overflow from a huge size, and end past dataSize catches a
        // size larger than the data.
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    private static void checkEnd(Parcel parcel, int end) {
        // A last field whose size reaches past the object's end leaves the position beyond end,
        // and that throws here.
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }
}
