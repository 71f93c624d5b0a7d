// Stand-in for kotlin.Unit (readable name, two spellings of one field).
package core;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    public static final UnitValue instance = INSTANCE;

    private UnitValue() {}

    @Override public String toString() { return "kotlin.Unit"; }
}
