/*
 * Holds raw protobuf fields as parallel tag and value arrays. Each tag packs the field number
 * above the three wire-type bits. storeField appends while the set is mutable and grows both
 * arrays together. getSerializedSize computes and caches the encoded length, and writeTo emits
 * each field by wire type, recursing into nested sets for groups. DEFAULT_INSTANCE is empty and
 * immutable.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSetLite {
    public static final UnknownFieldSetLite DEFAULT_INSTANCE = new UnknownFieldSetLite(0, new int[0], new Object[0], false);
    /**
     * Number of used slots. The arrays may be longer, and only indexes below count hold fields.
     */
    public int count;
    /**
     * -1 means not yet computed. Once set, getSerializedSize returns it without recounting.
     */
    public int memoizedSize = -1;
    public boolean mutable;
    public Object[] objects;
    public int[] tags;

    public UnknownFieldSetLite(int i, int[] iArr, Object[] objArr, boolean z) {
        this.count = i;
        this.tags = iArr;
        this.objects = objArr;
        this.mutable = z;
    }

    public static UnknownFieldSetLite newInstance() {
        return new UnknownFieldSetLite(0, new int[8], new Object[8], true);
    }

    /** A mutable set holding first's fields, then second's. */
    public static UnknownFieldSetLite mutableCopyOf(UnknownFieldSetLite first, UnknownFieldSetLite second) {
        // first's fields fill indexes 0 to first.count - 1 and second's follow. Counts 2 and 3
        // give five slots, with second's first tag at index 2.
        int count = first.count + second.count;
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] objects = Arrays.copyOf(first.objects, count);
        System.arraycopy(second.objects, 0, objects, first.count, second.count);
        return new UnknownFieldSetLite(count, tags, objects, true);
    }

    public final int getSerializedSize() {
        int iY;
        int iO;
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            int i4 = this.tags[i3];
            // The field number is the tag shifted right by 3 and the low three bits are the wire
            // type, so tag 26 is field 3 with wire type 2.
            int i5 = i4 >>> 3;
            int i6 = i4 & 7;
            if (i6 != 0) {
                if (i6 == 1) {
                    ((Long) this.objects[i3]).getClass();
                    // A fixed64 field costs its tag plus 8 bytes, and the cast makes a non-Long
                    // value fail.
                    iY = CodeUtils.sumFixedFieldSize(i5 << 3, 8, i2);
                } else if (i6 == 2) {
                    iY = ProtoOutputStream.computeBytesSize(i5, (ProtoBytes) this.objects[i3]) + i2;
                } else if (i6 == 3) {
                    // A group is its nested content framed by start and end tags. Both tags are
                    // sized from the same field number, hence twice the tag size.
                    iY = (((UnknownFieldSetLite) this.objects[i3]).getSerializedSize() + (ProtoOutputStream.computeVarint32Size(i5 << 3) << 1)) + i2;
                } else {
                    if (i6 != 5) {
                        throw new IllegalStateException(ProtoErrors.invalidWireType());
                    }
                    ((Integer) this.objects[i3]).getClass();
                    iY = CodeUtils.sumFixedFieldSize(i5 << 3, 4, i2);
                }
            } else {
                // A varint field costs the varint size of its tag plus the varint64 size of its
                // value.
                long jLongValue = ((Long) this.objects[i3]).longValue();
                iO = ProtoOutputStream.computeVarint32Size(i5 << 3);
                iY = ProtoOutputStream.computeVarint64Size(jLongValue) + iO + i2;
            }
            i2 = iY;
        }
        this.memoizedSize = i2;
        return i2;
    }

    /**
     * Grows only when the request exceeds the array length, to the larger of the request and 1.5 ×
     * count, with a floor of 8. For example, count 10 asking for 11 grows to 15.
     */
    public final void ensureCapacity(int i) {
        int[] iArr = this.tags;
        if (i > iArr.length) {
            int i2 = this.count;
            int i3 = (i2 / 2) + i2;
            if (i3 >= i) {
                i = i3;
            }
            if (i < 8) {
                i = 8;
            }
            this.tags = Arrays.copyOf(iArr, i);
            this.objects = Arrays.copyOf(this.objects, i);
        }
    }

    /**
     * Appends at index count, so fields keep their write order. On an immutable set,
     * ProtoChecks.failImmutable is called and nothing is stored.
     */
    public final void storeField(int i, Object obj) {
        if (this.mutable) {
            ensureCapacity(this.count + 1);
            int[] iArr = this.tags;
            int i2 = this.count;
            iArr[i2] = i;
            this.objects[i2] = obj;
            this.count = i2 + 1;
            return;
        }
        ProtoChecks.failImmutable();
    }

    public final void writeTo(ProtoWriter writer) throws IOException {
        ProtoOutputStream output = (ProtoOutputStream) writer.output;
        // An empty set writes nothing.
        if (this.count == 0) {
            return;
        }
        for (int i = 0; i < this.count; i++) {
            int i2 = this.tags[i];
            Object obj = this.objects[i];
            int i3 = i2 >>> 3;
            int i4 = i2 & 7;
            if (i4 == 0) {
                output.writeUInt64(i3, ((Long) obj).longValue());
            } else if (i4 == 1) {
                output.writeFixed64(i3, ((Long) obj).longValue());
            } else if (i4 == 2) {
                output.writeBytes(i3, (ProtoBytes) obj);
            } else if (i4 == 3) {
                // The nested set is written through the same writer, between a start-group tag (3)
                // and an end-group tag (4).
                output.writeTag(i3, 3);
                ((UnknownFieldSetLite) obj).writeTo(writer);
                output.writeTag(i3, 4);
            } else {
                if (i4 != 5) {
                    Unreachable.rethrow(ProtoErrors.invalidWireType());
                    return;
                }
                output.writeFixed32(i3, ((Integer) obj).intValue());
            }
        }
    }

    public final boolean equals(Object obj) {
        boolean zEquals;
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFieldSetLite)) {
            return false;
        }
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) obj;
        int i = this.count;
        if (i != unknownFieldSetLite.count) {
            return false;
        }
        int[] iArr = this.tags;
        int[] iArr2 = unknownFieldSetLite.tags;
        // Comparison is positional: the same fields in a different order are unequal. Only the
        // first count slots are read, so spare capacity never matters.
        for (int i2 = 0; i2 < i; i2++) {
            if (iArr[i2] != iArr2[i2]) {
                return false;
            }
        }
        Object[] objArr = this.objects;
        Object[] objArr2 = unknownFieldSetLite.objects;
        int i3 = this.count;
        for (int i4 = 0; i4 < i3; i4++) {
            zEquals = objArr[i4].equals(objArr2[i4]);
            if (!zEquals) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Count, then tags, then values are mixed over the used slots only, which keeps the hash
        // in line with equals.
        int i = this.count + 527;
        int[] iArr = this.tags;
        int i2 = 17;
        int i3 = 17;
        for (int i4 = 0; i4 < this.count; i4++) {
            i3 = (i3 * 31) + iArr[i4];
        }
        int i5 = ((i * 31) + i3) * 31;
        Object[] objArr = this.objects;
        int i6 = this.count;
        for (int i7 = 0; i7 < i6; i7++) {
            i2 = (i2 * 31) + objArr[i7].hashCode();
        }
        return i5 + i2;
    }
}
