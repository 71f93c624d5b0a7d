// Stand-in for Compose's TwoWayConverter: toVector, and fromVector as a function-typed property.
package motion;

import kotlin.jvm.functions.Function1;

public class Config {
    public final Function1<Vector, Object> fromVector;
    private final Function1<Object, Vector> to;

    public Config(Function1<Object, Vector> toVector, Function1<Vector, Object> fromVector) { this.to = toVector; this.fromVector = fromVector; }

    public Object toVector(Object value) { return to.invoke(value); }
}
