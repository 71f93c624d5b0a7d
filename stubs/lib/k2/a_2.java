// Stand-in for an obfuscated class merging Compose's Int.sp, a material-icons getter and app screens.
package k2;

public final class a_2 {
    private static h0.e_2 update;

    public static long P(int value) { return units.TextUnits.sp(value); }

    // The icon of the firmware-upgrade button (Filled.SystemUpdate, by its look).
    public static h0.e_2 Q() { return update != null ? update : (update = new h0.d_2("Filled.SystemUpdate", false).b()); }
}
