// Stand-in for Compose's TextDragObserver (type only).
package textfield;

public interface DragObserver {}
