// Stand-in runtime: the empty-slot marker and the structural-equality mutation policy (one type, as in the obfuscated code).
package standin;

import java.util.Objects;
import runtime.EmptySlotMarker;

public final class Marker implements EmptySlotMarker {
    public static final Marker STRUCTURAL = new Marker(1);
    private final int kind;

    Marker(int kind) { this.kind = kind; }

    public boolean equivalent(Object a, Object b) {
        return kind == 1 && Objects.equals(a, b);
    }

    @Override
    public String toString() { return kind == 0 ? "Empty" : "Policy" + kind; }
}
