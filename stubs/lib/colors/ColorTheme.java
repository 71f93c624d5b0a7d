// Stand-in for Compose's RectangleShape under a readable name.
package colors;

public final class ColorTheme {
    public static final b0.O_2 defaultShape = b0.K_2.a_3;
}
