/*
 * Acts as a one-argument function whose behaviour kind selects: 0 navigates the NavController target to a
 * route picked from a ProtocolMode, 1 formats a collection element, and any other kind formats a
 * map entry as key=value. The two formatting cases compare by reference against target and print a
 * marker in place of the container itself.
 */
package app.devices.ui;

import ble.ProtocolMode;

import java.util.Map;

import navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ModeSelectionHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ModeSelectionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // Navigates to the screen that matches the chosen mode.
                ProtocolMode protocolMode = (ProtocolMode) arg;
                Intrinsics.checkNotNullParameter(protocolMode, "deviceMode");
                // UPDATE goes to "config"; every other mode goes to "reader".
                String route = protocolMode == ProtocolMode.UPDATE ? "config" : "reader";
                ((NavController) this.target).navigate(route, new NavConfig(8));
                return Unit.INSTANCE;
            case 1:
                // Formats one element of a collection's string form.
                return arg == ((kotlin.collections.AbstractCollection) this.target) ? "(this Collection)" : String.valueOf(arg);
            default:
                // Formats one entry of a map's string form.
                Map.Entry entry = (Map.Entry) arg;
                Intrinsics.checkNotNullParameter(entry, "it");
                kotlin.collections.AbstractMap map = (kotlin.collections.AbstractMap) this.target;
                map.getClass();
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Key and value are checked separately with ==, so an entry whose key and value
                // are both the map prints "(this Map)=(this Map)".
                if (key == map) {
                    key = "(this Map)";
                }
                StringBuilder append = sb.append(key).append('=');
                Object value = entry.getValue();
                if (value == map) {
                    value = "(this Map)";
                }
                return append.append(value).toString();
        }
    }
}
