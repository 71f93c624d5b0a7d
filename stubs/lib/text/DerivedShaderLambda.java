// Stand-in for an R8-merged Kotlin lambda class; kind 11 is a text span's derived shader.
package text;

import geometry.Size;

public final class DerivedShaderLambda implements kotlin.jvm.functions.Function0<Object> {
    // Size.Unspecified packed: both floats NaN.
    static final long UNSPECIFIED = 9205357640488583168L;
    private final Object owner;

    public DerivedShaderLambda(Object owner, int kind) { this.owner = owner; }

    // Kind 11: the span's request makes the shader for the size in the span's state; while the size is unspecified there is none.
    @Override
    public Object invoke() {
        textstyle.ShaderTextStyle span = (textstyle.ShaderTextStyle) owner;
        long size = ((Size) span.state.getValue()).packedValue;
        return size == UNSPECIFIED ? null : span.request.createShader(size);
    }
}
