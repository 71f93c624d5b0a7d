// Stand-in for Compose's word-boundary helper: words are runs of letters or digits.
package text;

import textstyle.TextSelection;

public class TextNavigator {
    public final TextLayout text;

    public TextNavigator(TextLayout text) { this.text = text; }

    private boolean word(int i) { String s = text.text.text; return i >= 0 && i < s.length() && Character.isLetterOrDigit(s.charAt(i)); }

    // Counts word starts up to offset, so two offsets in one word give the same index.
    public int wordIndexAt(int offset) {
        int n = 0;
        for (int i = 0; i <= offset && i < text.text.text.length(); i++) if (word(i) && !word(i - 1)) n++;
        return word(offset) ? n : -1 - offset;
    }

    public TextSelection wordAt(int offset) {
        int s = offset, e = offset;
        while (word(s - 1)) s--;
        while (word(e)) e++;
        return new TextSelection((long) s << 32 | e);
    }

    public TextSelection fallbackSelection(int offset) { return new TextSelection((long) offset << 32 | offset); }
}
