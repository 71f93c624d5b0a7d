// Stand-in for Compose's text-paint helpers: setAlpha on a TextPaint.
package text;

import android.text.TextPaint;

public final class TextPaintExtensions {
    // An alpha that is NaN leaves the paint as is; otherwise 0..1 is clamped and scaled to 0..255.
    public static void setAlpha(TextPaint p, float alpha) {
        if (Float.isNaN(alpha)) return;
        p.setAlpha(Math.round(255 * Math.max(0f, Math.min(1f, alpha))));
    }
}
