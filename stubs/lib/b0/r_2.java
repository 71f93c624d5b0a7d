// Stand-in for Compose's ShaderBrush (obfuscated name): makes the shader for a packed size.
package b0;

public abstract class r_2 {
    public abstract android.graphics.Shader createShader(long size);
}
