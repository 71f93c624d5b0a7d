// Stand-in for the type of Compose's Composer.Empty, also holding structuralEqualityPolicy (readable name).
package runtime;

public interface EmptySlotMarker {
    EmptySlotMarker STRUCTURAL_POLICY = standin.Marker.STRUCTURAL;
}
