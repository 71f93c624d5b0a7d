/*
 * Steps of pairing: idle, waiting for a button, success or error.
 */
package ble;

public enum PairingState {
    IDLE,
    WAITING_FOR_BUTTON,
    SUCCESS,
    ERROR
}
