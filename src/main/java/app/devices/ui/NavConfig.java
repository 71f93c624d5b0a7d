/*
 * Small stateless lambdas selected by type. Types 0, 1, 8, 9 and 11 fill a navigate builder by
 * calling popUpTo with a route and an inner lambda and setting launchSingleTop; 0 and 1 also set
 * restoreState. Types 2, 3, 10 and 12 are those inner popUpTo lambdas, and types 4 to 7 build
 * transitions from AnimationSpecKt.tween$default(300, 0, null, 6). The rest format a byte as hex, return a device address, return EmptyLambda.INSTANCE.invoke(), or test
 * for null.
 */
package app.devices.ui;

import lambdas.EmptyLambda;

import android.bluetooth.BluetoothDevice;
import motion.AnimatedContentTransitionScope;
import motion.AnimationSpecKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import navigation.NavOptionsBuilder;
import navigation.PopUpToBuilder;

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
    public final Object invoke(Object arg) {
        switch (this.type) {
            case 0:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) arg;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                // Types 0 and 1 give the same settings: both pass reader, set launchSingleTop and
                // restoreState, and use popUpTo lambdas (3 and 2) that set saveState.
                navOptionsBuilder.popUpTo("reader", new NavConfig(3));
                navOptionsBuilder.launchSingleTop = true;
                navOptionsBuilder.restoreState = true;
                return Unit.INSTANCE;
            case 1:
                NavOptionsBuilder navOptionsBuilder2 = (NavOptionsBuilder) arg;
                Intrinsics.checkNotNullParameter(navOptionsBuilder2, "$this$navigate");
                navOptionsBuilder2.popUpTo("reader", new NavConfig(2));
                navOptionsBuilder2.launchSingleTop = true;
                navOptionsBuilder2.restoreState = true;
                return Unit.INSTANCE;
            case 2:
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) arg;
                Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.saveState = true;
                return Unit.INSTANCE;
            case 3:
                PopUpToBuilder popUpToBuilder2 = (PopUpToBuilder) arg;
                Intrinsics.checkNotNullParameter(popUpToBuilder2, "$this$popUpTo");
                popUpToBuilder2.saveState = true;
                return Unit.INSTANCE;
            case 4:
                AnimatedContentTransitionScope transitionScope = (AnimatedContentTransitionScope) arg;
                Intrinsics.checkNotNullParameter(transitionScope, "$this$NavHost");
                // Types 4 and 6 call AnimatedContentTransitionScope.slideIntoContainer, and 5 and 7 call AnimatedContentTransitionScope.slideOutOfContainer. Within each pair only the
                // second argument differs, 0 or 1, and all four share the same AnimationSpecKt.tween$default spec.
                return AnimatedContentTransitionScope.slideIntoContainer(transitionScope, 0, AnimationSpecKt.tween$default(300, 0, null, 6));
            case 5:
                AnimatedContentTransitionScope transitionScope2 = (AnimatedContentTransitionScope) arg;
                Intrinsics.checkNotNullParameter(transitionScope2, "$this$NavHost");
                return AnimatedContentTransitionScope.slideOutOfContainer(transitionScope2, 0, AnimationSpecKt.tween$default(300, 0, null, 6));
            case 6:
                AnimatedContentTransitionScope transitionScope3 = (AnimatedContentTransitionScope) arg;
                Intrinsics.checkNotNullParameter(transitionScope3, "$this$NavHost");
                return AnimatedContentTransitionScope.slideIntoContainer(transitionScope3, 1, AnimationSpecKt.tween$default(300, 0, null, 6));
            case 7:
                AnimatedContentTransitionScope transitionScope4 = (AnimatedContentTransitionScope) arg;
                Intrinsics.checkNotNullParameter(transitionScope4, "$this$NavHost");
                return AnimatedContentTransitionScope.slideOutOfContainer(transitionScope4, 1, AnimationSpecKt.tween$default(300, 0, null, 6));
            case 8:
                NavOptionsBuilder navOptionsBuilder3 = (NavOptionsBuilder) arg;
                Intrinsics.checkNotNullParameter(navOptionsBuilder3, "$this$navigate");
                // Passes NavOptionsBuilder.EMPTY_POP_UP_TO as the popUpTo lambda instead of a NavConfig.
                navOptionsBuilder3.popUpTo("scan", NavOptionsBuilder.EMPTY_POP_UP_TO);
                navOptionsBuilder3.launchSingleTop = true;
                return Unit.INSTANCE;
            case 9:
                NavOptionsBuilder navOptionsBuilder4 = (NavOptionsBuilder) arg;
                Intrinsics.checkNotNullParameter(navOptionsBuilder4, "$this$navigate");
                navOptionsBuilder4.popUpTo("scan", new NavConfig(10));
                navOptionsBuilder4.launchSingleTop = true;
                return Unit.INSTANCE;
            case 10:
                PopUpToBuilder popUpToBuilder3 = (PopUpToBuilder) arg;
                Intrinsics.checkNotNullParameter(popUpToBuilder3, "$this$popUpTo");
                // Types 10 and 12 set inclusive, whereas 2 and 3 set saveState, so the scan options differ from
                // the reader options in which popUpTo field they set.
                popUpToBuilder3.inclusive = true;
                return Unit.INSTANCE;
            case 11:
                NavOptionsBuilder navOptionsBuilder5 = (NavOptionsBuilder) arg;
                Intrinsics.checkNotNullParameter(navOptionsBuilder5, "$this$navigate");
                navOptionsBuilder5.popUpTo("scan", new NavConfig(12));
                navOptionsBuilder5.launchSingleTop = true;
                return Unit.INSTANCE;
            case 12:
                PopUpToBuilder popUpToBuilder4 = (PopUpToBuilder) arg;
                Intrinsics.checkNotNullParameter(popUpToBuilder4, "$this$popUpTo");
                popUpToBuilder4.inclusive = true;
                return Unit.INSTANCE;
            case 13:
                // Formats a byte as two hex digits
                Byte value = (Byte) arg;
                // A null argument fails here with NullPointerException.
                value.byteValue();
                // Uppercase and zero-padded, so 10 gives "0A". A negative byte such as -1 gives
                // "FF", because %X adds 256 to a negative Byte.
                return String.format("%02X", value);
            case 14:
                BluetoothDevice device = (BluetoothDevice) arg;
                String address = device.getAddress();
                // A null address throws NullPointerException instead of being returned.
                Intrinsics.checkNotNullExpressionValue(address, "getAddress(...)");
                return address;
            case 15:
                Intrinsics.checkNotNullParameter(arg, "it");
                return EmptyLambda.INSTANCE.invoke();
            default:
                // Fallback for every other type, including negatives and values above 15. It
                // returns true only for a null argument.
                return Boolean.valueOf(arg == null);
        }
    }
}
