// Stand-in for Compose's Composer.Empty holder (readable name).
package runtime;

public final class Slots {
    public static final standin.Marker EMPTY = standin.Engine.EMPTY;
}
