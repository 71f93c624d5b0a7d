/*
 * Draws the label for one of twenty-two buttons, chosen by the index that each shared instance
 * carries. The method invoke casts its three arguments to a WeightedRowScope, a Composer and a Number, and passes the
 * first one to Intrinsics.checkNotNullParameter with a tag string. It then either emits the label through TextKt.Text or calls skipToGroupEnd()
 * on the Composer. Cases 7 and 10 also emit an icon and a spacer before the label. The only state is
 * the final index, so one instance can serve every call, and invoke always returns Unit.INSTANCE.
 */
package app.rfid.ui;

import units.TextUnits;

import icons.FilledIcons;

import material.TextKt;
import androidx.compose.foundation.layout.SizeKt;
import material.Icon;
import text.FontWeight;
import runtime.Composer;
import ui.ModifierCompanion;
import kotlin.Unit;
import graphics.Color;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.WeightedRowScope;
import layout.Spacers;
import theme.OutlinedStyle;

/**
 * Content lambdas for the labels of the dialog and screen buttons; {@link #index} selects which one is drawn.
 */
public final class DialogButtons implements Function3 {
    /**
     * Indices 0 to 20 each have their own case, and index 21 reaches the default branch. Three
     * pairs pass identical arguments and so draw the same thing: 0 and 5, 6 and 8, and 12 and 17.
     */
    public static final DialogButtons SaveDefault = new DialogButtons(0);
    public static final DialogButtons CancelDialog = new DialogButtons(1);
    public static final DialogButtons Minus = new DialogButtons(2);
    public static final DialogButtons HistoryButton = new DialogButtons(3);
    public static final DialogButtons AboutButton = new DialogButtons(4);
    public static final DialogButtons SaveButton = new DialogButtons(5);
    public static final DialogButtons GotItButton = new DialogButtons(6);
    public static final DialogButtons UpgradeFirmwareButton = new DialogButtons(7);
    public static final DialogButtons OkButton = new DialogButtons(8);
    public static final DialogButtons PlusButton = new DialogButtons(9);
    public static final DialogButtons ExportXlsxButton = new DialogButtons(10);
    public static final DialogButtons CloseButton = new DialogButtons(11);
    public static final DialogButtons UnderstoodButton = new DialogButtons(12);
    public static final DialogButtons BackToEditButton = new DialogButtons(13);
    public static final DialogButtons NextConfirmButton = new DialogButtons(14);
    public static final DialogButtons StopScanButton = new DialogButtons(15);
    public static final DialogButtons EditEpcButton = new DialogButtons(16);
    public static final DialogButtons UnderstoodNoticeButton = new DialogButtons(17);
    public static final DialogButtons LocateTagButton = new DialogButtons(18);
    public static final DialogButtons StopLocateButton = new DialogButtons(19);
    public static final DialogButtons ConfirmUpgradeButton = new DialogButtons(20);
    public static final DialogButtons SelectFirmwareButton = new DialogButtons(21);
    /**
     * Picks the switch case in invoke and is fixed at construction. Any value not listed as a case,
     * including 21, negative numbers and numbers above 21, falls to the default label.
     */
    public final int index;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Holds the third argument as an int. Only bits 0 and 4 of it are tested, through the mask
        // 17.
        int changed;
        // Each case draws its label unless the composer reports that the group can be skipped.
        switch (this.index) {
            // Trace of the test that every case uses: with changed 16, 16 & 17 is 16, so the label is
            // drawn only if getSkipping() returns false and skipToGroupEnd() runs otherwise. With changed 0 or 17 the masked
            // value is 0 or 17, never 16, so the label is drawn and getSkipping() is never called.
            case 0:
                // A first or second argument of the wrong type, or a third argument that is not a
                // Number, throws ClassCastException at these casts before anything is drawn.
                WeightedRowScope rowScope = (WeightedRowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                // The tag string differs by case: "$this$Button", "$this$TextButton" or
                // "$this$OutlinedButton". It is the only part of the check that changes between
                // cases.
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Only the label and the value of TextUnits.sp(13) are filled, and every other
                    // slot gets null, 0L, 0 or false. Across all cases the last int equals 131070
                    // minus 4, 8 and 32 when the third, fourth and sixth slots are filled. Here
                    // only the fourth slot is filled, giving 131070 - 8 = 131062.
                    TextKt.Text("保存", null, 0L, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 1:
                WeightedRowScope rowScope2 = (WeightedRowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$TextButton");
                if ((changed & 17) != 16 || !composer2.getSkipping()) {
                    // Unlike case 0, this fills the third slot with Color.GRAY and the sixth with
                    // FontWeight.Bold, at size TextUnits.sp(12). Both extra slots reduce the last int to 131026.
                    TextKt.Text("取消", null, Color.GRAY, TextUnits.sp(12), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 200070, 0, 131026);
                    break;
                }
                composer2.skipToGroupEnd();
                break;
            case 2:
                WeightedRowScope rowScope3 = (WeightedRowScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope3, "$this$TextButton");
                if ((changed & 17) != 16 || !composer3.getSkipping()) {
                    // Cases 2 and 9 differ only in the one-character label. Both draw at TextUnits.sp(20) in
                    // OutlinedStyle.accentColor with FontWeight.Bold.
                    long textSize = TextUnits.sp(20);
                    FontWeight weight = FontWeight.Bold;
                    TextKt.Text("-", null, OutlinedStyle.accentColor, textSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199686, 0, 131026);
                    break;
                }
                composer3.skipToGroupEnd();
                break;
            case 3:
                WeightedRowScope rowScope4 = (WeightedRowScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope4, "$this$TextButton");
                if ((changed & 17) != 16 || !composer4.getSkipping()) {
                    // Uses the same accent colour as cases 2 and 9 but at size TextUnits.sp(14).
                    TextKt.Text("历史记录 >", null, OutlinedStyle.accentColor, TextUnits.sp(14), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 199686, 0, 131026);
                    break;
                }
                composer4.skipToGroupEnd();
                break;
            case 4:
                WeightedRowScope rowScope5 = (WeightedRowScope) scopeArg;
                Composer composer5 = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope5, "$this$TextButton");
                if ((changed & 17) != 16 || !composer5.getSkipping()) {
                    // The colour is computed on every draw from Color.withAlpha(0.9F, Color.WHITE). The sixth slot
                    // takes FontWeight.Medium, where the neighbouring cases use FontWeight.Bold.
                    TextKt.Text("关于", null, Color.withAlpha(0.9F, Color.WHITE), TextUnits.sp(13), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 200070, 0, 131026);
                    break;
                }
                composer5.skipToGroupEnd();
                break;
            case 5:
                WeightedRowScope rowScope6 = (WeightedRowScope) scopeArg;
                Composer composer6 = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope6, "$this$Button");
                if ((changed & 17) != 16 || !composer6.getSkipping()) {
                    // Identical to case 0, trailing ints included, so indices 0 and 5 render the
                    // same label.
                    TextKt.Text("保存", null, 0L, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 3078, 0, 131062);
                    break;
                }
                composer6.skipToGroupEnd();
                break;
            case 6:
                WeightedRowScope rowScope7 = (WeightedRowScope) scopeArg;
                Composer composer7 = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope7, "$this$Button");
                if ((changed & 17) != 16 || !composer7.getSkipping()) {
                    // Leaves the colour at 0L and fills size TextUnits.sp(16) and FontWeight.Bold, which gives 131070 -
                    // 8 - 32 = 131030. Case 8 repeats this call exactly.
                    TextKt.Text("知道了", null, 0L, TextUnits.sp(16), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 199686, 0, 131030);
                    break;
                }
                composer7.skipToGroupEnd();
                break;
            case 7:
                WeightedRowScope outlinedButtonScope = (WeightedRowScope) scopeArg;
                Composer composer8 = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(outlinedButtonScope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer8.getSkipping()) {
                    // Emits three things in sequence: Icon.draw with FilledIcons.getSystemUpdate() and SizeKt.size(ModifierCompanion.INSTANCE, 16),
                    // then Spacers.spacer with SizeKt.width(8), then the label. Reordering these calls changes the
                    // order in which they are emitted. All three sit inside the same skip check.
                    Icon.draw(FilledIcons.getSystemUpdate(), null, SizeKt.size(ModifierCompanion.INSTANCE, 16), 0L, composer8, 432, 8);
                    Spacers.spacer(composer8, SizeKt.width(8));
                    TextKt.Text("系统固件升级", null, 0L, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 3078, 0, 131062);
                    break;
                }
                composer8.skipToGroupEnd();
                break;
            case 8:
                WeightedRowScope rowScope8 = (WeightedRowScope) scopeArg;
                Composer composer9 = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope8, "$this$Button");
                if ((changed & 17) != 16 || !composer9.getSkipping()) {
                    // Same arguments as case 6, so indices 6 and 8 are interchangeable.
                    TextKt.Text("知道了", null, 0L, TextUnits.sp(16), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 199686, 0, 131030);
                    break;
                }
                composer9.skipToGroupEnd();
                break;
            case 9:
                WeightedRowScope rowScope9 = (WeightedRowScope) scopeArg;
                Composer composer10 = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope9, "$this$TextButton");
                if ((changed & 17) != 16 || !composer10.getSkipping()) {
                    long textSize2 = TextUnits.sp(20);
                    FontWeight weight2 = FontWeight.Bold;
                    TextKt.Text("+", null, OutlinedStyle.accentColor, textSize2, null, weight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 199686, 0, 131026);
                    break;
                }
                composer10.skipToGroupEnd();
                break;
            case 10:
                WeightedRowScope rowScope10 = (WeightedRowScope) scopeArg;
                Composer composer11 = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope10, "$this$Button");
                if ((changed & 17) != 16 || !composer11.getSkipping()) {
                    // Follows the same three-step sequence as case 7, but with FilledIcons.getFileDownload(), a value
                    // of 18 in SizeKt.size, and the label at TextUnits.sp(14) with FontWeight.Bold.
                    Icon.draw(FilledIcons.getFileDownload(), null, SizeKt.size(ModifierCompanion.INSTANCE, 18), 0L, composer11, 432, 8);
                    Spacers.spacer(composer11, SizeKt.width(8));
                    TextKt.Text("导出为 XLSX", null, 0L, TextUnits.sp(14), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 199686, 0, 131030);
                    break;
                }
                composer11.skipToGroupEnd();
                break;
            case 11:
                WeightedRowScope rowScope11 = (WeightedRowScope) scopeArg;
                Composer composer12 = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope11, "$this$TextButton");
                if ((changed & 17) != 16 || !composer12.getSkipping()) {
                    // Only the label is filled, so the trailing ints are 6 and the unreduced
                    // 131070. Case 20 and the default case pass the same pair.
                    TextKt.Text("关闭", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                    break;
                }
                composer12.skipToGroupEnd();
                break;
            case 12:
                WeightedRowScope rowScope12 = (WeightedRowScope) scopeArg;
                Composer composer13 = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope12, "$this$Button");
                if ((changed & 17) != 16 || !composer13.getSkipping()) {
                    // Fills the colour with Color.WHITE and the sixth slot with FontWeight.Bold but leaves the
                    // size at 0L, which gives 131070 - 4 - 32 = 131034. Case 17 repeats this call.
                    TextKt.Text("我知道了", null, Color.WHITE, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 196998, 0, 131034);
                    break;
                }
                composer13.skipToGroupEnd();
                break;
            case 13:
                WeightedRowScope outlinedButtonScope2 = (WeightedRowScope) scopeArg;
                Composer composer14 = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(outlinedButtonScope2, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer14.getSkipping()) {
                    // Cases 13 to 16, 18 and 19 all fill only the label and FontWeight.Bold, with 196614 and
                    // 131038. They differ from each other only in the label and in the tag string
                    // passed to Intrinsics.checkNotNullParameter.
                    TextKt.Text("返回修改", null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 196614, 0, 131038);
                    break;
                }
                composer14.skipToGroupEnd();
                break;
            case 14:
                WeightedRowScope rowScope13 = (WeightedRowScope) scopeArg;
                Composer composer15 = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope13, "$this$Button");
                if ((changed & 17) != 16 || !composer15.getSkipping()) {
                    TextKt.Text("下一步确认", null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 196614, 0, 131038);
                    break;
                }
                composer15.skipToGroupEnd();
                break;
            case 15:
                WeightedRowScope rowScope14 = (WeightedRowScope) scopeArg;
                Composer composer16 = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope14, "$this$Button");
                if ((changed & 17) != 16 || !composer16.getSkipping()) {
                    TextKt.Text("停止扫描", null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 196614, 0, 131038);
                    break;
                }
                composer16.skipToGroupEnd();
                break;
            case 16:
                WeightedRowScope outlinedButtonScope3 = (WeightedRowScope) scopeArg;
                Composer composer17 = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(outlinedButtonScope3, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer17.getSkipping()) {
                    TextKt.Text("修改标签 EPC", null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 196614, 0, 131038);
                    break;
                }
                composer17.skipToGroupEnd();
                break;
            case 17:
                WeightedRowScope rowScope15 = (WeightedRowScope) scopeArg;
                Composer composer18 = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope15, "$this$Button");
                if ((changed & 17) != 16 || !composer18.getSkipping()) {
                    TextKt.Text("我知道了", null, Color.WHITE, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 196998, 0, 131034);
                    break;
                }
                composer18.skipToGroupEnd();
                break;
            case 18:
                WeightedRowScope rowScope16 = (WeightedRowScope) scopeArg;
                Composer composer19 = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope16, "$this$Button");
                if ((changed & 17) != 16 || !composer19.getSkipping()) {
                    TextKt.Text("定位这个标签", null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 196614, 0, 131038);
                    break;
                }
                composer19.skipToGroupEnd();
                break;
            case 19:
                WeightedRowScope rowScope17 = (WeightedRowScope) scopeArg;
                Composer composer20 = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope17, "$this$Button");
                if ((changed & 17) != 16 || !composer20.getSkipping()) {
                    TextKt.Text("停止定位", null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 196614, 0, 131038);
                    break;
                }
                composer20.skipToGroupEnd();
                break;
            case 20:
                WeightedRowScope rowScope18 = (WeightedRowScope) scopeArg;
                Composer composer21 = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope18, "$this$Button");
                if ((changed & 17) != 16 || !composer21.getSkipping()) {
                    // Matches case 11 and the default case, apart from the label.
                    TextKt.Text("确认开始升级", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 131070);
                    break;
                }
                composer21.skipToGroupEnd();
                break;
            // Reached by index 21 and by any unlisted index, so an out-of-range index draws this
            // label instead of failing.
            default:
                WeightedRowScope rowScope19 = (WeightedRowScope) scopeArg;
                Composer composer22 = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope19, "$this$Button");
                if ((changed & 17) != 16 || !composer22.getSkipping()) {
                    TextKt.Text("选择 .bin 固件包", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 131070);
                    break;
                }
                composer22.skipToGroupEnd();
                break;
        }
        // Every path returns this same value, whether it drew the label or called skipToGroupEnd().
        return Unit.INSTANCE;
    }

    /**
     * The constructor is public, so further instances can be built. Any instances with equal
     * indices behave the same.
     */
    public DialogButtons(int index) {
        this.index = index;
    }
}
