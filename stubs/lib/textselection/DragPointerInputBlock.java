// Stand-in for Compose's pointerInput block of a text drag observer; no pointer events reach it here.
package textselection;

import kotlin.jvm.functions.Function2;

public final class DragPointerInputBlock implements Function2 {
    public DragPointerInputBlock(textfield.DragObserver observer, Object continuation) {}

    @Override public Object invoke(Object scope, Object continuation) { return kotlin.Unit.INSTANCE; }
}
