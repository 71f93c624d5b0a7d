// Stand-in for Compose's legacy text-field state: the field's layout coordinates once laid out (never: nothing is measured).
package textfield;

public class FieldState {
    public layout.LayoutCoordinates layoutCoordinates() { return null; }
}
