// Stand-in for Compose's FontWeight (obfuscated name): c = Normal, d = Medium, f = Bold.
package G0;

public class k_2 {
    public static final k_2 c = new k_2(400);
    public static final k_2 d = new k_2(500);
    public static final k_2 f = new k_2(700);
    public final int weight;

    protected k_2(int weight) { this.weight = weight; }

    @Override public String toString() { return "FontWeight(" + weight + ")"; }
}
