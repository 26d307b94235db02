/*
 * Writes bytes, shorts, ints and longs as unsigned decimal text, either through writeDirect or
 * straight to the OutputSink, chosen by the direct flag.
 */
package unnamed;

public final class UnsignedWriter extends JsonComposer {
    public final boolean direct;

    public UnsignedWriter(OutputSink output, boolean direct) {
        super(output, (byte) 0);
        this.direct = direct;
    }

    @Override
    public final void writeByte(byte value) {
        if (direct) {
            // Masking with 0xff turns byte -1 into 255 before formatting.
            writeDirect(String.valueOf(value & 0xff));
        } else {
            String s = String.valueOf(value & 0xff);
            // getClass() only null-checks the string before it is written to the sink.
            s.getClass();
            ((OutputSink) output).write(s);
        }
    }

    @Override
    public final void writeInt(int value) {
        // Integer.toUnsignedString maps -1 to 4294967295, and Long.toUnsignedString does the same
        // for longs.
        String unsigned = Integer.toUnsignedString(value);
        if (direct) {
            writeDirect(unsigned);
        } else {
            unsigned.getClass();
            ((OutputSink) output).write(unsigned);
        }
    }

    @Override
    public final void writeLong(long value) {
        String unsigned = Long.toUnsignedString(value);
        if (direct) {
            writeDirect(unsigned);
        } else {
            unsigned.getClass();
            ((OutputSink) output).write(unsigned);
        }
    }

    @Override
    public final void writeShort(short value) {
        if (direct) {
            // Masking with 0xffff turns short -1 into 65535.
            writeDirect(String.valueOf(value & 0xffff));
        } else {
            String s = String.valueOf(value & 0xffff);
            s.getClass();
            ((OutputSink) output).write(s);
        }
    }
}
