/*
 * Root composables for the activity, chosen by type; type 1 only wraps type 0 in AppTheme. Type 0
 * gets FirmwareUpdateViewModel from the current ViewModelStoreOwner and remembers a dialog flag
 * and a permissions-granted flag. It then installs the permission callback through a
 * BindingContinuation effect and lays out a scaffold whose body is ScreenContent. While the dialog
 * flag is true it also shows an ActionSheet. ScreenContent reads both flags, and the
 * FirmwareLoader callback writes them.
 */
package app.devices.ui;

import androidx.core.content.ContextCompat;

import material.ScaffoldSurface;
import lambdas.ComposableLambdas;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.RuntimeHelpers;

import runtime.EmptySlotMarker;
import runtime.MutableState;

import app.firmware.FirmwareUpdateViewModel;

import app.theme.ThemeKt;

import helpers.ComposeHelpersKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.compose.foundation.layout.SizeKt;
import androidx.lifecycle.ViewModelStoreOwner;

import com.kaiyang.ble_reader.MainActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

public final class MainScreen implements Function2 {
    public final MainActivity activity;
    /**
     * 0 renders the screen itself, and any other value renders the themed wrapper.
     */
    public final int type;

    public MainScreen(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    /**
     * Boxes value into state. FirmwareLoader type 0 uses this to store the negated grant.
     */
    public static final void setState(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The body runs unless changedArg masked with 3 equals 2 and composer.getSkipping() returns true,
                // in which case only composer.skipToGroupEnd() is called.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceableGroup(1729797275);
                    ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.getCurrent(composer);
                    // No view model can be obtained without an owner, so this throws
                    // IllegalStateException.
                    if (viewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty;
                    ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(FirmwareUpdateViewModel.class), viewModelStoreOwner, creationExtras, composer);
                    composer.end(false);
                    FirmwareUpdateViewModel firmwareUpdateViewModel = (FirmwareUpdateViewModel) viewModel;
                    composer.startReplaceGroup(1849434622);
                    Object rememberedDialog = composer.rememberedValue();
                    EmptySlotMarker empty = ComposerDefaults.EMPTY;
                    EmptySlotMarker policy = EmptySlotMarker.STRUCTURAL_POLICY;
                    // The dialog flag is created once, starting false, and is reused on every
                    // later pass.
                    if (rememberedDialog == empty) {
                        rememberedDialog = RuntimeHelpers.mutableStateOf(Boolean.FALSE, policy);
                        composer.updateRememberedValue(rememberedDialog);
                    }
                    final MutableState showDialog = (MutableState) rememberedDialog;
                    Object rememberedGranted = Composer.endAndStartReplaceGroup(composer, false, 1849434622);
                    // The grant flag is computed only on the first pass. After that it changes
                    // only through the permission callback and is never rechecked here.
                    if (rememberedGranted == empty) {
                        // Granted only when every required permission is granted
                        String[] permissions = (String[]) this.activity.requiredPermissions.getValue();
                        int length = permissions.length;
                        boolean allGranted = true;
                        int index = 0;
                        while (true) {
                            if (index < length) {
                                // The first permission for which ContextCompat.checkSelfPermission returns nonzero stops the
                                // loop with allGranted false. With three permissions where the
                                // second fails, the loop stops at index 1. An empty array leaves
                                // allGranted true.
                                if (ContextCompat.checkSelfPermission(this.activity, permissions[index]) != 0) {
                                    allGranted = false;
                                    break;
                                }
                                index++;
                            } else {
                                break;
                            }
                        }
                        rememberedGranted = RuntimeHelpers.mutableStateOf(Boolean.valueOf(allGranted), policy);
                        composer.updateRememberedValue(rememberedGranted);
                    }
                    final MutableState permissionsGranted = (MutableState) rememberedGranted;
                    composer.end(false);
                    composer.startReplaceGroup(-1746271574);
                    MainActivity mainActivity = this.activity;
                    boolean activityChanged = composer.changedInstance(mainActivity);
                    Object effect = composer.rememberedValue();
                    // The effect is rebuilt only when the activity differs, and it captures that
                    // activity with both remembered holders.
                    if (activityChanged || effect == empty) {
                        effect = new BindingContinuation(mainActivity, permissionsGranted, showDialog, null);
                        composer.updateRememberedValue(effect);
                    }
                    composer.end(false);
                    RuntimeHelpers.LaunchedEffect(composer, (Function2) effect, Unit.INSTANCE);
                    // The scaffold body is a type-0 ScreenContent that gets permissionsGranted as
                    // its visible flag and showDialog as its state holder.
                    ScaffoldSurface.scaffold(SizeKt.FillWholeMaxSize, null, null, null, null, 0, 0L, 0L, null, ComposableLambdas.composableLambda(-2081879686, new ScreenContent(firmwareUpdateViewModel, this.activity, permissionsGranted, showDialog), composer), composer, 805306374, 510);
                    // The dialog is composed only while showDialog is true. Its callbacks are
                    // PermissionAction types 0 and 1 and a StateAction, and each is given
                    // showDialog.
                    if (((Boolean) showDialog.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-1633490746);
                        MainActivity mainActivity2 = this.activity;
                        boolean activityChanged2 = composer.changedInstance(mainActivity2);
                        Object retryAction = composer.rememberedValue();
                        if (activityChanged2 || retryAction == empty) {
                            retryAction = new PermissionAction(mainActivity2, showDialog, 0);
                            composer.updateRememberedValue(retryAction);
                        }
                        Function0 onRetry = (Function0) retryAction;
                        composer.end(false);
                        composer.startReplaceGroup(-1633490746);
                        MainActivity mainActivity3 = this.activity;
                        boolean activityChanged3 = composer.changedInstance(mainActivity3);
                        Object settingsAction = composer.rememberedValue();
                        if (activityChanged3 || settingsAction == empty) {
                            settingsAction = new PermissionAction(mainActivity3, showDialog, 1);
                            composer.updateRememberedValue(settingsAction);
                        }
                        Function0 onOpenSettings = (Function0) settingsAction;
                        Object onDismiss = Composer.endAndStartReplaceGroup(composer, false, 5004770);
                        if (onDismiss == empty) {
                            onDismiss = new StateAction(showDialog, 0);
                            composer.updateRememberedValue(onDismiss);
                        }
                        composer.end(false);
                        ComposeHelpersKt.ActionSheet(onRetry, onOpenSettings, (Function0) onDismiss, composer, 384);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Builds a fresh type-0 MainScreen for the same activity as the themed
                    // content.
                    ThemeKt.AppTheme(false, false, ComposableLambdas.composableLambda(-815574551, new MainScreen(this.activity, 0), composer2), composer2, 432);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
