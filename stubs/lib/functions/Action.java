// Stand-in for kotlin.jvm.functions.Function0 (readable name, invoke spelled run).
// One type with h2.a_2 in the library: an implementer gives either run() or i(), and each default calls the other.
package functions;

public interface Action extends h2.a_2, core.FunctionType {
    default Object run() { return i(); }

    @Override default Object i() { return run(); }
}
