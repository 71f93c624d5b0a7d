// Stand-in for kotlin.jvm.functions.Function2 (obfuscated name, invoke spelled h).
package h2;

public interface e_2 extends functions.Function2 {
    Object h(Object a, Object b);

    @Override default Object invoke(Object a, Object b) { return h(a, b); }
}
