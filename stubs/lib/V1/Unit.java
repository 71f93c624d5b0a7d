// Stand-in for kotlin.Unit (obfuscated name).
package V1;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
