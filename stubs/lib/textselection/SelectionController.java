// Stand-in for Compose's TextFieldSelectionManager: the field state, the current value and handle positions.
package textselection;

public class SelectionController {
    public static final class Value {
        public final long selection;

        public Value(long selection) { this.selection = selection; }
    }

    public textfield.FieldState state;
    public Value currentValue() { return new Value(0L); }

    // Nothing is laid out, so every handle sits at the origin.
    public long handlePosition(boolean isStartHandle) { return 0L; }
}
