// Stand-in for Material3's ButtonColors (readable name).
package material;

public class ButtonPalette {}
