/*
 * Fills a lazy column with one entry per device in devicesState, reading the list when the content
 * lambda runs. The key selector, item provider and per-item content all capture the same list.
 * Each entry is drawn by DeviceListItem, with the expansion flag, view model and selection states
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
    public final boolean expanded;
    public final FirmwareUpdateViewModel viewModel;
    public final MutableState selectedState;
    public final MutableState pendingState;

    public DeviceListBuilder(MutableState devicesState, boolean expanded, FirmwareUpdateViewModel viewModel, MutableState selectedState, MutableState pendingState) {
        this.devicesState = devicesState;
        this.expanded = expanded;
        this.viewModel = viewModel;
        this.selectedState = selectedState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object o) {
        ItemListScope lazyList = (ItemListScope) o;
        Intrinsics.checkNotNullParameter(lazyList, "$this$LazyColumn");
        // The list must be non-null; its size is taken once here, so the count and the captured
        // list agree for this pass.
        List<?> devices = (List<?>) devicesState.getValue();
        NavConfig navConfig = new NavConfig(14);
        int count = devices.size();
        IndexedLambda keySelector = new IndexedLambda(navConfig, devices, 14);
        ListItemFactory itemProvider = new ListItemFactory(devices, 3);
        // Despite the variable name, this block is the content passed for every item to items(),
        // not a separate header.
        ComposableBlock headerItem = new ComposableBlock(
                new DeviceListItem(devices, expanded, viewModel, selectedState, pendingState),
                true,
                -632812321
        );
        lazyList.items(count, keySelector, itemProvider, headerItem);
        return Unit.INSTANCE;
    }
}
