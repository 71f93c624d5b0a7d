/*
 * Sets how glyphs are drawn on a TextPaint when a span is drawn. A null paint is skipped, the
 * Fill.INSTANCE style selects plain fill, and a StrokeStyle style selects stroking with its own width, miter,
 * join and cap.
 */
package textstyle;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import graphics.GraphicsUtils;

import drawing.DrawStyle;
import drawing.Fill;
import drawing.StrokeStyle;

import kotlin.jvm.internal.Intrinsics;

/**
 * A style to specify how the font glyphs are drawn, such as filled or stroked.
 */
public final class StrokeTextStyle extends CharacterStyle implements UpdateAppearance{
public final DrawStyle style;
public StrokeTextStyle(DrawStyle style){this.style=style;}
@Override public final void updateDrawState(TextPaint p){
if(p!=null){
if(Intrinsics.areEqual(style,Fill.INSTANCE))p.setStyle(Paint.Style.FILL);
else if(style instanceof StrokeStyle){
StrokeStyle stroke=(StrokeStyle)style;
p.setStyle(Paint.Style.STROKE);
p.setStrokeWidth(stroke.width);
p.setStrokeMiter(stroke.miter);
// A join code d of 0, 1 or 2 picks miter, round or bevel, and any other value falls back to miter;
// the cap code c falls back to butt in the same way.
p.setStrokeJoin(GraphicsUtils.strokeJoinEquals(stroke.join,0)?Paint.Join.MITER
:GraphicsUtils.strokeJoinEquals(stroke.join,1)?Paint.Join.ROUND
:GraphicsUtils.strokeJoinEquals(stroke.join,2)?Paint.Join.BEVEL
:Paint.Join.MITER);
p.setStrokeCap(GraphicsUtils.strokeCapEquals(stroke.cap,0)?Paint.Cap.BUTT
:GraphicsUtils.strokeCapEquals(stroke.cap,1)?Paint.Cap.ROUND
:GraphicsUtils.strokeCapEquals(stroke.cap,2)?Paint.Cap.SQUARE
:Paint.Cap.BUTT);
// Clears any path effect already set on the paint.
p.setPathEffect(null);
}}}}
