/*
 * Immutable value holding one decoded frame: a command byte, a sub-command byte, the payload bytes and
 * whether the checksum matched. Equality and hashing cover all four fields, and toString prints
 * the command and sub-command as numbers and the payload as a bracketed list.
 */
package ble;

import strings.TextFormatter;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class BleFrame {
    public final byte subCommand;
    public final boolean checksumOk;
    public final byte[] payload;
    public final byte command;

    /**
     * Keeps the caller's payload array itself rather than a copy, so later changes to that array
     * show through this frame.
     */
    public BleFrame(byte command, byte subCommand, byte[] payload, boolean checksumOk) {
        this.command = command;
        this.subCommand = subCommand;
        this.payload = payload;
        this.checksumOk = checksumOk;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BleFrame)) {
            return false;
        }
        BleFrame bleFrame = (BleFrame) obj;
        if (this.command != bleFrame.command) {
            return false;
        }
        return this.subCommand == bleFrame.subCommand && Intrinsics.areEqual(this.payload, bleFrame.payload) && this.checksumOk == bleFrame.checksumOk;
    }

    /**
     * Folds command, subCommand, payload and checksumOk with multiplier 31; for command 1, subCommand 2, empty payload
     * (Arrays.hashCode gives 1) and a good checksum: (1*31+2)*31+1 = 1024, then 1024*31+1231 =
     * 32975.
     */
    public int hashCode() {
        return Boolean.hashCode(this.checksumOk) + ((Arrays.hashCode(this.payload) + ((Byte.hashCode(this.subCommand) + (Byte.hashCode(this.command) * 31)) * 31)) * 31);
    }

    public String toString() {
        String payloadText = Arrays.toString(this.payload);
        StringBuilder sb = new StringBuilder("BleFrame(type=");
        sb.append((int) this.command);
        sb.append(", cmd=");
        TextFormatter.append(sb, this.subCommand, ", params=", payloadText, ", checksumOk=");
        return sb.append(this.checksumOk).append(")").toString();
    }
}
