// Stand-in for Compose's SnapshotMutationPolicy, merged with the empty-slot marker's type (obfuscated name).
package I;

public interface W_2 {
    W_2 f = standin.Marker.STRUCTURAL;
}
