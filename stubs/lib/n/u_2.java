// Stand-in for Compose's BorderStroke (obfuscated name): width and colour.
package n;

public class u_2 {
    public u_2(float width, long color) {}
}
