/*
 * Device protocol version; reset to UNKNOWN on every disconnect.
 */
package ble;

public enum DeviceVersion {
    UNKNOWN,
    V1,
    V2
}
