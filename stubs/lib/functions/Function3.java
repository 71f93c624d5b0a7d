// Stand-in for kotlin.jvm.functions.Function3 (readable name, invoke spelled composeIn).
package functions;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object composeIn(Object a, Object b, Object c);

    @Override default Object invoke(Object a, Object b, Object c) { return composeIn(a, b, c); }
}
