// Stand-in runtime: a measure policy reduced to what it lays out (Row, Column, Box); the policy setter names the node by it.
package standin;

import layout.RowMeasurePolicy;
import layout.BoxMeasurePolicy;
import layout.ColumnMeasurePolicy;

public class PolicyImpl implements BoxMeasurePolicy, measure.BoxPolicy, RowMeasurePolicy, layout.RowPolicy, layouts.LinearMeasurePolicy, ColumnMeasurePolicy, layout.ColumnPolicy, layoutkit.ColumnMeasurePolicy {
    public final String kind;

    public PolicyImpl(String kind) { this.kind = kind; }

    public static PolicyImpl row(Object arrangement, Object alignment) { return new PolicyImpl("Row"); }

    public static PolicyImpl column(Object arrangement, Object alignment) { return new PolicyImpl("Column"); }

    public static PolicyImpl box(Object alignment) { return new PolicyImpl("Box"); }

    // Emits a leaf node (Spacer, an empty Box) with its modifier.
    public static void leaf(Object composer, String kind, Object modifier) {
        Engine.open(composer, kind).setModifier(modifier);
        Engine.close(composer);
    }
}
