// Stand-in for Compose's Density (readable name).
package unit;

public interface Density {
    float density();
    float getFontScale();
    /**
     * Unit type unchecked; Compose throws for non-sp.
     */
    default float toPx(long sp) { return TextUnitUtils.value(sp) * getFontScale() * density(); }
    default long toSp(float px) { return units.TextUnits.pack(units.TextUnits.SP, px / (getFontScale() * density())); }
}
