/*
 * Detection state: DETECTING after disconnect, UPDATE when device info never arrives.
 */
package ble;

public enum ProtocolMode {
    DETECTING,
    NORMAL,
    UPDATE
}
