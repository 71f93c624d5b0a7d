// The app's one colour palette (Compose colours, ARGB in the high half of a long); theme.AppColors, theme.Colors and theme.OutlinedStyle are this palette under other names.
package app.theme;

import graphics.Colors;

/**
 * Each colour is computed by Colors.fromArgb in the static initializer, so none of them is a
 * compile-time constant, and each alias below copies its base value at class load.
 */
public class AppColors {
    /**
     * Literals are 0xAARRGGBB with alpha FF, fully opaque. The L suffix keeps them long; as an
     * int, 0xFF1976D2 would be negative and sign-extend when widened.
     */
    public static final long primary = Colors.fromArgb(0xFF1976D2L);
    public static final long accent = Colors.fromArgb(0xFF00897BL);
    public static final long textPrimary = Colors.fromArgb(0xFF212121L);
    public static final long textSecondary = Colors.fromArgb(0xFF616161L);
    public static final long inactive = Colors.fromArgb(0xFF9E9E9EL);
    public static final long neutral = Colors.fromArgb(0xFF757575L);
    public static final long background = Colors.fromArgb(0xFFF5F5F5L);
    public static final long CardBackground = Colors.fromArgb(0xFFFFFFFFL);
    public static final long divider = Colors.fromArgb(0xFFE0E0E0L);
    public static final long headerBackground = Colors.fromArgb(0xFFE3F2FDL);
    public static final long headerContent = Colors.fromArgb(0xFF0D47A1L);
    public static final long iconBackground = Colors.fromArgb(0xFFE8EAF6L);
    public static final long trackInactive = Colors.fromArgb(0xFFBDBDBDL);
    public static final long warningColor = Colors.fromArgb(0xFFE53935L);
    public static final long successColor = Colors.fromArgb(0xFF43A047L);
    /**
     * An alias must come after its base, because Java rejects a forward reference by simple name
     * in a static initializer.
     */
    public static final long Primary = primary;
    public static final long TextPrimary = textPrimary;
    public static final long TextSecondary = textSecondary;
    public static final long ACCENT = accent;
    public static final long accentColor = accent;
    public static final long mutedColor = inactive;
    public static final long BORDER = divider;
    /**
     * BACKGROUND and SHEET_BACKGROUND are the white card colour, not the grey background field.
     */
    public static final long BACKGROUND = CardBackground;
    public static final long SHEET_BACKGROUND = CardBackground;
}
