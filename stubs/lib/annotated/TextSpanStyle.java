// Stand-in for Compose's SpanStyle (15-argument default-mask constructor); nothing is drawn, so nothing is kept.
package annotated;

import text.FontWeight;

public final class TextSpanStyle {
    public TextSpanStyle(long color, long fontSize, FontWeight fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            Object fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList,
            long background, Object textDecoration, Object shadow, int mask) {}
}
