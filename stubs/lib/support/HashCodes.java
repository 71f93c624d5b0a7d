// Stand-in for R8's outlines of a data class's hashCode step: (acc + value's hash) * multiplier.
package support;

public final class HashCodes {
    public static int step(long value, int acc, int multiplier) { return (acc + Long.hashCode(value)) * multiplier; }

    public static int step(int value, int acc, int multiplier) { return (acc + Integer.hashCode(value)) * multiplier; }
}
