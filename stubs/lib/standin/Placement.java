// Stand-in runtime: an arrangement or alignment, kept by name only (nothing is placed).
package standin;

public final class Placement implements r.d_2, r.g_2, layout.SpacedArrangement, U.f_2, ui.VerticalAlignment, modifier.VerticalAlign {
    public static final Placement START = new Placement("Start"), TOP = new Placement("Top"), BOTTOM = new Placement("Bottom"),
            SPACE_BETWEEN = new Placement("SpaceBetween"), TOP_START = new Placement("TopStart"), CENTER = new Placement("Center"),
            CENTER_VERTICALLY = new Placement("CenterVertically"), CENTER_HORIZONTALLY = new Placement("CenterHorizontally");
    public final String name;

    public Placement(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
