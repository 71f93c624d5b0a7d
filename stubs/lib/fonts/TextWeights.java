// Stand-in for Compose's FontWeight (readable name): strong = SemiBold.
package fonts;

import text.FontWeight;

public final class TextWeights extends FontWeight {
    public static final TextWeights strong = new TextWeights(600);

    private TextWeights(int weight) { super(weight); }
}
