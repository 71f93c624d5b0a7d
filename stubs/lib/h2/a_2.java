// Stand-in for kotlin.jvm.functions.Function0 (obfuscated name, invoke spelled i).
package h2;

public interface a_2 extends functions.Function0 {
    Object i();

    @Override default Object invoke() { return i(); }
}
