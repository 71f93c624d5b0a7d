// Stand-in for Compose's text layout holder: the laid-out AnnotatedString.
package text;

public class TextLayout {
    public final annotated.AnnotatedString text;

    public TextLayout(annotated.AnnotatedString text) { this.text = text; }
}
