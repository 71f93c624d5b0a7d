// Stand-in for Kotlin's Intrinsics under a second obfuscated name.
package i2;

public class i_2 extends Intrinsics {
    public static void c(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
}
