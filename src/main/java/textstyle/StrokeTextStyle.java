/*
 * Sets how glyphs are drawn on a TextPaint when a span is drawn. A null paint is skipped, the
 * g_2.a style selects plain fill, and an h_2 style selects stroking with its own width, miter,
 * join and cap.
 */
package textstyle;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import b0.K_2;

import d0.e_2;
import d0.g_2;
import d0.h_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A style to specify how the font glyphs are drawn, such as filled or stroked.
 */
public final class StrokeTextStyle extends CharacterStyle implements UpdateAppearance{
public final e_2 style;
public StrokeTextStyle(e_2 style){this.style=style;}
@Override public final void updateDrawState(TextPaint p){
if(p!=null){
if(Intrinsics.areEqual(style,g_2.a))p.setStyle(Paint.Style.FILL);
else if(style instanceof h_2){
h_2 stroke=(h_2)style;
p.setStyle(Paint.Style.STROKE);
p.setStrokeWidth(stroke.a);
p.setStrokeMiter(stroke.b);
// A join code d of 0, 1 or 2 picks miter, round or bevel, and any other value falls back to miter;
// the cap code c falls back to butt in the same way.
p.setStrokeJoin(K_2.r(stroke.d,0)?Paint.Join.MITER
:K_2.r(stroke.d,1)?Paint.Join.ROUND
:K_2.r(stroke.d,2)?Paint.Join.BEVEL
:Paint.Join.MITER);
p.setStrokeCap(K_2.q(stroke.c,0)?Paint.Cap.BUTT
:K_2.q(stroke.c,1)?Paint.Cap.ROUND
:K_2.q(stroke.c,2)?Paint.Cap.SQUARE
:Paint.Cap.BUTT);
// Clears any path effect already set on the paint.
p.setPathEffect(null);
}}}}
