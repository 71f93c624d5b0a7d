// Stand-in for Compose's text-paint helpers (obfuscated name): setAlpha on a TextPaint.
package J0;

import android.text.TextPaint;

public final class j_2 {
    // An alpha that is NaN leaves the paint as is; otherwise 0..1 is clamped and scaled to 0..255.
    public static void b(TextPaint p, float alpha) {
        if (Float.isNaN(alpha)) return;
        p.setAlpha(Math.round(255 * Math.max(0f, Math.min(1f, alpha))));
    }
}
