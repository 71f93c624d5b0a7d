// Stand-in for Compose's Saver(save, restore); nothing is saved across recreation here.
package saveable;

public final class Saver {
    public Saver(Object save, Object restore, int kind) {}
}
