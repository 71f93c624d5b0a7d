/*
 * Bundles several small UI callbacks into one Function0. invoke() picks a branch by kind and reads its
 * three captured objects as whatever that branch needs: state holders, a launcher, the firmware
 * view model, a Context or EPC strings. The branches raise dialog flags, start a spreadsheet
 * export and send an EPC rewrite to the BLE manager as either a text command or a length-prefixed
 * binary frame. Others look up a bundled firmware asset's size or start a background firmware
 * load. Every branch returns Unit.INSTANCE, and passing the wrong object type for the chosen
 * kind fails with a ClassCastException.
 */
package app.rfid.ui;

import android.content.ContentResolver;
import androidx.lifecycle.ViewModelKt;
import runtime.MutableState;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import app.firmware.FirmwareReadTask;
import app.firmware.FirmwareUpdateViewModel;
import app.firmware.LoadFirmwareJob;
import app.reader.ui.ReaderComposables;
import ble.BleClient;
import ble.DeviceVersion;
import ble.PairingState;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import launcher.ResultLauncher;
import protocol.Frames;
import fenrino.EpcRecord;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Locale;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class DeviceActions implements Function0 {
    /**
     * Chooses the branch in invoke(); any value other than 0 to 6, negative ones included, takes the
     * default firmware-load branch.
     */
    public final int kind;
    public final Object extra;
    public final Object source;
    public final Object sink;

    public DeviceActions(int kind, MutableState source, MutableState sink, Object extra) {
        this.kind = kind;
        this.extra = extra;
        this.source = source;
        this.sink = sink;
    }

    /**
     * Stores its first argument as sink, its second as extra and its third as source, so callers
     * must order arguments to match the branch that will read them.
     */
    public DeviceActions(Object sinkObject, Object extraObject, MutableState sourceState, int kind) {
        this.kind = kind;
        this.sink = sinkObject;
        this.extra = extraObject;
        this.source = sourceState;
    }

    /**
     * Stores arguments in the same order as the fields, as DeviceInfoPanel does when it builds the
     * kind 0 action from its flag, firmware and upgrade states.
     */
    public DeviceActions(Object source, Object sink, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.sink = sink;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        FirmwareUpdateViewModel vm;
        switch (kind) {
            case 0: {
                MutableState expandedState = (MutableState) source;
                // When the source flag is set, the sink flag is raised; otherwise the extra flag
                // is, so only one of the two states is written on each call.
                if (ReaderComposables.getBooleanState(expandedState)) {
                    ((MutableState) sink).setValue(Boolean.TRUE);
                } else {
                    ((MutableState) extra).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState formatState = (MutableState) source;
                boolean isTid = ((Boolean) formatState.getValue()).booleanValue();
                String prefix = isTid ? "TID" : "EPC";
                // With the flag false and a clock reading of 123 ms the name is
                // EPC_Export_123.xlsx; the millisecond stamp keeps repeated exports from sharing a
                // name.
                String fileName = prefix + "_Export_" + System.currentTimeMillis() + ".xlsx";
                ((MutableState) sink).setValue("导出");
                ((ResultLauncher) extra).launch(fileName);
                return Unit.INSTANCE;
            }
            case 2: {
                vm = (FirmwareUpdateViewModel) source;
                String oldEpc = (String) sink;
                // Both EPC strings must be non-null; the checks throw before any manager field is
                // changed.
                Intrinsics.checkNotNullParameter(oldEpc, "oldEpc");
                String newEpc = (String) extra;
                Intrinsics.checkNotNullParameter(newEpc, "newEpc");
                BleClient manager = vm.bleManager;
                // The old and new EPC are stored on the manager, and the write status is set to
                // WAITING_FOR_BUTTON before either path sends anything.
                manager.targetEpc = oldEpc;
                manager.replacementEpc = newEpc;
                PairingState waiting = PairingState.WAITING_FOR_BUTTON;
                manager.writeStatus.setValue(waiting);
                if (manager.getProtocolVersion() == DeviceVersion.V2) {
                    // V2 devices take the new EPC as an "HH" text command
                    String upper = newEpc.toUpperCase(Locale.ROOT);
                    manager.fullKey = upper;
                    // The normalized EPC must have at least 18 characters or substring throws;
                    // only its first 18 are sent after the HH prefix, while the full normalized
                    // text is kept in fullKey for the parser's check of the HT echo.
                    String handshakeCode = upper.substring(0, 18);
                    Intrinsics.checkNotNullExpressionValue(handshakeCode, "substring(...)");
                    String expectedHh = "HH" + handshakeCode;
                    manager.expectedHh = expectedHh;
                    // msgType 1 and an empty expectedHt are set together with expectedHh before
                    // the write, so the manager's fields match the command it is about to send.
                    manager.msgType = 1;
                    manager.expectedHt = "";
                    manager.writeString(expectedHh);
                } else {
                    // Each token of the old EPC becomes one byte: a token that fails to parse is
                    // stored as 0, and a parsed value is narrowed by the cast, so 200 becomes -56.
                    List oldBytes = StringsKt.chunked(oldEpc, 2);
                    ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldBytes, 10));
                    Iterator iterator = oldBytes.iterator();
                    while (iterator.hasNext()) {
                        String token = (String) iterator.next();
                        Integer parsed = StringsKt.toIntOrNull(token, 16);
                        list.add(Byte.valueOf(parsed != null ? (byte) parsed.intValue() : (byte) 0));
                    }
                    byte[] oldByteArray = CollectionsKt.toByteArray(list);

                    // The new EPC is converted by the same rules, so both EPCs are encoded alike.
                    List newBytes = StringsKt.chunked(newEpc, 2);
                    ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(newBytes, 10));
                    Iterator iterator2 = newBytes.iterator();
                    while (iterator2.hasNext()) {
                        String token2 = (String) iterator2.next();
                        Integer parsed2 = StringsKt.toIntOrNull(token2, 16);
                        list2.add(Byte.valueOf(parsed2 != null ? (byte) parsed2.intValue() : (byte) 0));
                    }
                    byte[] newByteArray = CollectionsKt.toByteArray(list2);

                    // Old and new EPC, each preceded by its length
                    byte[] tlvBuffer = new byte[oldByteArray.length + 8 + newByteArray.length];
                    tlvBuffer[0] = 1;
                    tlvBuffer[1] = 0;
                    // Each length is cast to a byte, so it only fits lengths up to 255 read
                    // unsigned; the following byte takes the first element of Frames.lengthBytes
                    // for the same length.
                    tlvBuffer[2] = (byte) oldByteArray.length;
                    tlvBuffer[3] = ((Number) Frames.lengthBytes(oldByteArray.length).first).byteValue();
                    tlvBuffer[4] = 0;
                    System.arraycopy(oldByteArray, 0, tlvBuffer, 5, oldByteArray.length);

                    int offset = oldByteArray.length + 5;
                    tlvBuffer[offset] = (byte) newByteArray.length;
                    tlvBuffer[offset + 1] = ((Number) Frames.lengthBytes(newByteArray.length).first).byteValue();
                    tlvBuffer[offset + 2] = 0;
                    System.arraycopy(newByteArray, 0, tlvBuffer, offset + 3, newByteArray.length);

                    // The payload is wrapped by Frames.build with the two leading byte arguments
                    // and handed to enqueueWrite.
                    byte[] frame = Frames.build((byte) 0, (byte) 4, tlvBuffer);
                    manager.enqueueWrite(frame);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                MutableState renameTarget = (MutableState) source;
                // Clears the rename target, raises the sink flag and returns the shared write
                // status to IDLE, resetting any WAITING_FOR_BUTTON state that kind 2 set.
                renameTarget.setValue(null);
                ((MutableState) sink).setValue(Boolean.TRUE);
                FirmwareUpdateViewModel vm2 = (FirmwareUpdateViewModel) extra;
                vm2.bleManager.writeStatus.setValue(PairingState.IDLE);
                return Unit.INSTANCE;
            }
            case 4: {
                vm = (FirmwareUpdateViewModel) sink;
                EpcRecord record = (EpcRecord) extra;
                // Applies the record with false as the second argument, then clears the source
                // state.
                vm.bleManager.applyRecord(record, false);
                ((MutableState) source).setValue(null);
                return Unit.INSTANCE;
            }
            case 5: {
                // Runs the wrapped action only when both flags are false; if either is true the
                // call does nothing. Both states must hold non-null Booleans, since unboxing null
                // throws.
                if (!(Boolean) ((MutableState) source).getValue() && !(Boolean) ((MutableState) sink).getValue()) {
                    ((Function0) extra).invoke();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Context context = (Context) sink;
                String assetName = (String) extra;
                // The size stays 0 when both lookups fail, which later selects the unknown-size
                // text.
                long assetSize = 0L;
                // Fall back to the stream when the asset can't be opened as a file descriptor
                try {
                    // openFd gives the exact length but fails for assets stored compressed, so the
                    // catch retries with a stream and uses its available() count as the size.
                    AssetFileDescriptor fd = context.getAssets().openFd("firmware/" + assetName);
                    Intrinsics.checkNotNullExpressionValue(fd, "openFd(...)");
                    assetSize = fd.getLength();
                    fd.close();
                } catch (Exception e) {
                    try {
                        InputStream stream = context.getAssets().open("firmware/" + assetName);
                        Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
                        assetSize = stream.available();
                        stream.close();
                    } catch (Exception e2) {
                    }
                }

                // For 5120 bytes the label is 5.0 KB; String.format uses the default locale, so
                // the decimal mark may differ.
                String size = assetSize > 0 ? String.format("%.1f KB", Arrays.copyOf(new Object[]{Float.valueOf(assetSize / 1024.0f)}, 1)) : "未知";
                FirmwareSource asset = new FirmwareSource(null, assetName, assetName, size, 1);
                ((MutableState) source).setValue(asset);
                return Unit.INSTANCE;
            }
            default: {
                // Load the selected firmware from its URI or from the bundled asset, unless busy
                MutableState selectedState = (MutableState) source;
                FirmwareSource selectedAsset = (FirmwareSource) selectedState.getValue();
                // A selection must exist; checkNotNull throws when the state holds null.
                Intrinsics.checkNotNull(selectedAsset);
                vm = (FirmwareUpdateViewModel) sink;
                MutableStateFlow busyState = vm.busyState;
                Uri uri = selectedAsset.uri;
                // A URI takes priority over an asset name; when neither is set, nothing is
                // launched.
                if (uri != null) {
                    Context context = (Context) extra;
                    ContentResolver resolver = context.getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(resolver, "getContentResolver(...)");
                    // The busy flag is only read here, so a press while busy is dropped, not
                    // queued.
                    boolean busy = ((Boolean) busyState.getValue()).booleanValue();
                    if (!busy) {
                        // The read task is launched on Dispatchers.getIO() with the resolver
                        // and URI it needs to open the picked file.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                new FirmwareReadTask(resolver, uri, vm, null));
                    }
                } else {
                    String assetName2 = selectedAsset.assetName;
                    if (assetName2 != null) {
                        boolean busy2 = ((Boolean) busyState.getValue()).booleanValue();
                        if (!busy2) {
                            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                    new LoadFirmwareJob(vm, assetName2, null));
                        }
                    }
                }
                // The selection is cleared even when nothing was launched, including when the busy
                // flag blocked the load.
                selectedState.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
