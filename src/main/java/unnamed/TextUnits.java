package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.ViewModel;

import kotlin.reflect.KClass;

/**
 * Static helpers. Safe-parcel writing: an object or a variable-size field is a header int
 * (id | 0xFFFF0000) and a size int filled in when it ends; a fixed-size field is one header int
 * (id | size << 16).
 */
public final class TextUnits {
    private TextUnits() {
    }

    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void endObjectHeader(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | (size << 16));
        }
    }

    /** Writes a Parcelable field; a null one writes nothing. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }

    // ---- TextUnit: a unit type in bits 32-39 (0 none, 1 sp, 2 em) over the value's float bits ----

    public static final long UNIT_SP = 1L << 32;
    public static final long UNIT_EM = 2L << 32;
    public static final long UNIT_MASK = 0xFF00000000L;

    /** n.sp */
    public static long sp(int value) {
        return pack((float) value, UNIT_SP);
    }

    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** Arithmetic on a TextUnit needs a unit. */
    public static void checkArithmetic(long unit) {
        if ((unit & UNIT_MASK) == 0) {
            ColorStub.throwIllegalArgument("Cannot perform operation for Unspecified type.");
        }
    }

    /** painterResource(id): a painter of the drawable. */
    public static Painter painter(int drawableId, ActionContext composer) {
        return new Painter(null, drawableId);
    }

    /** viewModel(modelClass, owner, factory, extras), as ViewModelResolver.resolve. */
    public static ViewModel resolveViewModel(KClass modelClass, StoreOwner owner, HiltViewModelFactory factory, CreationExtras extras, ActionContext composer) {
        return ViewModelResolver.resolve(modelClass, owner, factory, extras, composer);
    }

    /** Tink's HPKE parameter checks: an unknown KEM, KDF or AEAD is refused. */
    public static void validateKem(KemAlgorithm kem) throws java.security.GeneralSecurityException {
        if (kem == null || kem == KemAlgorithm.KEM_UNKNOWN) {
            throw new java.security.GeneralSecurityException("Invalid KEM param: " + kem);
        }
    }

    public static void validateKdf(KdfAlgorithm kdf) throws java.security.GeneralSecurityException {
        if (kdf == null || kdf == KdfAlgorithm.KDF_UNKNOWN) {
            throw new java.security.GeneralSecurityException("Invalid KDF param: " + kdf);
        }
    }

    public static void validateAead(AeadAlgorithm aead) throws java.security.GeneralSecurityException {
        if (aead == null || aead == AeadAlgorithm.AEAD_UNKNOWN) {
            throw new java.security.GeneralSecurityException("Invalid AEAD param: " + aead);
        }
    }
}
