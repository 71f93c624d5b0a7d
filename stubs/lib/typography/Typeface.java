// Stand-in for Compose's FontFamily (readable name).
package typography;

public final class Typeface extends G0.m_2 {
    Typeface(String name) { super(name); }
}
