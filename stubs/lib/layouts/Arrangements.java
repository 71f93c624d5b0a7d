// Stand-in for Compose's Arrangement (readable name).
package layouts;

public final class Arrangements {
    public static final standin.Placement spaceBetween = standin.Placement.SPACE_BETWEEN;
}
