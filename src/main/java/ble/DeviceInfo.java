/*
 * Immutable value carrying the device's battery percent, power level, standby time and version
 * text. DelayedTask treats a null deviceInfo in the client as not received yet, and the disconnect
 * handler passes null to that holder again, so each session starts without one. Equality covers
 * all four fields.
 */
package ble;

import support.HashCodes;

import strings.TextFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {
    public final int batteryPercent;
    public final int powerLevel;
    public final int standbyTime;
    public final String version;

    public DeviceInfo(int batteryPercent, int powerLevel, int standbyTime, String version) {
        Intrinsics.checkNotNullParameter(version, "version");
        this.batteryPercent = batteryPercent;
        this.powerLevel = powerLevel;
        this.standbyTime = standbyTime;
        this.version = version;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        // The three ints are compared directly and version through Intrinsics.areEqual, and all four must
        // match for two values to be equal.
        return this.batteryPercent == deviceInfo.batteryPercent && this.powerLevel == deviceInfo.powerLevel && this.standbyTime == deviceInfo.standbyTime && Intrinsics.areEqual(this.version, deviceInfo.version);
    }

    public final int hashCode() {
        return this.version.hashCode() + HashCodes.step(this.standbyTime, HashCodes.step(this.powerLevel, Integer.hashCode(this.batteryPercent) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceInfo(batteryPercent=").append(this.batteryPercent).append(", powerLevel=").append(this.powerLevel).append(", standbyTime=").append(this.standbyTime).append(", version=");
        return TextFormatter.concat(sb, this.version, ")");
    }
}
