/*
 * Creates two shared ComposableLambdaImpl wrappers once, during class initialization.
 * retryWriteLambda holds DialogButtons.SelectFirmwareButton and waitingLambda holds
 * DialogButtons.ConfirmUpgradeButton, each with its own integer constant.
 */
package app.rfid.ui;

import lambdas.ComposableLambdaImpl;

public abstract class WriteButtonLambdas {
    public static final ComposableLambdaImpl retryWriteLambda;
    public static final ComposableLambdaImpl waitingLambda;

    static {
        DialogButtons selectBinButton = DialogButtons.SelectFirmwareButton;
        retryWriteLambda = new ComposableLambdaImpl(selectBinButton, false, 1695787484);
        DialogButtons confirmUpgradeButton = DialogButtons.ConfirmUpgradeButton;
        waitingLambda = new ComposableLambdaImpl(confirmUpgradeButton, false, -1672854943);
    }
}
