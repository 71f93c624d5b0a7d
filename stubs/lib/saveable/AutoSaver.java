// Stand-in for Compose's autoSaver().
package saveable;

public final class AutoSaver {
    public static final Saver INSTANCE = new Saver(null, null, 0);
}
