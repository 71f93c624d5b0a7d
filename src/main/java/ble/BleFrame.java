/*
 * Immutable value holding one decoded frame: a type byte, a command byte, the parameter bytes and
 * whether the checksum matched. Equality and hashing cover all four fields, and toString prints
 * the type and command as numbers and the parameters as a bracketed list.
 */
package ble;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class BleFrame {
    public final byte cmd;
    public final boolean checksumOk;
    public final byte[] params;
    public final byte type;

    /**
     * Keeps the caller's params array itself rather than a copy, so later changes to that array
     * show through this frame.
     */
    public BleFrame(byte type, byte cmd, byte[] params, boolean checksumOk) {
        this.type = type;
        this.cmd = cmd;
        this.params = params;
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
        if (this.type != bleFrame.type) {
            return false;
        }
        return this.cmd == bleFrame.cmd && Intrinsics.areEqual(this.params, bleFrame.params) && this.checksumOk == bleFrame.checksumOk;
    }

    /**
     * Folds type, cmd, params and checksumOk with multiplier 31; for type 1, cmd 2, empty params
     * (Arrays.hashCode gives 1) and a good checksum: (1*31+2)*31+1 = 1024, then 1024*31+1231 =
     * 32975.
     */
    public int hashCode() {
        return Boolean.hashCode(this.checksumOk) + ((Arrays.hashCode(this.params) + ((Byte.hashCode(this.cmd) + (Byte.hashCode(this.type) * 31)) * 31)) * 31);
    }

    public String toString() {
        String paramsText = Arrays.toString(this.params);
        StringBuilder sb = new StringBuilder("BleFrame(type=");
        sb.append((int) this.type);
        sb.append(", cmd=");
        B.m_2.v(sb, this.cmd, ", params=", paramsText, ", checksumOk=");
        return sb.append(this.checksumOk).append(")").toString();
    }
}
