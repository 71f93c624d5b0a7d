/*
 * Link lifecycle; GattCallback sets CONNECTED only after notifications are enabled.
 */
package ble;

public enum ConnectionState {
    DISCONNECTED,
    SCANNING_DEVICES,
    CONNECTING,
    CONNECTED
}
