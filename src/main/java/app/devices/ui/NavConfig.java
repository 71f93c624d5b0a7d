/*
 * Small stateless lambdas selected by type. Types 0, 1, 8, 9 and 11 fill a navigate builder by
 * calling a with a route and an inner lambda and setting b; 0 and 1 also set c. Types 2, 3, 10 and
 * 12 are those inner popUpTo lambdas, and types 4 to 7 build transitions from m.e_2.o(300, 0,
 * null, 6). The rest format a byte as hex, return a device address, return e.e_2.b.invoke(), or test
 * for null.
 */
package app.devices.ui;

import android.bluetooth.BluetoothDevice;

import java.util.Arrays;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import r1.F_2;
import r1.J_2;

public final class NavConfig implements Function1 {
    /**
     * The argument must match the chosen branch, for example a BluetoothDevice for 14, or the cast
     * throws ClassCastException.
     */
    public final int type;

    public NavConfig(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                F_2 navOptionsBuilder = (F_2) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                // Types 0 and 1 give the same settings: both pass reader, set b and c, and use
                // popUpTo lambdas (3 and 2) that set b.
                navOptionsBuilder.a("reader", new NavConfig(3));
                navOptionsBuilder.b = true;
                navOptionsBuilder.c = true;
                return Unit.INSTANCE;
            case 1:
                F_2 navOptionsBuilder2 = (F_2) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder2, "$this$navigate");
                navOptionsBuilder2.a("reader", new NavConfig(2));
                navOptionsBuilder2.b = true;
                navOptionsBuilder2.c = true;
                return Unit.INSTANCE;
            case 2:
                J_2 popUpToBuilder = (J_2) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.b = true;
                return Unit.INSTANCE;
            case 3:
                J_2 popUpToBuilder2 = (J_2) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder2, "$this$popUpTo");
                popUpToBuilder2.b = true;
                return Unit.INSTANCE;
            case 4:
                l.m_2 transitionScope = (l.m_2) obj;
                Intrinsics.checkNotNullParameter(transitionScope, "$this$NavHost");
                // Types 4 and 6 call l.m_2.h, and 5 and 7 call l.m_2.i. Within each pair only the
                // second argument differs, 0 or 1, and all four share the same m.e_2.o spec.
                return l.m_2.h(transitionScope, 0, m.e_2.o(300, 0, null, 6));
            case 5:
                l.m_2 transitionScope2 = (l.m_2) obj;
                Intrinsics.checkNotNullParameter(transitionScope2, "$this$NavHost");
                return l.m_2.i(transitionScope2, 0, m.e_2.o(300, 0, null, 6));
            case 6:
                l.m_2 transitionScope3 = (l.m_2) obj;
                Intrinsics.checkNotNullParameter(transitionScope3, "$this$NavHost");
                return l.m_2.h(transitionScope3, 1, m.e_2.o(300, 0, null, 6));
            case 7:
                l.m_2 transitionScope4 = (l.m_2) obj;
                Intrinsics.checkNotNullParameter(transitionScope4, "$this$NavHost");
                return l.m_2.i(transitionScope4, 1, m.e_2.o(300, 0, null, 6));
            case 8:
                F_2 navOptionsBuilder3 = (F_2) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder3, "$this$navigate");
                // Passes r1.b_2.m as the popUpTo lambda instead of a NavConfig.
                navOptionsBuilder3.a("scan", r1.b_2.m);
                navOptionsBuilder3.b = true;
                return Unit.INSTANCE;
            case 9:
                F_2 navOptionsBuilder4 = (F_2) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder4, "$this$navigate");
                navOptionsBuilder4.a("scan", new NavConfig(10));
                navOptionsBuilder4.b = true;
                return Unit.INSTANCE;
            case 10:
                J_2 popUpToBuilder3 = (J_2) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder3, "$this$popUpTo");
                // Types 10 and 12 set a, whereas 2 and 3 set b, so the scan options differ from
                // the reader options in which popUpTo field they set.
                popUpToBuilder3.a = true;
                return Unit.INSTANCE;
            case 11:
                F_2 navOptionsBuilder5 = (F_2) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder5, "$this$navigate");
                navOptionsBuilder5.a("scan", new NavConfig(12));
                navOptionsBuilder5.b = true;
                return Unit.INSTANCE;
            case 12:
                J_2 popUpToBuilder4 = (J_2) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder4, "$this$popUpTo");
                popUpToBuilder4.a = true;
                return Unit.INSTANCE;
            case 13:
                // Formats a byte as two hex digits
                Object[] objArr = new Object[1];
                Byte value = (Byte) obj;
                objArr[0] = value;
                // A null argument fails here with NullPointerException.
                value.byteValue();
                // Uppercase and zero-padded, so 10 gives "0A". A negative byte such as -1 gives
                // "FF", because %X adds 256 to a negative Byte.
                return String.format("%02X", Arrays.copyOf(objArr, 1));
            case 14:
                BluetoothDevice device = (BluetoothDevice) obj;
                String address = device.getAddress();
                // A null address throws NullPointerException instead of being returned.
                Intrinsics.checkNotNullExpressionValue(address, "getAddress(...)");
                return address;
            case 15:
                Intrinsics.checkNotNullParameter(obj, "it");
                return e.e_2.b.invoke();
            default:
                // Fallback for every other type, including negatives and values above 15. It
                // returns true only for a null argument.
                return Boolean.valueOf(obj == null);
        }
    }
}
