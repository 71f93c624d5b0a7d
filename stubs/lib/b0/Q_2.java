// Stand-in for Compose's SolidColor brush (obfuscated name).
package b0;

public class Q_2 {
    public Q_2(long color) {}
}
