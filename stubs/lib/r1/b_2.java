// Stand-in for AndroidX Navigation's default popUpTo builder lambda (obfuscated name): sets nothing.
package r1;

public final class b_2 {
    public static final kotlin.jvm.functions.Function1<Object, Object> m = options -> kotlin.Unit.INSTANCE;
}
