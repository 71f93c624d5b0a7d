// Stand-in for Compose's FontWeight (readable name): strong = SemiBold.
package fonts;

public final class TextWeights extends G0.k_2 {
    public static final TextWeights strong = new TextWeights(600);

    private TextWeights(int weight) { super(weight); }
}
