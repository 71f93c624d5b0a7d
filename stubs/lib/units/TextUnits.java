// Stand-in for Compose's TextUnit packing (readable name): Int.sp; the type sits in the high 32 bits, the float value in the low.
package units;

public final class TextUnits {
    public static final long SP = 0x1_0000_0000L;
    public static final long EM = 0x2_0000_0000L;

    public static long sp(int value) { return pack(SP, value); }

    public static long pack(long type, float value) { return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL); }
}
