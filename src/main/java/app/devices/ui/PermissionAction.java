/*
 * Runs one of three permission follow-ups on the activity, chosen by kind, and each one first sets
 * the flag in stateHolder to false. Kind 0 and the default then relaunch the permission request
 * with activity.requiredPermissions, while kind 1 opens the system app-details screen instead.
 */
package app.devices.ui;

import runtime.MutableState;

import android.content.Intent;
import android.net.Uri;

import com.kaiyang.ble_reader.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionAction implements Function0 {

    public final int kind;

    public final MainActivity activity;

    public final MutableState stateHolder;

    public PermissionAction(MainActivity activity, MutableState state, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.stateHolder = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        MutableState stateHolder = this.stateHolder;
        switch (this.kind) {
            case 0:
                // Kind 0 writes FALSE straight into the holder, while the other kinds use
                // MainScreen.setState.
                stateHolder.setValue(Boolean.FALSE);
                activity.permissionLauncher.launch((String[]) activity.requiredPermissions.getValue());
                return unit;
            case 1:
                MainScreen.setState(stateHolder, false);
                // The Uri has the package scheme, the app's own package name and no fragment,
                // which points the settings screen at this app.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                return unit;
            default:
        }
        MainScreen.setState(stateHolder, false);
        activity.permissionLauncher.launch((String[]) activity.requiredPermissions.getValue());
        return unit;
    }
}
