// Stand-in for kotlin.jvm.functions.Function4 (obfuscated name, invoke spelled m).
package h2;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object m(Object a, Object b, Object c, Object d);

    @Override default Object invoke(Object a, Object b, Object c, Object d) { return m(a, b, c, d); }
}
