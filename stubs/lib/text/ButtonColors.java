// Stand-in for Compose's FontWeight under a misleading readable name: label = Medium, emphasis = Bold.
package text;

public final class ButtonColors extends FontWeight {
    public static final ButtonColors label = new ButtonColors(500);
    public static final ButtonColors emphasis = new ButtonColors(700);

    private ButtonColors(int weight) { super(weight); }
}
