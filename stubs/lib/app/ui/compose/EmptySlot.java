// Stand-in for Compose's Composer.Empty holder (readable name).
package app.ui.compose;

public final class EmptySlot {
    public static final standin.Marker INSTANCE = standin.Engine.EMPTY;
}
