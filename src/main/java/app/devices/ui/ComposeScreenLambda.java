/*
 * Provides four shared two-argument lambdas, chosen by kind, that each draw one small piece of UI
 * through the composer passed as the first argument. Every branch reads the second argument as a
 * bit mask. When its low two bits equal 2 and composer.getSkipping() returns true, the branch calls
 * composer.skipToGroupEnd() and draws nothing. Otherwise kinds 0 and 3 emit a fixed text through TextKt.Text, and
 * kinds 1 and 2 emit an icon through Icon.draw. The settings icon is built once from path commands and
 * cached in the static field FilledIcons.settings, so later calls reuse it.
 */
package app.devices.ui;

import icons.FilledIcons;

import material.TextKt;
import vector.VectorImage;
import vector.Builder;
import graphics.Color;
import runtime.Composer;
import material.Icon;

import runtime.PathBuilder;

import graphics.SolidBrush;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda implements Function2 {

    /**
     * Singleton for kind 0; each of the four singletons is wrapped once more in ComposableCache,
     * and those wrappers are what the screens share.
     */
    public static final ComposeScreenLambda settingsLabelLambda = new ComposeScreenLambda(0);

    public static final ComposeScreenLambda settingsIconLambda = new ComposeScreenLambda(1);

    public static final ComposeScreenLambda scanIconLambda = new ComposeScreenLambda(2);

    public static final ComposeScreenLambda scanLabelLambda = new ComposeScreenLambda(3);

    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 takes the default branch and draws
     * the same text as kind 3.
     */
    public final int kind;

    public ComposeScreenLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Every branch casts the first argument to Composer and the second to Number, so other argument
     * types fail with ClassCastException, and every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) first;
                int mask = ((Number) second).intValue();
                // Skips only when (mask & 3) == 2 and getSkipping() agrees: mask 6 gives 6 & 3 = 2 and may
                // skip, while mask 3 or 1 always draws.
                if ((mask & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the text and the composer carry meaning here; the nulls, zeros and
                    // trailing ints are passed to TextKt.Text unchanged.
                    TextKt.Text("\u8bbe\u7f6e", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return result;
            }
            case 1: {
                Composer composer = (Composer) first;
                int mask = ((Number) second).intValue();
                if ((mask & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A null in FilledIcons.settings means the icon has not been built yet, so the path below
                    // is assembled only on that first call.
                    VectorImage icon = FilledIcons.settings;
                    if (icon == null) {
                        // The builder receives the path through Builder.addPath further down, and
                        // builder.build() then turns it into the finished icon.
                        Builder builder = new Builder("Filled.Settings", false);
                        SolidBrush brush = new SolidBrush(Color.BLACK);
                        // The calls that follow append fixed drawing commands to p in order, and
                        // each p.close() closes the current subpath, which gives two subpaths in all.
                        PathBuilder p = new PathBuilder(1);
                        p.moveTo(19.14f, 12.94f);
                        p.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        p.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        p.lineToRelative(2.03f, -1.58f);
                        p.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        p.lineToRelative(-1.92f, -3.32f);
                        p.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        p.lineToRelative(-2.39f, 0.96f);
                        p.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        p.lineTo(14.4f, 2.81f);
                        p.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        p.horizontalLineToRelative(-3.84f);
                        p.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        p.lineTo(9.25f, 5.35f);
                        p.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                        p.lineTo(5.24f, 5.33f);
                        p.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        p.lineTo(2.74f, 8.87f);
                        p.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                        p.lineToRelative(2.03f, 1.58f);
                        p.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                        p.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f);
                        p.lineToRelative(-2.03f, 1.58f);
                        p.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        p.lineToRelative(1.92f, 3.32f);
                        p.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        p.lineToRelative(2.39f, -0.96f);
                        p.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        p.lineToRelative(0.36f, 2.54f);
                        p.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        p.horizontalLineToRelative(3.84f);
                        p.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        p.lineToRelative(0.36f, -2.54f);
                        p.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        p.lineToRelative(2.39f, 0.96f);
                        p.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        p.lineToRelative(1.92f, -3.32f);
                        p.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        p.lineTo(19.14f, 12.94f);
                        // Closes the first subpath; the moveTo(...) call on the next line starts the
                        // second one at a new point.
                        p.close();
                        p.moveTo(12.0f, 15.6f);
                        p.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        p.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f);
                        p.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f);
                        p.reflectiveCurveTo(13.98f, 15.6f, 15.6f);
                        p.close();
                        // Adds the collected commands p.nodes with the brush; this has to run before
                        // builder.build(), or the built icon would have no path.
                        Builder.addPath(builder, p.nodes, brush);
                        icon = builder.build();
                        // Caching the result here lets every later call, from any instance, skip
                        // the rebuild.
                        FilledIcons.settings = icon;
                    }
                    // Draws the cached icon, using the same string as kind 0's label as its text
                    // argument.
                    Icon.draw(icon, "\u8bbe\u7f6e", null, 0L, composer, 48, 12);
                }
                return result;
            }
            case 2: {
                Composer composer = (Composer) first;
                int mask = ((Number) second).intValue();
                if ((mask & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Takes its icon from ReaderComposables.scanIcon() instead of a local cache;
                    // the string matches the text drawn by the default branch.
                    Icon.draw(app.reader.ui.ReaderComposables.scanIcon(), "\u626b\u63cf", null, 0L, composer, 48, 12);
                }
                return result;
            }
            // Handles kind 3 and every unmatched kind.
            default: {
                Composer composer = (Composer) first;
                int mask = ((Number) second).intValue();
                if ((mask & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u626b\u63cf", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return result;
            }
        }
    }
}
