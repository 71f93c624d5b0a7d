// Stand-in for kotlin.jvm.functions.Function1 (obfuscated name, invoke spelled k).
package h2;

public interface c_2 extends functions.Function1 {
    Object k(Object a);

    @Override default Object invoke(Object a) { return k(a); }
}
