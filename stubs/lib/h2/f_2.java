// Stand-in for kotlin.jvm.functions.Function3 (obfuscated name, invoke spelled e).
package h2;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object e(Object a, Object b, Object c);

    @Override default Object invoke(Object a, Object b, Object c) { return e(a, b, c); }
}
