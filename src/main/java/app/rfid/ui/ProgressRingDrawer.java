/*
 * Draws a filled disc with a stroked ring around it, both centred in the canvas and sized from its
 * smaller side. sizeDp is converted to pixels and used as the ring's stroke width; the disc is
 * drawn first, so the ring paints over the disc's edge.
 */
package app.rfid.ui;

import kotlin.jvm.functions.Function1;
import drawing.DrawScope;
import drawing.StrokeStyle;
import sizes.SizeHelper;
import offsets.OffsetHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressRingDrawer implements Function1 {
    
    /**
     * Fill colour of the inner disc; trackColor is used for the ring.
     */
    public final long color;
    public final float sizeDp;
    public final long trackColor;
    
    public ProgressRingDrawer(float sizeDp, long color, long trackColor) {
        this.color = color;
        this.sizeDp = sizeDp;
        this.trackColor = trackColor;
    }
    
    @Override
    public final Object invoke(Object scopeArg) {
        DrawScope scope = (DrawScope) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        float minDimension = SizeHelper.minDimension(scope.getSize());
        float strokeWidth = this.sizeDp;
        // For example, a 100 px square with an 8 px stroke gives an inner diameter of 92, so the
        // disc radius is 46.
        float innerDiameter = minDimension - scope.toPx(strokeWidth);
        long color = this.color;
        // Filled inner disc, then a stroked ring around it
        DrawScope.drawCircle(scope, color, innerDiameter / 2, OffsetHelper.offset(SizeHelper.width(scope.getSize()) / 2, SizeHelper.height(scope.getSize()) / 2), null, 120);
        float outerDimension = SizeHelper.minDimension(scope.getSize());
        // The ring radius is half the smaller side minus half the stroke, so in the example it is
        // 50 minus 4, which is 46. The stroke then covers 42 to 50, keeping its outer edge inside
        // the canvas and covering the disc's outer 4 px.
        DrawScope.drawCircle(scope, this.trackColor, (outerDimension / 2) - (scope.toPx(strokeWidth) / 2), OffsetHelper.offset(SizeHelper.width(scope.getSize()) / 2, SizeHelper.height(scope.getSize()) / 2), new StrokeStyle(scope.toPx(strokeWidth), 0.0f, 0, 0, 30), 104);
        return Unit.INSTANCE;
    }
}
