// Stand-in for Compose's Composer.Empty holder (readable name).
package composition;

public final class Remembered {
    public static final standin.Marker empty = standin.Engine.EMPTY;
}
