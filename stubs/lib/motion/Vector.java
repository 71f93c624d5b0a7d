// Stand-in for Compose's AnimationVector: components by index (value first, index second in set).
package motion;

public interface Vector {
    Vector newVector();
    int size();
    float get(int index);
    void set(float value, int index);
}
