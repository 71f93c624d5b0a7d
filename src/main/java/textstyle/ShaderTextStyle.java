/*
 * Applies a fixed alpha and the value held in shader to a TextPaint each time a span with this
 * style is drawn.
 */
package textstyle;

import A.h_2;

import runtime.State;
import runtime.EmptySlotMarker;
import runtime.RuntimeHelpers;
import runtime.MutableState;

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
public final MutableState state;
public final State shader;
public final float alpha;
public ShaderTextStyle(r_2 shaderRequest,float alpha){
this.alpha=alpha;
request=shaderRequest;
state=RuntimeHelpers.mutableStateOf(new f_2(9205357640488583168L),EmptySlotMarker.STRUCTURAL_POLICY);
// alpha, request and state are assigned before this line because the h_2 built here receives this before
// the constructor returns.
shader=RuntimeHelpers.derivedStateOf(new h_2(this,11));
}
@Override public final void updateDrawState(TextPaint p){
j_2.b(p,alpha);
// getValue is called on every draw, so the paint gets whatever shader holds at that moment, cast
// to Shader.
p.setShader((Shader)shader.getValue());
}}
