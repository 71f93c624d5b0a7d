// Stand-in for Compose's Material Shapes (type only).
package drawing;

public class Shapes {}
