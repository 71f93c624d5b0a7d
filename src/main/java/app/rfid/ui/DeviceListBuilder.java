/*
 * Fills a lazy column with one entry per device in devicesState, reading the list when the content
 * lambda runs. The key selector, item provider and per-item content all capture the same list.
 * Each entry is drawn by DeviceListItem, with the connected flag, view model and selection states
 * passed through.
 */
package app.rfid.ui;

import app.firmware.FirmwareUpdateViewModel;
import runtime.MutableState;
import composable.ComposableBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lazy.ItemListScope;
import app.devices.ui.NavConfig;
import kotlin.jvm.internal.Intrinsics;
import support.IndexedLambda;

import java.util.List;

public final class DeviceListBuilder implements Function1 {
    public final MutableState devicesState;
    public final boolean connected;
    public final FirmwareUpdateViewModel viewModel;
    public final MutableState addressState;
    public final MutableState nameState;

    public DeviceListBuilder(MutableState devicesState, boolean connecting, FirmwareUpdateViewModel viewModel, MutableState address, MutableState name) {
        this.devicesState = devicesState;
        this.connected = connecting;
        this.viewModel = viewModel;
        this.addressState = address;
        this.nameState = name;
    }

    @Override
    public final Object invoke(Object scope) {
        ItemListScope lazyList = (ItemListScope) scope;
        Intrinsics.checkNotNullParameter(lazyList, "$this$LazyColumn");
        // The list must be non-null; its size is taken once here, so the count and the captured
        // list agree for this pass.
        List<?> devices = (List<?>) devicesState.getValue();
        NavConfig navConfig = new NavConfig(14);
        int count = devices.size();
        IndexedLambda keySelector = new IndexedLambda(navConfig, devices, 14);
        ListItemFactory itemProvider = new ListItemFactory(devices, 3);
        // This block is the content passed for every item to items(), not a separate header.
        ComposableBlock itemContent = new ComposableBlock(
                new DeviceListItem(devices, connected, viewModel, addressState, nameState),
                true,
                -632812321
        );
        lazyList.items(count, keySelector, itemProvider, itemContent);
        return Unit.INSTANCE;
    }
}
