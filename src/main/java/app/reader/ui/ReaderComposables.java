// The reader screens' composables and the small helpers and icons they share.
package app.reader.ui;


import units.TextUnits;

import material.Buttons;
import material.TextKt;
import material.ScaffoldSurface;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import layout.Spacers;
import ui.ModifierCompanion;
import lambdas.ComposableLambdaImpl;
import lambdas.ComposableLambdas;
import runtime.State;
import app.devices.ui.DeviceInfoContent;
import app.devices.ui.ScreenContent;
import app.devices.ui.StateAction;
import app.firmware.FirmwareUpdateViewModel;
import app.rfid.ui.ActionCallback;
import app.rfid.ui.CloseAction;
import app.rfid.ui.ComposableSingletons;
import app.rfid.ui.EpcInfoCardContent;
import app.rfid.ui.EpcSheetBody;
import app.rfid.ui.EpcSheetContent;
import app.rfid.ui.EpcWriteCard;
import app.rfid.ui.ResetActions;
import app.rfid.ui.ScreenLambdas;
import app.rfid.ui.WriteButtonLabel;
import app.theme.AppColors;
import runtime.MutableState;
import ble.BleClient;
import ble.ConnectionState;
import ble.PairingState;
import fenrino.EpcRecord;
import fenrino.HistorySession;
import java.util.List;
import vector.Builder;
import vector.VectorImage;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ReaderComposables {
    // The Delete icon, built once by ContentSlots.
    public static VectorImage deleteIcon;
    private static VectorImage scan, searching, history;

    private ReaderComposables() {}

    // The value of a `var flag by remember { mutableStateOf(false) }`.
    public static boolean getBooleanState(State state) {
        return (Boolean) state.getValue();
    }

    // Int.sp, under the two names the screens use.
    public static long sp(int value) { return TextUnits.sp(value); }
    public static long toPackedSizeInt(int value) { return TextUnits.sp(value); }

    public static VectorImage scanIcon() { return scan != null ? scan : (scan = new Builder("Filled.Search", false).build()); }
    public static VectorImage getBluetoothSearchingIcon() { return searching != null ? searching : (searching = new Builder("Filled.BluetoothSearching", false).build()); }
    public static VectorImage getHistoryIcon() { return history != null ? history : (history = new Builder("Filled.History", false).build()); }

    // remember { init() }
    public static Object remember(runtime.Composer composer, java.util.function.Supplier<?> init) {
        Object value = composer.rememberedValue();
        if (value == runtime.ComposerDefaults.EMPTY) {
            value = init.get();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    // remember { mutableStateOf(initial) } and collectAsState(), both typed as the state names the screens' pieces take.
    public static MutableState state(runtime.Composer composer, Object initial) {
        return (MutableState) remember(composer, () -> runtime.RuntimeHelpers.mutableStateOf(initial, null));
    }

    public static MutableState collect(Object flow, runtime.Composer composer) { return runtime.RuntimeHelpers.collectAsState(flow, composer); }

    // Column { content } and Row { content }: a layout node with its measure policy and modifier, as Compose's inline layouts emit it.
    public static void column(runtime.Composer composer, Object modifier, Runnable content) {
        layout(composer, layout.ColumnLayout.measurePolicy(layout.Arrangements.top, ui.Alignments.start, composer, 0), modifier, content);
    }

    public static void row(runtime.Composer composer, Object arrangement, Runnable content) { row(composer, arrangement, FILL_WIDTH, content); }

    public static void row(runtime.Composer composer, Object arrangement, Object modifier, Runnable content) {
        layout(composer, layout.RowLayout.measurePolicy(arrangement, ui.Alignments.centerVertically, composer, 0), modifier, content);
    }

    private static void layout(runtime.Composer composer, Object policy, Object modifier, Runnable content) {
        composer.startReusableNode();
        if (composer.inserting) composer.createNode(node.LayoutNodeSetters.CONSTRUCTOR);
        else composer.useNode();
        runtime.RuntimeHelpers.update(composer, node.LayoutNodeSetters.SET_MEASURE_POLICY, policy);
        runtime.RuntimeHelpers.update(composer, node.LayoutNodeSetters.SET_MODIFIER, ui.ModifierMaterializer.materialize(composer, modifier));
        content.run();
        composer.end(true);
    }

    // Content shown only while show holds, in a replace group of its own so the slots after it keep their places.
    public static void when(runtime.Composer composer, int key, boolean show, Runnable content) {
        composer.startReplaceGroup(key);
        if (show) content.run();
        composer.end(false);
    }

    public static final Object FILL_WIDTH = SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
    public static final Object PADDED = PaddingKt.padding(FILL_WIDTH, 16);

    public static void text(runtime.Composer composer, String text, long color, int size) {
        TextKt.Text(text, null, color, size > 0 ? sp(size) : 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
    }

    // Button, OutlinedButton and TextButton with a RowScope content lambda.
    public static void button(runtime.Composer composer, Object onClick, boolean enabled, Object content) {
        Buttons.button(onClick, FILL_WIDTH, enabled, null, null, null, null, null, null, content, composer, 0, 0);
    }

    public static void outlinedButton(runtime.Composer composer, Object onClick, boolean enabled, Object content) {
        material.Buttons.outlinedButton(onClick, FILL_WIDTH, enabled, null, null, null, null, null, null, content, composer, 0, 0);
    }

    public static void textButton(runtime.Composer composer, Object onClick, Object content) {
        Buttons.textButton(onClick, null, true, null, null, null, null, null, null, content, composer, 0, 0);
    }

    public static void card(runtime.Composer composer, Object modifier, Object content) {
        material.SurfaceComponents.card(modifier, null, material.SurfaceComponents.colors(AppColors.CardBackground, composer, 0), material.SurfaceComponents.elevation(2, 62), null, content, composer, 0, 0);
    }

    // ModalBottomSheet(onDismissRequest) { content }
    public static void sheet(runtime.Composer composer, Object onDismiss, Object content) {
        material.ModalSheet.sheet(onDismiss, null, material.ModalSheet.rememberState(true, null, composer, 0, 0), 0.0F, null, AppColors.CardBackground, 0L, 0.0F, 0L,
                null, null, null, content, composer, 0, 0, 0);
    }

    // AlertDialog(onDismissRequest, title, text, confirmButton = Button(onConfirm) { label })
    public static void dialog(runtime.Composer composer, Object onDismiss, Object title, Object text, Object onConfirm, Object label) {
        material.SurfaceComponents.alertDialog(onDismiss, (Function2) (c, ch) -> {
            Buttons.button(onConfirm, null, true, null, null, null, null, null, null, label, c, 0, 0);
            return Unit.INSTANCE;
        }, null, null, null, title, text, null, AppColors.CardBackground, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
    }

    // A label/value row; bit 2 of defaults leaves the value in the default text colour.
    public static void infoRow(String label, String value, long valueColor, runtime.Composer composer, int changed, int defaults) {
        row(composer, layout.Arrangements.spaceBetween, () -> {
            text(composer, label, AppColors.textSecondary, 14);
            text(composer, value, (defaults & 4) != 0 ? AppColors.textPrimary : valueColor, 14);
        });
    }

    // A full-width card whose body (EpcInfoCardContent branch 0) is a header row with the icon and title, a divider and the content.
    public static void SectionCard(String title, VectorImage icon, ComposableLambdaImpl content, runtime.Composer composer, int changed) {
        card(composer, FILL_WIDTH, new EpcInfoCardContent((Object) content, icon, title, 0));
    }

    // The spacing between the reader screen's parts.
    public static void ReaderContent(int changed, runtime.Composer composer) {
        Spacers.spacer(composer, SizeKt.height(ModifierCompanion.INSTANCE, 8));
    }

    // The deletion behind FirmwareLoader type 2: the session's records, then the session.
    public static Object clearExpiredRecords(data.SessionDao dao, HistorySession session, kotlin.coroutines.Continuation continuation) {
        return dao.deleteSessionWithRecords(session, continuation);
    }

    // The edit sheet's body: the current EPC and the hex field with its length hint, then cancel and "next".
    public static void EpcEditSheet(String epcHex, int epcLength, String value, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function0 onConfirm,
            kotlin.jvm.functions.Function0 onDismiss, runtime.Composer composer, int changed) {
        boolean valid = value.length() >= 4 && value.length() % 4 == 0;
        column(composer, PADDED, () -> {
            card(composer, FILL_WIDTH, new EpcInfoCardContent(epcHex, value, (Function1) onValueChange::invoke, 1));
            row(composer, layout.Arrangements.spaceBetween, () -> {
                textButton(composer, onDismiss, ComposableSingletons.CancelButtonLambda);
                button(composer, onConfirm, valid, ScreenLambdas.nextConfirmSlot);
            });
        });
    }

    // The write sheet's body: old and new EPC with the write status, then "back to edit" and the write button.
    public static void EpcSheet(String oldEpc, String newEpc, PairingState status, Function0 onWrite, Function0 onReset, runtime.Composer composer, int changed) {
        boolean waiting = status == PairingState.WAITING_FOR_BUTTON, done = status == PairingState.SUCCESS, failed = status == PairingState.ERROR;
        column(composer, PADDED, () -> {
            card(composer, FILL_WIDTH, new EpcWriteCard(waiting, done, failed, oldEpc, newEpc));
            outlinedButton(composer, onReset, !waiting, ScreenLambdas.backToEditSlot);
            button(composer, onWrite, !waiting && !done, new WriteButtonLabel(failed, waiting));
        });
    }

    // The tag's action sheet: its card, then locate, edit and cancel.
    public static void EpcConfirmSheet(EpcRecord record, String title, String subtitle, Function0 onLocate, Function0 onEdit, Function0 onDismiss, runtime.Composer composer, int changed) {
        column(composer, PADDED, () -> {
            card(composer, FILL_WIDTH, new EpcInfoCardContent(record, title, subtitle));
            button(composer, onLocate, true, ScreenLambdas.locateTagSlot);
            outlinedButton(composer, onEdit, true, ScreenLambdas.editEpcSlot);
            textButton(composer, onDismiss, ComposableSingletons.CancelButtonLambda);
        });
    }

    // The live locate sheet: the tag and the latest locate message, a spinner while locating, and "stop locating".
    public static void EpcResultSheet(EpcRecord record, boolean loading, String loadingText, Function0 onStop, runtime.Composer composer, int changed) {
        column(composer, PADDED, () -> {
            card(composer, FILL_WIDTH, new EpcInfoCardContent("EPC", record.epcHex, String.valueOf(loadingText), 2));
            when(composer, 1, loading, () -> widgets.ProgressSpinner.render(null, AppColors.primary, 3.0F, 0L, 0, composer, 0, 0));
            button(composer, onStop, true, ScreenLambdas.stopLocateSlot);
        });
    }

    // The sheet shown while tags are being read: the status, the count so far and "stop scanning".
    public static void ListCountSheet(int count, String value, Function0 onAction, runtime.Composer composer, int changed) {
        column(composer, PADDED, () -> {
            text(composer, value, AppColors.textSecondary, 14);
            text(composer, "记录数: " + count + " 条", AppColors.textPrimary, 16);
            button(composer, onAction, true, ScreenLambdas.stopScanSlot);
        });
    }

    // The reader screen (route "reader"; RouteScreens.ReaderScreen is this screen): the top bar, the stop and clear buttons and the status, the tags read; a tapped tag opens its sheet
    // (locate, or edit then write its EPC). onNavigate goes back to "scan" once the reader is disconnected.
    public static void ReaderMainScreen(FirmwareUpdateViewModel vm, Function0 onNavigate, runtime.Composer composer, int changed) {
        BleClient ble = vm.bleManager;
        MutableState connection = collect(ble.connectionStateFlow, composer), name = collect(ble.deviceNameFlow, composer);
        MutableState records = collect(vm.epcRecords, composer), status = collect(ble.statusMessageFlow, composer);
        MutableState scanning = collect(ble.scanActiveFlow, composer), locating = collect(ble.rssiLocatingFlow, composer);
        MutableState locatedTag = collect(ble.lastTagFlow, composer), writeStatus = collect(ble.writeStatusFlow, composer);
        MutableState scanFailed = collect(vm.scanFailedDialogVisible, composer), clearFailed = collect(vm.clearFailedDialogVisible, composer);
        MutableState waiting = collect(vm.progressDialogVisible, composer), polling = collect(vm.pollingState, composer);
        MutableState selected = state(composer, null), editing = state(composer, false), newEpc = state(composer, ""), pending = state(composer, null);
        MutableState countSheet = state(composer, false);
        runtime.RuntimeHelpers.LaunchedEffect(composer, (Function2) (scope, continuation) -> {
            if (connection.getValue() == ConnectionState.DISCONNECTED) onNavigate.invoke();
            return Unit.INSTANCE;
        }, connection.getValue());
        boolean busy = Boolean.TRUE.equals(scanning.getValue()) || Boolean.TRUE.equals(locating.getValue());
        ScaffoldSurface.scaffold(null, ComposableLambdas.composableLambda(1, new DeviceInfoContent(1, vm, name, busy), composer), null, null, null, 0, AppColors.background, 0L, null, (Function3) (padding, c, ch) -> {
            column(composer, PADDED, () -> {
                // "停止扫描" sends the handshake that stops the reader's scan (while a scan is reported active it opens the count sheet);
                // "清空列表" asks the reader to clear its list, ignored while a clear runs.
                row(composer, layout.Arrangements.spaceBetween, () -> {
                    button(composer, new ActionCallback(vm, scanning, countSheet, locating, 0), true, ScreenLambdas.stopScanSlot);
                    outlinedButton(composer, new app.rfid.ui.CounterActions(vm, polling, 2), true, (Function3) (s, c2, ch2) -> {
                        text(composer, "清空列表", 0L, 0);
                        return Unit.INSTANCE;
                    });
                });
                text(composer, (String) status.getValue(), AppColors.textSecondary, 12);
                ReaderContent(0, composer);
                standin.ListScope.list(composer, "LazyColumn", FILL_WIDTH, (Function1) scope -> {
                    List<?> tags = (List<?>) records.getValue();
                    ((lazy.LazyListScope) scope).items(tags.size(), null, null, (Function4) (item, index, c3, ch3) -> {
                        EpcRecord tag = (EpcRecord) tags.get((Integer) index);
                        card(composer, ClickableKt.clickable$default(FILL_WIDTH, true, null, (Function0) () -> {
                            selected.setValue(tag);
                            return Unit.INSTANCE;
                        }, 2), new EpcInfoCardContent(tag, "RSSI: " + tag.rssi + "dBm", tag.tagId));
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
            });
            return Unit.INSTANCE;
        }, composer, 0, 0);
        EpcRecord tag = (EpcRecord) selected.getValue();
        Pair write = (Pair) pending.getValue();
        when(composer, 2, tag != null && write == null && !Boolean.TRUE.equals(editing.getValue()), () -> sheet(composer, new ActionCallback(vm, locating, selected, selected, 1),
                new EpcSheetBody(tag, vm, "RSSI: " + tag.rssi + "dBm", tag.tagId, locating, locatedTag, status, selected, editing)));
        when(composer, 3, tag != null && write == null && Boolean.TRUE.equals(editing.getValue()), () -> sheet(composer, new CloseAction(editing, selected, 1),
                new ScreenContent(newEpc, selected, pending, editing)));
        when(composer, 4, write != null, () -> sheet(composer, new ActionCallback(vm, writeStatus, pending, selected, 2),
                new EpcSheetContent((String) write.getFirst(), (String) write.getSecond(), vm, writeStatus, pending, editing)));
        when(composer, 5, Boolean.TRUE.equals(countSheet.getValue()) && Boolean.TRUE.equals(scanning.getValue()), () -> sheet(composer, new StateAction(countSheet, 2),
                new EpcInfoCardContent(vm, records, status, 3)));
        when(composer, 6, Boolean.TRUE.equals(scanFailed.getValue()), () -> dialog(composer, new ResetActions(vm, 6), ScreenLambdas.scanFailedSlot, ScreenLambdas.deviceNotRespondingSlotA,
                new ResetActions(vm, 2), ScreenLambdas.understoodNoticeSlot));
        when(composer, 7, Boolean.TRUE.equals(clearFailed.getValue()), () -> dialog(composer, new ResetActions(vm, 7), ScreenLambdas.clearListSlot, ScreenLambdas.deviceNotRespondingSlotB,
                new ResetActions(vm, 3), ScreenLambdas.understoodSlot));
        when(composer, 8, Boolean.TRUE.equals(waiting.getValue()), () -> dialog(composer, new ResetActions(vm, 4), null, (Function2) (c, ch) -> {
            widgets.ProgressSpinner.render(null, AppColors.primary, 3.0F, 0L, 0, c, 0, 0);
            return Unit.INSTANCE;
        }, new ResetActions(vm, 4), ComposableSingletons.CancelButtonLambda));
    }
}
