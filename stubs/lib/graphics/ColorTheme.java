// Stand-in for a Compose theme value type (type only).
package graphics;

public class ColorTheme {}
