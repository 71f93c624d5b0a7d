// Stand-in for Compose's Density implementation: a density and a font scale.
package unit;

public final class DensityValues implements Density {
    public final float density;
    public final float fontScale;

    public DensityValues(float density, float fontScale) { this.density = density; this.fontScale = fontScale; }

    @Override public float density() { return density; }
    @Override public float getFontScale() { return fontScale; }
}
