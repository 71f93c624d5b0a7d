// Stand-in for an R8-merged Kotlin lambda class (obfuscated name); kind 11 is a text span's derived shader.
package A;

public final class h_2 implements kotlin.jvm.functions.Function0<Object> {
    public h_2(Object owner, int kind) {}

    // Kind 11: the shader for the span's size; nothing is measured, so the size stays unspecified and there is no shader.
    @Override
    public Object invoke() { return null; }
}
