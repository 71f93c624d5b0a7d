// Stand-in for Compose's Saver(save, restore) (misleading readable name); nothing is saved across recreation here.
package saveable;

public final class ViewModelInit {
    public ViewModelInit(Object save, Object restore, int kind) {}
}
