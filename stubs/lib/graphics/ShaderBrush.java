// Stand-in for Compose's ShaderBrush: makes the shader for a packed size.
package graphics;

public abstract class ShaderBrush {
    public abstract android.graphics.Shader createShader(long size);
}
