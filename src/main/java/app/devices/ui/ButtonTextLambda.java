/*
 * Supplies three three-argument lambdas that act as button content. Each takes a WeightedRowScope scope, a
 * composer and an int of flags, and checks the scope with Intrinsics.checkNotNullParameter before doing anything else. It
 * then either skips drawing, when (flags & 17) == 16 and composer.getSkipping() is true, or draws one fixed
 * text via TextKt.Text, and always returns Unit.INSTANCE.
 */
package app.devices.ui;

import material.TextKt;
import graphics.Color;
import text.FontWeight;
import runtime.Composer;

import layout.WeightedRowScope;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public final class ButtonTextLambda implements Function3 {

    public static final ButtonTextLambda openSettingsButtonContent = new ButtonTextLambda(0);

    public static final ButtonTextLambda retryButtonContent = new ButtonTextLambda(1);

    public static final ButtonTextLambda continueButtonContent = new ButtonTextLambda(2);

    public final int kind;

    public ButtonTextLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0: {
                WeightedRowScope scope = (WeightedRowScope) first;
                Composer composer = (Composer) second;
                int flags = ((Number) third).intValue();
                // The scope is only checked here and is not used afterwards.
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                // The mask 17 tests bits 0 and 4 together: flags 16 or 18 (18 & 17 = 16) may skip,
                // while 17 or 0 always draw.
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Differs from the other branches by passing Color.WHITE as the third argument
                    // instead of 0L, and by ending with 131034 instead of 131038.
                    TextKt.Text("\u524d\u5f80\u7cfb\u7edf\u8bbe\u7f6e", null, Color.WHITE, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                WeightedRowScope scope = (WeightedRowScope) first;
                Composer composer = (Composer) second;
                int flags = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u91cd\u65b0\u5c1d\u8bd5\u6388\u6743", null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                }
                return Unit.INSTANCE;
            }
            // Handles kind 2 and every unmatched kind.
            default: {
                WeightedRowScope scope = (WeightedRowScope) first;
                Composer composer = (Composer) second;
                int flags = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u7ee7\u7eed\u5e76\u5f00\u542f\u6388\u6743", null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
