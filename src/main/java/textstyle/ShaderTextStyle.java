/*
 * Applies a fixed alpha and the value held in shader to a TextPaint each time a span with this
 * style is drawn.
 */
package textstyle;

import A.h_2;

import I.F_2;
import I.W_2;
import I.d_2;
import I.j0_2;

import J0.j_2;

import a0.f_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import b0.r_2;

/**
 * A style that sets the paint's alpha and the shader held in this style's state.
 */
public final class ShaderTextStyle extends CharacterStyle implements UpdateAppearance{
public final r_2 request;
public final j0_2 state;
public final F_2 shader;
public final float alpha;
public ShaderTextStyle(r_2 shaderRequest,float alpha){
this.alpha=alpha;
request=shaderRequest;
state=d_2.L(new f_2(9205357640488583168L),W_2.f);
// alpha, request and state are assigned before this line because the h_2 built here receives this before
// the constructor returns.
shader=d_2.E(new h_2(this,11));
}
@Override public final void updateDrawState(TextPaint p){
j_2.b(p,alpha);
// getValue is called on every draw, so the paint gets whatever shader holds at that moment, cast
// to Shader.
p.setShader((Shader)shader.getValue());
}}
