// Stand-in for Compose's snapshot lock and list of apply observers.
package runtime;

import java.util.ArrayList;
import java.util.List;

public final class SnapshotKt {
    public static final Object lock = new Object();
    public static List<Object> applyObservers = new ArrayList<>();
}
