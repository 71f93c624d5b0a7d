// Stand-in for kotlin.jvm.functions.Function0 (readable name, invoke spelled run).
package functions;

public interface Action extends h2.a_2, core.FunctionType {
    Object run();

    @Override default Object i() { return run(); }
}
