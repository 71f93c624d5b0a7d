/*
 * Renders one of six Jetpack Compose card or sheet bodies from one Function3 object, chosen by
 * branch, using three untyped slots (content, label, extra) whose expected types depend on the
 * branch. Each invoke call casts its arguments to a scope, a composer and an int of changed flags, then
 * either skips or emits that body and returns the unit value. Branch 0 is a styled header row over
 * a divider and a content lambda; 1 is the current EPC, an entry area and a length hint; 2 is two
 * text lines; 3 is a list-count sheet; 4 is an EpcRecord card; any other value is a firmware
 * upgrade confirmation. The constructors only store values, so a mistyped slot fails with
 * ClassCastException only when its branch renders.
 */
package app.rfid.ui;

import support.ComposeSupport;

import strings.TextFormatter;

import material.DividerKt;
import vector.VectorImage;
import graphics.Color;
import graphics.GraphicsUtils;
import typography.Typefaces;
import text.FontWeight;
import text.FontFamily;
import material.Icon;
import material.ButtonStyles;
import material.ButtonPalette;

import material.Buttons;

import material.OutlinedTextFieldKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import layout.Spacers;
import layout.SpacedAligned;
import layout.HorizontalArrangement;
import layout.PaddingValues;
import layout.ContentColumnScope;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.Arrangements;
import node.UiNodeCompanion;
import node.NodeFactory;
import node.NodeSetter;
import ui.Modifier;
import ui.VerticalAlignment;
import ui.Alignment;
import ui.ModifierMaterializer;
import ui.ModifierCompanion;
import lambdas.ComposableLambdaImpl;
import runtime.Composer;
import runtime.PersistentCompositionLocalMap;
import runtime.MutableState;
import runtime.ComposerDefaults;
import runtime.RuntimeHelpers;
import material.TextKt;
import app.firmware.FirmwareUpdateViewModel;
import app.reader.ui.ReaderComposables;
import java.util.List;
import fenrino.EpcRecord;
import theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class EpcInfoCardContent implements Function3 {
    /**
     * Values 0 to 4 select the matching case; every other value, negatives included, falls through
     * to the upgrade confirmation body.
     */
    public final int branch;
    /**
     * Expected type by branch: 0 a ComposableLambdaImpl, 1 and 2 a String, 3 a FirmwareUpdateViewModel, 4 an
     * EpcRecord, otherwise a FirmwareSource.
     */
    public final Object content;
    /**
     * A String in every branch except 3, where it is a MutableState whose value is the String handed to
     * ListCountSheet.
     */
    public final Object label;
    /**
     * Expected type by branch: 0 a VectorImage, 1 a Function1, 2 and 4 a String, 3 a MutableState holding a
     * List, otherwise a Function0.
     */
    public final Object extra;

    /**
     * Always selects branch 4 and stores the record as content; extra must not be null, because
     * branch 4 calls length() on it, and an empty extra hides the location-tag line.
     */
    public EpcInfoCardContent(EpcRecord epc, String label, String extra) {
        this.branch = 4;
        this.content = epc;
        this.label = label;
        this.extra = extra;
    }

    /**
     * Arguments run content, extra, label, branch, which is a different order from the other
     * four-argument constructor, so moving a call between the two needs its arguments reordered.
     */
    public EpcInfoCardContent(Object content, Object extra, Object label, int branch) {
        this.branch = branch;
        this.content = content;
        this.extra = extra;
        this.label = label;
    }

    /**
     * A call whose first argument has static type String resolves to this overload rather than the
     * all-Object one, because Java picks the most specific match; that first String then lands in
     * label, not content.
     */
    public EpcInfoCardContent(String label, Object content, Object extra, int branch) {
        this.branch = branch;
        this.label = label;
        this.content = content;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Every branch returns this unit value, whether it skipped or emitted.
        Unit unit = Unit.INSTANCE;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Object extraValue = extra;
        Object contentValue = this.content;
        Object labelValue = label;
        // The branch picks which card or sheet body this lambda renders.
        switch (branch) {
            case 0:
                {
                    ContentColumnScope scope = (ContentColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    // When the changed flags satisfy this test and composer.getSkipping() returns true, only
                    // composer.skipToGroupEnd() runs and nothing is emitted; every branch opens with the same
                    // check.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The outer layout here takes the bare base modifier, so the header
                        // background and padding built below cover only the header row, never the
                        // divider or the content.
                        ColumnMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignment.START, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        PersistentCompositionLocalMap locals = composer.currentLocalMap();
                        Modifier composedModifier = ModifierMaterializer.materialize(composer, modifier);
                        NodeFactory constructor = UiNodeCompanion.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // These setter handles are captured once and reused for the nested header
                        // row, so both layouts are updated through the same setters in the same
                        // order: measure policy, local map, key hash, modifier.
                        NodeSetter setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
                        RuntimeHelpers.update(composer, setMeasurePolicy, measurePolicy);
                        NodeSetter setLocalMap = UiNodeCompanion.SET_LOCAL_MAP;
                        RuntimeHelpers.update(composer, setLocalMap, locals);
                        NodeSetter setKeyHash = UiNodeCompanion.SET_KEY_HASH;
                        // The key hash is written only when composer.inserting is set or the value from
                        // composer.rememberedValue() differs from keyHash, so an unchanged hash is not rewritten
                        // on later passes.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeSetter setModifier = UiNodeCompanion.SET_MODIFIER;
                        RuntimeHelpers.update(composer, setModifier, composedModifier);
                        // The header row's chain starts again from the base modifier and adds
                        // 1.0F, AppColors.headerBackground with GraphicsUtils.RECTANGLE_SHAPE, and the pair 16 and
                        // 10; it applies to this row alone.
                        Modifier paddedModifier = PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxWidth(modifier,
                                1.0F), AppColors.headerBackground, GraphicsUtils.RECTANGLE_SHAPE), 16, 10);
                        VerticalAlignment verticalAlignment = Alignment.CENTER_VERTICALLY;
                        RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
                        int rowHash = composer.compoundKeyHash;
                        PersistentCompositionLocalMap rowLocals = composer.currentLocalMap();
                        Modifier rowComposedModifier = ModifierMaterializer.materialize(composer, paddedModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        RuntimeHelpers.update(composer, setMeasurePolicy, rowMeasurePolicy);
                        RuntimeHelpers.update(composer, setLocalMap, rowLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            ComposeSupport.updateKeyHash(rowHash, composer, rowHash, setKeyHash);
                        }
                        RuntimeHelpers.update(composer, setModifier, rowComposedModifier);
                        Modifier iconModifier = SizeKt.size(modifier, 18);
                        long contentColor = AppColors.headerContent;
                        // extra must be a VectorImage; it is given a modifier built from 18 and the
                        // same contentColor later used for the label, so both share
                        // AppColors.headerContent.
                        Icon.draw((VectorImage) extraValue, null, iconModifier, contentColor, composer, 432, 0);
                        Spacers.spacer(composer, SizeKt.width(8));
                        long fontSize = ReaderComposables.sp(14);
                        FontWeight fontWeight = FontWeight.Bold;
                        TextKt.Text((String) labelValue, null, contentColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 199680, 0, 131026);
                        // This composer.end(true) matches the header row's composer.startReusableNode(); ending the
                        // row here puts the divider and the content into the outer layout beneath
                        // it instead of inside the row.
                        composer.end(true);
                        DividerKt.HorizontalDivider(null, (float) 0.5, AppColors.divider, composer, 48, 1);
                        Integer zero = 0;
                        ((ComposableLambdaImpl) contentValue).invoke(composer, zero);
                        composer.end(true);
                    }
                    return unit;
                }
            case 1:
                {
                    ContentColumnScope scope = (ContentColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier paddingModifier = PaddingKt.padding(modifier, 16);
                        ColumnMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignment.START, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        PersistentCompositionLocalMap locals = composer.currentLocalMap();
                        Modifier composedModifier = ModifierMaterializer.materialize(composer, paddingModifier);
                        NodeFactory constructor = UiNodeCompanion.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        RuntimeHelpers.update(composer, UiNodeCompanion.SET_MEASURE_POLICY, measurePolicy);
                        RuntimeHelpers.update(composer, UiNodeCompanion.SET_LOCAL_MAP, locals);
                        NodeSetter setKeyHash = UiNodeCompanion.SET_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        RuntimeHelpers.update(composer, UiNodeCompanion.SET_MODIFIER, composedModifier);
                        // label holds the EPC already on the tag, shown after a prefix meaning
                        // "Current EPC", while content holds the text being edited; the two are
                        // never compared here.
                        TextKt.Text("当前 EPC: " + (String) labelValue, null, AppColors.textSecondary, ReaderComposables.sp(12), null, null, Typefaces.monospace,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 130994);
                        Spacers.spacer(composer, SizeKt.height(modifier, 12));
                        Modifier fillModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        String text = (String) contentValue;
                        // content is the edited text and extra must be a Function1; both go to
                        // OutlinedTextFieldKt.OutlinedTextField with the full-width modifier, and the hint below is computed from
                        // the same text on the same pass.
                        OutlinedTextFieldKt.OutlinedTextField(text, (Function1) extraValue, fillModifier, false, false, null, null, null, null, null, null, null, null, false,
                                null, null, null, true, 0, 0, null, null, null, composer, 384, 12582912, 0);
                        Spacers.spacer(composer, SizeKt.height(modifier, 8));
                        // Valid means at least 4 characters and a multiple of 4: length 8 gives 1,
                        // length 6 gives 0 because 6 % 4 = 2, and length 0 gives 0 because it
                        // fails the >= 4 test even though 0 % 4 is 0.
                        int validLength = text.length() >= 4 && text.length() % 4 == 0 ? 1 : 0;
                        // Checked in order: empty text asks for an EPC; a length not divisible by
                        // 4 reports the length with a note that the EPC must be a multiple of 4
                        // characters (two-byte aligned); otherwise the length is reported as ready
                        // to confirm. Any non-zero multiple of 4 is at least 4, so the third
                        // message always comes in AppColors.accent and the first two in Color.GRAY:
                        // length 8 gives the ready message in accent, length 6 the alignment note.
                        TextKt.Text(text.length() == 0 ? "请输入 EPC"
                                : text.length() % 4 != 0
                                ? TextFormatter.concat(text.length(), "当前长度: ",
                                " (EPC 需为 4 的倍数位, 即双字节对齐)")
                                : TextFormatter.concat(text.length(), "当前长度: ",
                                "，可进入确认。"), null, validLength != 0 ? AppColors.accent : Color.GRAY,
                                ReaderComposables.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                3072, 0, 131058);
                        composer.end(true);
                    }
                    return unit;
                }
            case 2:
                {
                    ContentColumnScope scope = (ContentColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier paddingModifier = PaddingKt.padding(modifier, 16);
                        ColumnMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignment.START, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        PersistentCompositionLocalMap locals = composer.currentLocalMap();
                        Modifier composedModifier = ModifierMaterializer.materialize(composer, paddingModifier);
                        NodeFactory constructor = UiNodeCompanion.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        RuntimeHelpers.update(composer, UiNodeCompanion.SET_MEASURE_POLICY, measurePolicy);
                        RuntimeHelpers.update(composer, UiNodeCompanion.SET_LOCAL_MAP, locals);
                        NodeSetter setKeyHash = UiNodeCompanion.SET_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        RuntimeHelpers.update(composer, UiNodeCompanion.SET_MODIFIER, composedModifier);
                        // label and content must both be Strings; label "A" with content "B" gives
                        // a first line of "A: B".
                        String line = (String) labelValue + ": " + (String) contentValue;
                        long titleColor = AppColors.textPrimary;
                        long fontSize = ReaderComposables.sp(12);
                        FontFamily subtitleStyle = Typefaces.monospace;
                        TextKt.Text(line, null, titleColor, fontSize, null, FontWeight.Medium, subtitleStyle, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                200064, 0, 130962);
                        long secondaryColor = AppColors.textSecondary;
                        long fontSize2 = ReaderComposables.sp(12);
                        // extra must be a String; it fills the second line in
                        // AppColors.textSecondary.
                        TextKt.Text((String) extraValue, null, secondaryColor, fontSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3456, 0, 131058);
                        composer.end(true);
                    }
                    return unit;
                }
            case 3:
                {
                    ContentColumnScope scope = (ContentColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Here extra is a MutableState holding a List and label a MutableState holding a
                        // String; both are read on every emitting pass, so a three-item list gives
                        // ListCountSheet a size of 3.
                        int size = ((List) ((MutableState) extraValue).getValue()).size();
                        String value = (String) ((MutableState) labelValue).getValue();
                        composer.startReplaceGroup(5004770);
                        FirmwareUpdateViewModel viewModel = (FirmwareUpdateViewModel) contentValue;
                        // The ResetActions object is rebuilt only when composer.changedInstance reports a
                        // changed view model or the slot still holds ComposerDefaults.EMPTY; otherwise the same
                        // instance is reused, and changes to the list or the string never rebuild
                        // it.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object rememberedValue = composer.rememberedValue();
                        if (viewModelChanged || rememberedValue == ComposerDefaults.EMPTY) {
                            rememberedValue = new ResetActions(viewModel, 5);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 onAction = (Function0) rememberedValue;
                        composer.end(false);
                        ReaderComposables.ListCountSheet(size, value, onAction, composer, 0);
                    }
                    return unit;
                }
            case 4:
                {
                    ContentColumnScope scope = (ContentColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier paddingModifier = PaddingKt.padding(modifier, 16);
                        ColumnMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignment.START, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        PersistentCompositionLocalMap locals = composer.currentLocalMap();
                        Modifier composedModifier = ModifierMaterializer.materialize(composer, paddingModifier);
                        NodeFactory constructor = UiNodeCompanion.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        RuntimeHelpers.update(composer, UiNodeCompanion.SET_MEASURE_POLICY, measurePolicy);
                        RuntimeHelpers.update(composer, UiNodeCompanion.SET_LOCAL_MAP, locals);
                        NodeSetter setKeyHash = UiNodeCompanion.SET_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        RuntimeHelpers.update(composer, UiNodeCompanion.SET_MODIFIER, composedModifier);
                        // content must be an EpcRecord; its epcHex follows the "EPC: " prefix, and
                        // tidHex must not be null because its length is tested below.
                        EpcRecord record = (EpcRecord) contentValue;
                        String line = "EPC: " + record.epcHex;
                        long titleColor = AppColors.textPrimary;
                        long fontSize = ReaderComposables.sp(12);
                        FontFamily subtitleStyle = Typefaces.monospace;
                        TextKt.Text(line, null, titleColor, fontSize, null, FontWeight.Medium, subtitleStyle, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                200064, 0, 130962);
                        // The TID block sits between composer.startReplaceGroup and composer.end(false), so the
                        // calls around it stay the same whether or not the TID line is emitted.
                        composer.startReplaceGroup(923803397);
                        String tid = record.tidHex;
                        // An empty tidHex skips both the 6 spacer and the TID line, so the 10
                        // spacer follows the EPC line directly.
                        if (tid.length() > 0) {
                            Spacers.spacer(composer, SizeKt.height(modifier, 6));
                            TextKt.Text("TID: ".concat(tid), null, AppColors.textSecondary, ReaderComposables.sp(12), null, null, subtitleStyle, 0L, null, null, 0L,
                                    0, false, 0, 0, null, null, composer, 3456, 0, 130994);
                        }
                        composer.end(false);
                        Spacers.spacer(composer, SizeKt.height(modifier, 10));
                        long labelColor = AppColors.accent;
                        long fontSize3 = ReaderComposables.sp(12);
                        FontWeight fontWeight = FontWeight.Bold;
                        TextKt.Text((String) labelValue, null, labelColor, fontSize3, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 200064, 0, 131026);
                        composer.startReplaceGroup(923823965);
                        String tag = (String) extraValue;
                        // An empty tag leaves out both the spacer and the line prefixed with
                        // "定位标识" (location tag), and its own composer.startReplaceGroup and end(false) pair keeps
                        // the calls balanced either way.
                        if (tag.length() > 0) {
                            Spacers.spacer(composer, SizeKt.height(modifier, 6));
                            TextKt.Text("定位标识: ".concat(tag), null, AppColors.textSecondary, ReaderComposables.sp(12), null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                        }
                        composer.end(false);
                        // Closes the outer layout opened with composer.startReusableNode(); the two end(false) calls
                        // above close only the conditional sections.
                        composer.end(true);
                    }
                    return unit;
                }
            // Reached for any branch outside 0 to 4, which only the four-argument constructors can
            // produce.
            default:
                {
                    ContentColumnScope scope = (ContentColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier paddingModifier = PaddingKt.padding(modifier, 16);
                        HorizontalArrangement arrangementSpec = Arrangements.start;
                        ColumnMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(new SpacedAligned(8), Alignment.START, composer, 6);
                        int keyHash = composer.compoundKeyHash;
                        PersistentCompositionLocalMap locals = composer.currentLocalMap();
                        Modifier composedModifier = ModifierMaterializer.materialize(composer, paddingModifier);
                        NodeFactory constructor = UiNodeCompanion.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        RuntimeHelpers.update(composer, UiNodeCompanion.SET_MEASURE_POLICY, measurePolicy);
                        RuntimeHelpers.update(composer, UiNodeCompanion.SET_LOCAL_MAP, locals);
                        NodeSetter setKeyHash = UiNodeCompanion.SET_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        RuntimeHelpers.update(composer, UiNodeCompanion.SET_MODIFIER, composedModifier);
                        long titleColor = AppColors.textPrimary;
                        FontWeight fontWeight = FontWeight.Bold;
                        TextKt.Text("升级确认", null, titleColor, ReaderComposables.sp(16), null, fontWeight, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                        // label must be a String holding the current version, shown after a prefix
                        // meaning "Current version".
                        String versionText = "当前版本: ".concat((String) labelValue);
                        long secondaryColor = AppColors.textSecondary;
                        TextKt.Text(versionText, null, secondaryColor, ReaderComposables.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3456, 0, 131058);
                        // content must be a FirmwareSource; its fileName and sizeText fill the file
                        // line and the size line.
                        FirmwareSource upgradeFile = (FirmwareSource) contentValue;
                        TextKt.Text("升级文件: " + upgradeFile.fileName, null, titleColor, ReaderComposables.sp(13), null, FontWeight.Medium, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                        TextKt.Text("文件大小: ".concat(upgradeFile.sizeText), null, secondaryColor, ReaderComposables.sp(13), null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                        // Warns that confirming enters upgrade mode and takes several minutes, and
                        // that Bluetooth must stay connected and the device powered on meanwhile.
                        TextKt.Text("确认后将进入升级模式。预计耗时数分钟，期间请勿断开蓝牙或关闭设备。",
                                null, secondaryColor, ReaderComposables.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 3462, 0, 131058);
                        Modifier fillModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        PaddingValues contentPadding = ButtonStyles.CONTENT_PADDING;
                        ButtonPalette buttonColors = ButtonStyles.colors(AppColors.accent, 0L, 0L, composer, 14);
                        ComposableLambdaImpl confirmUpgradeLabel = WriteButtonLambdas.confirmUpgradeLambda;
                        // extra must be a Function0; it goes to Buttons.button with the full-width
                        // modifier, the configuration from ButtonStyles.CONTENT_PADDING built on AppColors.accent, and
                        // WriteButtonLambdas.confirmUpgradeLambda.
                        Buttons.button((Function0) extraValue, fillModifier, false, null, buttonColors, null, null, null, null, confirmUpgradeLabel, composer, 805306416, 492);
                        composer.end(true);
                    }
                    return unit;
                }
        }
    }
}
