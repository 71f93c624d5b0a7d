// Stand-in for Compose's FontFamily (readable name).
package typography;

import text.FontFamily;

public final class Typeface extends FontFamily {
    Typeface(String name) { super(name); }
}
