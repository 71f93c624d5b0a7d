// Stand-in for Compose's RoundedCornerShape (readable name).
package shape;

public class RoundedShape extends w.d_2 {}
