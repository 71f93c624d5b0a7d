// Stand-in for Compose's DecayAnimationSpec: the float decay spec it wraps.
package motion;

public interface Profile {
    Object getSource();
}
