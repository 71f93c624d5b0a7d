package textstyle;

import static org.junit.Assert.*;

import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextStyleTest {
    @Test public void shaderStyleSetsAlphaAndTheHeldShader() {
        TextPaint p = new TextPaint();
        p.setShader(new LinearGradient(0, 0, 1, 1, 0, -1, Shader.TileMode.CLAMP));
        new ShaderTextStyle(new b0.r_2(), 0.5f).updateDrawState(p);
        assertEquals(128, p.getAlpha());
        assertNull(p.getShader());
    }

    @Test public void strokeStyleSetsStrokeGeometry() {
        TextPaint p = new TextPaint();
        p.setPathEffect(new DashPathEffect(new float[]{1, 1}, 0));
        new StrokeTextStyle(new d0.h_2(3f, 2f, 1, 2)).updateDrawState(p);
        assertEquals(Paint.Style.STROKE, p.getStyle());
        assertEquals(3f, p.getStrokeWidth(), 0);
        assertEquals(Paint.Cap.ROUND, p.getStrokeCap());
        assertEquals(Paint.Join.BEVEL, p.getStrokeJoin());
        assertNull(p.getPathEffect());
        new StrokeTextStyle(new d0.h_2(1f, 4f, 7, 7)).updateDrawState(p);
        assertEquals(Paint.Cap.BUTT, p.getStrokeCap());
        assertEquals(Paint.Join.MITER, p.getStrokeJoin());
    }

    @Test public void fillStyleFillsAndNullPaintIsSkipped() {
        TextPaint p = new TextPaint();
        p.setStyle(Paint.Style.STROKE);
        StrokeTextStyle fill = new StrokeTextStyle(d0.g_2.a);
        fill.updateDrawState(p);
        assertEquals(Paint.Style.FILL, p.getStyle());
        fill.updateDrawState(null);
    }
}
