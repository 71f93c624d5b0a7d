// Stand-in for Compose's Arrangement.spacedBy.
package layout;

public final class SpacedAligned implements HorizontalArrangement, SpacedArrangement {
    public SpacedAligned(float space) {}
}
