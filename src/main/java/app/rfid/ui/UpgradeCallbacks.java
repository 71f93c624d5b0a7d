/*
 * Groups the callbacks a firmware upgrade screen hands to other code into one Function1 whose
 * invoke() branches on kind and acts on the shared view model. The branches create a disposer for
 * a DisposableEffect, publish the percentage into percentState and prepend log lines while capping the
 * log at 100 entries. Others send raw bytes over BLE, feed received bytes into the view model's
 * upgrader, and settle the busy flag and log when an upgrade finishes.
 */
package app.rfid.ui;

import app.firmware.FirmwareUpdateViewModel;
import app.ui.compose.EffectScope;
import ble.YmodemSender;
import kotlinx.coroutines.channels.Channel;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import material.ViewModelDisposer;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UpgradeCallbacks implements Function1 {
    public final int kind;
    public final FirmwareUpdateViewModel viewModel;

    public UpgradeCallbacks(FirmwareUpdateViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((EffectScope) arg, "$this$DisposableEffect");
                return new ViewModelDisposer(viewModel, 1);
            }
            case 1: {
                Integer percent = (Integer) arg;
                // getClass() only forces a NullPointerException on a null argument before the
                // state is written.
                percent.getClass();
                viewModel.percentState.setValue(percent);
                return Unit.INSTANCE;
            }
            case 2: {
                String msg = (String) arg;
                Intrinsics.checkNotNullParameter(msg, "msg");
                FirmwareUpdateViewModel vm = viewModel;
                // Prepend the message and keep at most 100 entries
                List tokens = CollectionsKt.listOf(msg);
                Iterable current = (Iterable) vm.logsFlow.getValue();
                List<String> merged = CollectionsKt.plus(tokens, current);
                Object result = CollectionsKt.emptyList();
                int maxSize = 100;
                int size = merged.size();
                if (maxSize < size) {
                    ArrayList truncated = new ArrayList(100);
                    int count = 0;
                    Iterator iterator = merged.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        truncated.add(element);
                        count++;
                        if (count == 100) {
                            break;
                        }
                    }
                    int finalSize = truncated.size();
                    if (finalSize == 0) {
                        result = CollectionsKt.emptyList();
                    } else if (finalSize == 1) {
                        result = CollectionsKt.listOf(truncated.get(0));
                    } else {
                        result = truncated;
                    }
                } else {
                    result = CollectionsKt.toList(merged);
                }
                vm.logsFlow.setValue(result);
                return Unit.INSTANCE;
            }
            case 3: {
                byte[] data = (byte[]) arg;
                Intrinsics.checkNotNullParameter(data, "data");
                viewModel.bleManager.enqueueWrite(data);
                return Unit.INSTANCE;
            }
            case 4: {
                byte[] data = (byte[]) arg;
                Intrinsics.checkNotNullParameter(data, "chunk");
                // Each byte is offered separately, and upgrader is read again for every byte;
                // while it is null the bytes are dropped.
                for (byte elem : data) {
                    YmodemSender upgrader = viewModel.upgrader;
                    if (upgrader != null) {
                        ((Channel) upgrader.responses).offer(Byte.valueOf(elem));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // The Boolean is unboxed, so a null argument throws before the busy flag is
                // cleared.
                boolean success = (Boolean) arg;
                FirmwareUpdateViewModel vm = viewModel;
                // Busy is cleared and the BLE listener detached before the message is logged, so the
                // default branch of DeviceActions can launch a new firmware load again.
                vm.busyState.setValue(Boolean.FALSE);
                vm.bleManager.listener = null;
                MutableStateFlow logs = vm.logsFlow;
                if (success) {
                    // This prepends without the 100-entry cap that kind 2 applies.
                    logs.setValue(CollectionsKt.plus(CollectionsKt.listOf("✅ 升级成功！请重新启动设备!"), (Iterable) logs.getValue()));
                } else {
                    logs.setValue(CollectionsKt.plus(CollectionsKt.listOf("❌ 升级失败，请查看日志"), (Iterable) logs.getValue()));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
