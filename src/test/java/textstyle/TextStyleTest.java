/*
 * Runs under Robolectric so that real TextPaint, shader and path-effect objects exist, and checks
 * what each text style writes into a paint in updateDrawState. ShaderTextStyle sets the alpha and
 * draws its shader from the brush, StrokeTextStyle turns a stroke's width, cap and join codes into
 * paint settings, and a Fill switches the paint to FILL.
 */
package textstyle;

import static org.junit.Assert.*;

import android.graphics.DashPathEffect;
import drawing.StrokeStyle;
import drawing.Fill;
import geometry.Size;
import graphics.ShaderBrush;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextStyleTest {
    // No shader while the size is unspecified; once it is set, the request's shader for that size.
    @Test public void shaderStyleSetsAlphaAndTheRequestsShaderForTheSize() {
        TextPaint p = new TextPaint();
        Shader gradient = new LinearGradient(0, 0, 1, 1, 0, -1, Shader.TileMode.CLAMP);
        // The paint starts with the gradient set, so the null below shows that updateDrawState
        // cleared it while no size was known.
        p.setShader(gradient);
        long[] asked = new long[1];
        ShaderTextStyle style = new ShaderTextStyle(new ShaderBrush() {
            @Override public Shader createShader(long size) { asked[0] = size; return gradient; }
        }, 0.5f);
        style.updateDrawState(p);
        // An alpha of 0.5 becomes 128 on the 0..255 scale, since 127.5 rounds up.
        assertEquals(128, p.getAlpha());
        assertNull(p.getShader());
        style.state.setValue(new Size(0x42C8000042480000L));
        style.updateDrawState(p);
        assertSame(gradient, p.getShader());
        // The long stored in the state must reach createShader unchanged.
        assertEquals(0x42C8000042480000L, asked[0]);
    }

    @Test public void strokeStyleSetsStrokeGeometry() {
        TextPaint p = new TextPaint();
        // A dash effect is set first, so the null checked below shows that the stroke style
        // removes it.
        p.setPathEffect(new DashPathEffect(new float[]{1, 1}, 0));
        // The width of 3 goes to the paint, cap code 1 gives ROUND and join code 2 gives BEVEL.
        new StrokeTextStyle(new StrokeStyle(3f, 2f, 1, 2)).updateDrawState(p);
        assertEquals(Paint.Style.STROKE, p.getStyle());
        assertEquals(3f, p.getStrokeWidth(), 0);
        assertEquals(Paint.Cap.ROUND, p.getStrokeCap());
        assertEquals(Paint.Join.BEVEL, p.getStrokeJoin());
        assertNull(p.getPathEffect());
        // With cap and join codes of 7, the paint gets BUTT and MITER.
        new StrokeTextStyle(new StrokeStyle(1f, 4f, 7, 7)).updateDrawState(p);
        assertEquals(Paint.Cap.BUTT, p.getStrokeCap());
        assertEquals(Paint.Join.MITER, p.getStrokeJoin());
    }

    @Test public void fillStyleFillsAndNullPaintIsSkipped() {
        TextPaint p = new TextPaint();
        p.setStyle(Paint.Style.STROKE);
        StrokeTextStyle fill = new StrokeTextStyle(Fill.INSTANCE);
        fill.updateDrawState(p);
        assertEquals(Paint.Style.FILL, p.getStyle());
        // A null paint must be skipped; the test passes only if this call returns without
        // throwing.
        fill.updateDrawState(null);
    }
}
