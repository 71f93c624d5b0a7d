/*
 * Renders the EPC write card: a column whose top row reports the write status, followed by the
 * current and new EPC values. Before any write activity it also shows a hint line with one
 * highlighted span. The five constructor values are captured once and read on every invoke
 * call, and three booleans select at most one status row, tested in a fixed order. Layout nodes
 * are emitted by hand: each is opened with startReusableNode, given its measure policy, local map,
 * key hash and modifier, and closed with end(true). Replace groups bracket every conditional part
 * so the composer can match them between compositions.
 */
package app.rfid.ui;

import annotated.AnnotatedTextBuilder;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import annotated.TextSpanStyle;
import app.reader.ui.ReaderComposables;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import graphics.Color;
import graphics.SolidBrush;
import layout.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.Spacers;
import material.TextKt;
import material.Icon;
import material.ProgressSpinner;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.Composer;
import runtime.LocalMap;
import runtime.PathBuilder;
import runtime.RuntimeHelpers;
import screens.ScreenComposables;
import support.ComposeSupport;
import theme.OutlinedStyle;
import text.FontWeight;
import typography.Typeface;
import typography.Typefaces;
import ui.Alignments;
import ui.BaseModifier;
import ui.Modifier;
import ui.ModifierSupport;
import ui.VerticalAlignment;
import vector.Builder;
import vector.VectorImage;

/**
 * All fields are final, so a change of status or EPC text needs a new instance.
 */
public final class EpcWriteCard implements Function3 {
    /**
     * Tested first: when it is true, the other two flags have no effect on the status row.
     */
    public final boolean waitingForKey;
    /**
     * Besides choosing the status row, it switches the new-EPC line from accent to success color.
     */
    public final boolean writeLimited;
    public final boolean writeFailed;
    /**
     * Concatenated into a label as is, so a null value appears as the text null through Java
     * string concatenation.
     */
    public final String currentEpc;
    public final String newEpc;

    public EpcWriteCard(boolean waitingForKey, boolean writeLimited, boolean writeFailed, String currentEpc, String newEpc) {
        this.waitingForKey = waitingForKey;
        this.writeLimited = writeLimited;
        this.writeFailed = writeFailed;
        this.currentEpc = currentEpc;
        this.newEpc = newEpc;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when bit 4 is set and bit 0 is clear. For changed 16, 16 & 0x11 is 16, so a
        // skipping composer jumps to the group end. For changed 17 the result is 17, and the card
        // is drawn.
        if ((changed & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BaseModifier modifier = BaseModifier.INSTANCE;
            // This one value is passed to the column modifier call and to the spinner and icon
            // modifier calls, so changing it moves all of them together.
            float baseSize = 16;
            Modifier padded = PaddingKt.padding(modifier, baseSize);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            // The key hash and local map are captured before startReusableNode and written into
            // the node after it.
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            Modifier columnModifier = ModifierSupport.materialize(composer, padded);
            NodeFactory factory = NodeSetters.factory;
            // A new node is created only while the composer is inserting. On recomposition the
            // existing node is reused, and only the setter updates below apply to it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.measurePolicy;
            RuntimeHelpers.update(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.localMap;
            RuntimeHelpers.update(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = NodeSetters.keyHash;
            // The key hash is written only on insertion or when the remembered value differs. A
            // reused node whose stored hash already equals keyHash gets no call.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.modifier;
            RuntimeHelpers.update(composer, setModifier, columnModifier);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            boolean waitingForKey = this.waitingForKey;
            boolean writeLimited = this.writeLimited;
            boolean writeFailed = this.writeFailed;
            // Status row: waiting for the physical key, finished, or failed.
            if (waitingForKey) {
                composer.startReplaceGroup(-185989848);
                // centerVertically aligns the spinner or icon with the text beside it inside the
                // row.
                RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                int rowKeyHash = composer.compoundKeyHash;
                LocalMap rowLocalMap = composer.currentLocalMap();
                Modifier rowModifier = ModifierSupport.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.update(composer, setMeasurePolicy, rowPolicy);
                RuntimeHelpers.update(composer, setLocalMap, rowLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposeSupport.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                RuntimeHelpers.update(composer, setModifier, rowModifier);
                Modifier spinnerModifier = SizeKt.size(modifier, baseSize);
                long accent = OutlinedStyle.accentColor;
                // The spinner uses the same accent color as the text that follows it.
                ProgressSpinner.show(spinnerModifier, accent, 2, 0L, 0, composer, 438, 24);
                Spacers.spacer(composer, SizeKt.width(10));
                TextKt.Text("\u6b63\u5728\u7b49\u5f85\u7269\u7406\u6309\u952e\u89e6\u53d1...", null, accent,
                        ReaderComposables.toPackedSizeInt(12), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 200070, 0, 131026);
                // end(true) closes the row node. The spacer after it is a sibling inside the
                // column, and end(false) then closes the replace group, so this order must mirror
                // the starts above.
                composer.end(true);
                Spacers.spacer(composer, SizeKt.height(modifier, 12));
                composer.end(false);
            } else if (writeLimited) {
                // Reached only when waitingForKey is false.
                composer.startReplaceGroup(-185489725);
                RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                int rowKeyHash = composer.compoundKeyHash;
                LocalMap rowLocalMap = composer.currentLocalMap();
                Modifier rowModifier = ModifierSupport.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.update(composer, setMeasurePolicy, rowPolicy);
                RuntimeHelpers.update(composer, setLocalMap, rowLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposeSupport.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                RuntimeHelpers.update(composer, setModifier, rowModifier);
                // Built on first use and stored in ScreenComposables.checkCircleIcon, so every
                // later composition and any other reader of that field share the image.
                VectorImage checkIcon = ScreenComposables.checkCircleIcon;
                if (checkIcon == null) {
                    Builder builder = new Builder("Filled.CheckCircle", false);
                    SolidBrush fill = new SolidBrush(Color.black);
                    PathBuilder path = new PathBuilder(1);
                    // The first subpath is a circular outline passing through (12, 2), (2, 12) and
                    // (12, 22). The second is a check mark from (10, 17) down-left to (5, 12),
                    // up-right to (17.59, 6.58) and back.
                    path.moveTo(12.0F, 2.0F);
                    path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                    path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                    path.reflectiveCurveTo(17.52F, 2.0F, 2.0F);
                    path.close();
                    path.moveTo(10.0F, 17.0F);
                    path.lineToRelative(-5.0F, -5.0F);
                    path.lineToRelative(1.41F, -1.41F);
                    path.lineTo(10.0F, 14.17F);
                    path.lineToRelative(7.59F, -7.59F);
                    path.lineTo(19.0F, 8.0F);
                    path.lineToRelative(-9.0F, 9.0F);
                    path.close();
                    Builder.addPath(builder, path.nodes, fill);
                    checkIcon = builder.build();
                    ScreenComposables.checkCircleIcon = checkIcon;
                }
                // In this state the icon, this text and the new-EPC line all use successColor.
                long successColor = OutlinedStyle.successColor;
                Icon.draw(checkIcon, null, SizeKt.size(modifier, baseSize), successColor,
                        composer, 3504, 0);
                Spacers.spacer(composer, SizeKt.width(8));
                TextKt.Text("\u7531\u4e8e\u7269\u7406\u5199\u5165\u9650\u5236\uff0c\u5199\u5165\u5df2\u6210\u529f\u5b8c\u6210",
                        null, successColor, ReaderComposables.toPackedSizeInt(12), null, FontWeight.SemiBold, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                composer.end(true);
                Spacers.spacer(composer, SizeKt.height(modifier, 12));
                composer.end(false);
            } else if (writeFailed) {
                // Reached only when waitingForKey and writeLimited are both false.
                composer.startReplaceGroup(-184987029);
                RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                int rowKeyHash = composer.compoundKeyHash;
                LocalMap rowLocalMap = composer.currentLocalMap();
                Modifier rowModifier = ModifierSupport.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.update(composer, setMeasurePolicy, rowPolicy);
                RuntimeHelpers.update(composer, setLocalMap, rowLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposeSupport.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                RuntimeHelpers.update(composer, setModifier, rowModifier);
                // Built on first use and stored in ScreenComposables.errorIcon.
                VectorImage errorIcon = ScreenComposables.errorIcon;
                if (errorIcon == null) {
                    Builder builder = new Builder("Filled.Error", false);
                    SolidBrush fill = new SolidBrush(Color.black);
                    PathBuilder path = new PathBuilder(1);
                    // Same outer outline as the check icon, followed by two rectangles spanning x
                    // 11 to 13: a dot from y 15 to 17 and a bar from y 7 to 13.
                    path.moveTo(12.0F, 2.0F);
                    path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                    path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                    path.reflectiveCurveTo(17.52F, 2.0F, 2.0F);
                    path.close();
                    path.moveTo(13.0F, 17.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    path.moveTo(13.0F, 13.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.lineTo(11.0F, 7.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(6.0F);
                    path.close();
                    Builder.addPath(builder, path.nodes, fill);
                    errorIcon = builder.build();
                    ScreenComposables.errorIcon = errorIcon;
                }
                long alertColor = Color.alert;
                Icon.draw(errorIcon, null, SizeKt.size(modifier, baseSize), alertColor,
                        composer, 3504, 0);
                Spacers.spacer(composer, SizeKt.width(8));
                TextKt.Text("\u5199\u5165\u8fc7\u7a0b\u51fa\u73b0\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5", null, alertColor,
                        ReaderComposables.toPackedSizeInt(12), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 200070, 0, 131026);
                composer.end(true);
                Spacers.spacer(composer, SizeKt.height(modifier, 12));
                composer.end(false);
            } else {
                composer.startReplaceGroup(-184525749);
                composer.end(false);
            }
            // The EPC lines sit outside the status groups and are drawn in every state.
            String currentLabel = "\u5f53\u524d EPC: " + currentEpc;
            long mutedColor = OutlinedStyle.mutedColor;
            long currentSize = ReaderComposables.toPackedSizeInt(12);
            Typeface monospace = Typefaces.monospace;
            TextKt.Text(currentLabel, null, mutedColor, currentSize, null, null, monospace, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3456, 0, 130994);
            Spacers.spacer(composer, SizeKt.height(modifier, 8));
            String newLabel = "\u65b0 EPC: " + newEpc;
            // Only writeLimited makes this line success-colored. The waiting and failed states
            // both keep accentColor, for example writeFailed true with writeLimited false.
            long newColor = writeLimited ? OutlinedStyle.successColor : OutlinedStyle.accentColor;
            long newSize = ReaderComposables.toPackedSizeInt(12);
            FontWeight emphasis = FontWeight.SemiBold;
            TextKt.Text(newLabel, null, newColor, newSize, null, emphasis, monospace, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 199680, 0, 130962);
            // Opened in every state, so this group exists whether or not the hint is drawn.
            composer.startReplaceGroup(-1529953431);
            // Before the write starts, explain that the device key must be pressed.
            if (!writeLimited && !waitingForKey && !writeFailed) {
                Spacers.spacer(composer, SizeKt.height(modifier, 10));
                AnnotatedTextBuilder hint = new AnnotatedTextBuilder();
                hint.append("\u786e\u8ba4\u540e\u5e94\u7528\u4f1a\u5148\u4e0b\u53d1\u5199\u5165\u6307\u4ee4\uff0c\u4f60\u8fd8\u9700\u8981");
                long highlight = OutlinedStyle.warningColor;
                // pushStyle returns an index that pop uses to unwind back to that level. The
                // pushed style applies warningColor and emphasis to the middle segment only.
                int styleIndex = hint.pushStyle(new TextSpanStyle(highlight, 0L, emphasis, null, null, null, null, 0L, null,
                        null, null, 0L, null, null, 65530));
                // The pop in finally keeps the push and pop paired even if append throws.
                try {
                    hint.append("\u6309\u8bbe\u5907\u7269\u7406\u952e");
                } finally {
                    hint.pop(styleIndex);
                }
                // Appended after the pop, so this segment has no pushed style.
                hint.append("\u5b8c\u6210\u5199\u5165\u3002");
                // mutedColor is passed as the base color and size 12 as the size, as for the
                // current-EPC line.
                TextKt.Text(hint.toAnnotatedString(), null, mutedColor, ReaderComposables.toPackedSizeInt(12),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 3456, 0);
            }
            // Closes the hint group. The following end(true) closes the column node opened at the
            // top.
            composer.end(false);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
