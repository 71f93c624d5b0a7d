// Stand-in for Compose's FontFamily (obfuscated name).
package G0;

public class m_2 {
    public final String name;

    protected m_2(String name) { this.name = name; }
}
