/*
 * No-argument callbacks on one B_2 controller, chosen by type. Types 0 to 3 call k with a route
 * and a NavConfig that fills its options: reader with 0, config with 1, and scan with 9 or 11.
 * Type 4 goes to history through B_2.m, while 5 and any other value call n().
 */
package app.devices.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import r1.B_2;

public final class RouteAction implements Function0 {
    public final int type;
    public final B_2 navController;

    public RouteAction(B_2 navController, int type) {
        this.type = type;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                NavConfig navConfig = new NavConfig(0);
                this.navController.k("reader", navConfig);
                return Unit.INSTANCE;
            case 1:
                NavConfig navConfig2 = new NavConfig(1);
                this.navController.k("config", navConfig2);
                return Unit.INSTANCE;
            case 2:
                // Types 2 and 3 give identical settings. NavConfig 9 and 11 both call a with scan,
                // set b, and use a popUpTo lambda (10 or 12) that sets a.
                NavConfig navConfig3 = new NavConfig(9);
                this.navController.k("scan", navConfig3);
                return Unit.INSTANCE;
            case 3:
                NavConfig navConfig4 = new NavConfig(11);
                this.navController.k("scan", navConfig4);
                return Unit.INSTANCE;
            case 4:
                B_2.m(this.navController, "history", null, 6);
                return Unit.INSTANCE;
            case 5:
                this.navController.n();
                return Unit.INSTANCE;
            default:
                this.navController.n();
                return Unit.INSTANCE;
        }
    }
}
