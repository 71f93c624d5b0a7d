// Stand-in for Compose's AnnotatedString.Builder: appends text; pushed styles are counted, not kept.
package annotated;

public final class AnnotatedTextBuilder {
    private final StringBuilder text = new StringBuilder();
    private int depth;

    public void append(String s) { text.append(s); }

    public int pushStyle(TextSpanStyle style) { return depth++; }

    public void pop(int index) {
        if (index >= depth) throw new IllegalStateException(index + " should be less than " + depth);
        depth = index;
    }

    public AnnotatedString toAnnotatedString() { return new AnnotatedString(text.toString()); }
}
