// Stand-in for Compose's RoundedCornerShape (second readable name).
package shapes;

public class RoundedShape extends shape.RoundedShape {}
