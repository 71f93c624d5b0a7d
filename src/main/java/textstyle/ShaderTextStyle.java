/*
 * Applies a fixed alpha and the value held in shader to a TextPaint each time a span with this
 * style is drawn.
 */
package textstyle;

import text.DerivedShaderLambda;

import runtime.State;
import runtime.EmptySlotMarker;
import runtime.RuntimeHelpers;
import runtime.MutableState;

import text.TextPaintExtensions;

import geometry.Size;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import graphics.ShaderBrush;

/**
 * A style that sets the paint's alpha and the shader held in this style's state.
 */
public final class ShaderTextStyle extends CharacterStyle implements UpdateAppearance{
public final ShaderBrush request;
public final MutableState state;
public final State shader;
public final float alpha;
public ShaderTextStyle(ShaderBrush shaderRequest,float alpha){
this.alpha=alpha;
request=shaderRequest;
state=RuntimeHelpers.mutableStateOf(new Size(9205357640488583168L),EmptySlotMarker.STRUCTURAL_POLICY);
// alpha, request and state are assigned before this line because the DerivedShaderLambda built here receives this before
// the constructor returns.
shader=RuntimeHelpers.derivedStateOf(new DerivedShaderLambda(this,11));
}
@Override public final void updateDrawState(TextPaint p){
TextPaintExtensions.setAlpha(p,alpha);
// getValue is called on every draw, so the paint gets whatever shader holds at that moment, cast
// to Shader.
p.setShader((Shader)shader.getValue());
}}
