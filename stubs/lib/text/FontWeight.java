// Stand-in for Compose's FontWeight: Normal, Medium, SemiBold and Bold.
package text;

public class FontWeight {
    public static final FontWeight Normal = new FontWeight(400);
    public static final FontWeight Medium = new FontWeight(500);
    public static final FontWeight SemiBold = new FontWeight(600);
    public static final FontWeight Bold = new FontWeight(700);
    public final int weight;

    /**
     * No 1..1000 range check, unlike Compose, which throws.
     */
    protected FontWeight(int weight) { this.weight = weight; }

    @Override public String toString() { return "FontWeight(" + weight + ")"; }
}
