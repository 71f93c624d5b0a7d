// Stand-in for Material3's Text for a String and for an AnnotatedString: a text node.
package material;

public final class TextKt {
    public static void Text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object onTextLayout, Object style, Object composer, int changed, int changed1, int mask) {
        // Only text and modifier reach the node; color, size, style, maxLines and overflow are
        // ignored, unlike Material3.
        standin.Widgets.text(composer, text, modifier);
    }

    public static void Text(annotated.AnnotatedString text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object style, Object composer, int changed, int changed1) {
        standin.Widgets.text(composer, text, modifier);
    }
}
