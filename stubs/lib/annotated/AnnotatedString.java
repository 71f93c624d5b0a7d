// Stand-in for Compose's AnnotatedString: the plain text (styles are not kept: nothing is drawn).
package annotated;

public final class AnnotatedString {
    public final String text;

    public AnnotatedString(String text) { this.text = text; }

    @Override public String toString() { return text; }
}
