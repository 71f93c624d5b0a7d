// Stand-in for Material3's SheetValue.
package material;

public final class SheetValue {
    public static final SheetValue Hidden = new SheetValue();

    private SheetValue() {}
}
