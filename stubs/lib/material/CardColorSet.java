// Stand-in for Material3's CardColors.
package material;

public final class CardColorSet {}
