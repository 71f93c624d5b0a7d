// Stand-in for Compose's AnimationVectors helpers: copy.
package motion;

public final class Vectors {
    public static Vector copy(Vector v) {
        Vector c = v.newVector();
        for (int i = 0; i < v.size(); i++) c.set(v.get(i), i);
        return c;
    }
}
