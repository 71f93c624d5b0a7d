// Stand-in for kotlin.Unit (readable name, typed as its own class).
package core;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {}

    @Override public String toString() { return "kotlin.Unit"; }
}
