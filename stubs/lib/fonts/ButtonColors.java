// Stand-in for a Compose text value with a start field and a Zero constant (misleading readable name).
package fonts;

public final class ButtonColors {
    public static final ButtonColors Zero = new ButtonColors(0);
    public final int start;

    private ButtonColors(int start) { this.start = start; }
}
