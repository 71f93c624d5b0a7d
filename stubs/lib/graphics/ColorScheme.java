// Stand-in for Compose's ColorScheme (type only).
package graphics;

public class ColorScheme {}
