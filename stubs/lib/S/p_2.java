// Stand-in for Compose's snapshot lock and list of apply observers (obfuscated name).
package S;

import java.util.ArrayList;
import java.util.List;

public final class p_2 {
    public static final Object b = new Object();
    public static List<Object> g = new ArrayList<>();
}
