// Stand-in for Compose's ShaderBrush (obfuscated name).
package b0;

public class r_2 {}
