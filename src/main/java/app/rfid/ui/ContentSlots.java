/*
 * Supplies small composable content blocks, chosen by an integer kind, that each render either a
 * fixed text or a cached vector icon. Shared instances sit in static fields and are wrapped in
 * ComposableLambdaImpl objects elsewhere. invoke receives the Composer as its first argument and
 * a changed-flags Number as its second. Every branch can skip its drawing when the flags allow it
 * and the composer is skipping. The two icon branches build their vector once and store it in a
 * static field of another class, so later compositions reuse the same image.
 */
package app.rfid.ui;

import app.reader.ui.ReaderComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import graphics.Color;
import graphics.SolidBrush;
import helpers.ComposeHelpersKt;
import material.TextKt;
import material.Icon;
import runtime.Composer;
import runtime.PathBuilder;
import theme.OutlinedStyle;
import text.FontWeight;
import vector.Builder;
import vector.VectorImage;

/**
 * One class covers every slot, and only the kind field decides which branch of invoke runs.
 * Adding a slot therefore means a new constant plus a new case; any kind without its own case,
 * including 6, falls to the default branch.
 */
public final class ContentSlots implements Function2 {
    /**
     * There is one shared instance per kind from 0 to 6. Kinds 3 and 5 render the same text with
     * the same styling, and kinds 4 and 6 share their styling.
     */
    public static final ContentSlots historyTitle = new ContentSlots(0);
    public static final ContentSlots deleteIcon = new ContentSlots(1);
    public static final ContentSlots backIcon = new ContentSlots(2);
    public static final ContentSlots deviceNotRespondingA = new ContentSlots(3);
    public static final ContentSlots scanFailedMessage = new ContentSlots(4);
    public static final ContentSlots deviceNotRespondingB = new ContentSlots(5);
    public static final ContentSlots clearListFailedMessage = new ContentSlots(6);

    /**
     * Set once at construction and read only by the switch in invoke.
     */
    public final int kind;

    public ContentSlots(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        // Each kind renders one fixed piece of content; skipped when nothing changed.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // Skipping needs the low two bits of the flags to equal 2 and the composer to
                // report skipping. For flags 6, 6 & 3 is 2, so a skipping composer jumps to the
                // group end. For flags 1 or 7 the result is 1 or 3, and the text is drawn.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The color argument here is 0L and the size comes from toPackedSizeInt(18).
                    // Kinds 3 to 6 pass an explicit OutlinedStyle color instead.
                    TextKt.Text("\u5386\u53f2\u8bb0\u5f55", null, 0L, ReaderComposables.toPackedSizeInt(18), null,
                            FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            199686, 0, 131030);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The cache lives in ReaderComposables.deleteIcon, so any other reader of that
                    // field gets this same image once the branch has run.
                    VectorImage icon = ReaderComposables.deleteIcon;
                    // Builds the delete icon once and caches it.
                    if (icon == null) {
                        // The first subpath is a body spanning x 6 to 18 and y 7 to 21, with
                        // curved bottom corners. The second is a lid spanning x 5 to 19 and y 4 to
                        // 6, with a raised strip reaching y 3 between x 8.5 and 15.5.
                        Builder builder = new Builder("Filled.Delete", false);
                        SolidBrush fill = new SolidBrush(Color.black);
                        PathBuilder path = new PathBuilder(1);
                        path.moveTo(6.0F, 19.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.verticalLineTo(7.0F);
                        path.horizontalLineTo(6.0F);
                        path.verticalLineToRelative(12.0F);
                        path.close();
                        path.moveTo(19.0F, 4.0F);
                        path.horizontalLineToRelative(-3.5F);
                        path.lineToRelative(-1.0F, -1.0F);
                        path.horizontalLineToRelative(-5.0F);
                        path.lineToRelative(-1.0F, 1.0F);
                        path.horizontalLineTo(5.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.verticalLineTo(4.0F);
                        path.close();
                        Builder.addPath(builder, path.nodes, fill);
                        // Stores the built image in the shared field and in the local in one step,
                        // so the draw below and every later composition use the same object.
                        icon = ReaderComposables.deleteIcon = builder.build();
                    }
                    // The tint is Color.alert at 0.6 alpha. A fixed string is passed as the second
                    // argument, whereas the status icons in EpcWriteCard pass null there.
                    Icon.draw(icon, "\u5220\u9664", null, Color.withAlpha(0.6F, Color.alert), composer, 3120, 4);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cached in ComposeHelpersKt.arrowBackIcon, a field shared with any other code that
                    // reads it.
                    VectorImage icon = ComposeHelpersKt.arrowBackIcon;
                    // Builds the back arrow icon once and caches it.
                    if (icon == null) {
                        Builder builder = new Builder("AutoMirrored.Filled.ArrowBack", true);
                        SolidBrush fill = new SolidBrush(Color.black);
                        PathBuilder path = new PathBuilder(1);
                        // Traces a left-pointing arrow. The shaft runs from x 20 to 7.83 between y
                        // 11 and 13, and the head has its tip at (4, 12), reaching up to (12, 4)
                        // and down to (12, 20).
                        path.moveTo(20.0F, 11.0F);
                        path.horizontalLineTo(7.83F);
                        path.lineToRelative(5.59F, -5.59F);
                        path.lineTo(12.0F, 4.0F);
                        path.lineToRelative(-8.0F, 8.0F);
                        path.lineToRelative(8.0F, 8.0F);
                        path.lineToRelative(1.41F, -1.41F);
                        path.lineTo(7.83F, 13.0F);
                        path.horizontalLineTo(20.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.close();
                        Builder.addPath(builder, path.nodes, fill);
                        icon = ComposeHelpersKt.arrowBackIcon = builder.build();
                    }
                    // The tint argument is 0L here, while the delete icon passes an explicit
                    // color.
                    Icon.draw(icon, "\u8fd4\u56de", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 3 and 5 make exactly the same call, with OutlinedStyle.mutedColor and
                    // size 14. Editing one without the other makes the two slots render
                    // differently.
                    TextKt.Text("\u8bbe\u5907\u672a\u54cd\u5e942\u79d2\uff0c\u8bf7\u786e\u8ba4\u8bbe\u5907\u5df2\u5f00\u673a\u5e76\u5904\u4e8e\u8fde\u63a5\u72b6\u6001\uff0c\u7136\u540e\u91cd\u8bd5\u3002",
                            null, OutlinedStyle.mutedColor, ReaderComposables.toPackedSizeInt(14), null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FontWeight emphasis = FontWeight.SemiBold;
                    // Warning-colored emphasis text; the size argument is 0L. Kind 6 uses the same
                    // styling with its own text.
                    TextKt.Text("\u542f\u52a8\u626b\u63cf\u5931\u8d25", null, OutlinedStyle.warningColor, 0L, null,
                            emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0,
                            131034);
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Identical to kind 3 in text, color, size and flags.
                    TextKt.Text("\u8bbe\u5907\u672a\u54cd\u5e942\u79d2\uff0c\u8bf7\u786e\u8ba4\u8bbe\u5907\u5df2\u5f00\u673a\u5e76\u5904\u4e8e\u8fde\u63a5\u72b6\u6001\uff0c\u7136\u540e\u91cd\u8bd5\u3002",
                            null, OutlinedStyle.mutedColor, ReaderComposables.toPackedSizeInt(14), null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                }
                return unit;
            }
            // Handles kind 6 and also any kind outside 0 to 5, so an unexpected kind renders this
            // message rather than failing.
            default: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FontWeight emphasis = FontWeight.SemiBold;
                    TextKt.Text("\u6e05\u7a7a\u5217\u8868\u5931\u8d25", null, OutlinedStyle.warningColor, 0L, null,
                            emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0,
                            131034);
                }
                return unit;
            }
        }
    }
}
