/*
 * The launcher activity: registers the permission request for the BLE runtime permissions and
 * shows MainScreen, which asks for them before anything else.
 */
package com.kaiyang.ble_reader;

import android.Manifest;
import contracts.ActivityResultContract;
import navigation.NavGraphBuilder;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.devices.ui.CallbackAdapter;
import app.devices.ui.MainScreen;
import app.devices.ui.PermissionHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class MainActivity extends Activity implements ViewModelStoreOwner {
    public static final int $stable = 8;

    public final Lazy<String[]> requiredPermissions = LazyKt.lazy(() -> Build.VERSION.SDK_INT >= 31
            ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
            : new String[]{Manifest.permission.ACCESS_FINE_LOCATION});

    public ManagedActivityResultLauncher permissionLauncher;

    // Installed by MainScreen's effect; null until then, and a result that arrives earlier is dropped.
    public PermissionHandler permissionHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CallbackAdapter onPermissions = new CallbackAdapter(this, 0);
        permissionLauncher = new ManagedActivityResultLauncher(this, new ActivityResultContract(0), result -> {
            onPermissions.onPermissionsResult(result);
            return Unit.INSTANCE;
        });
        ComponentActivityKt.setContent(this, null, new MainScreen(this, 1));
    }

    // The back key pops the navigation back stack first; on the first screen it leaves the app.
    @Override
    public void onBackPressed() {
        if (!NavGraphBuilder.back()) super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        ViewModelKt.clear(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ManagedActivityResultLauncher.dispatchPermissions(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ManagedActivityResultLauncher.dispatchResult(requestCode, resultCode, data);
    }
}
