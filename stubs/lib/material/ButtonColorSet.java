// Stand-in for Material3's ButtonColors (second readable name); the one class the colour factories make.
package material;

public class ButtonColorSet extends ButtonPalette {}
