/*
 * No-argument callbacks on one NavController, chosen by type. Types 0 to 3 call navigate with a
 * route and a NavConfig that fills its options: reader with 0, config with 1, and scan with 9 or 11.
 * Type 4 goes to history through NavController.navigate$default, while 5 and any other value call
 * popBackStack().
 */
package app.devices.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import navigation.NavController;

public final class RouteAction implements Function0 {
    public final int type;
    public final NavController navController;

    public RouteAction(NavController navController, int type) {
        this.type = type;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.navController.navigate("reader", new NavConfig(0));
                return Unit.INSTANCE;
            case 1:
                this.navController.navigate("config", new NavConfig(1));
                return Unit.INSTANCE;
            case 2:
                // Types 2 and 3 give identical settings. NavConfig 9 and 11 both call popUpTo with scan,
                // set launchSingleTop, and use a popUpTo lambda (10 or 12) that sets inclusive.
                this.navController.navigate("scan", new NavConfig(9));
                return Unit.INSTANCE;
            case 3:
                this.navController.navigate("scan", new NavConfig(11));
                return Unit.INSTANCE;
            case 4:
                NavController.navigate$default(this.navController, "history", null, 6);
                return Unit.INSTANCE;
            case 5:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            default:
                this.navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
