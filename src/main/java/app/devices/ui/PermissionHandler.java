/*
 * Receives whether every permission the activity asked for was granted.
 */
package app.devices.ui;

public interface PermissionHandler {
    void onResult(boolean granted);
}
