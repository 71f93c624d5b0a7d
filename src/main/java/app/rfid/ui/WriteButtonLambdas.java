/*
 * Creates two shared ComposableLambdaImpl wrappers once, during class initialization.
 * selectFirmwareLambda holds DialogButtons.SelectFirmwareButton and confirmUpgradeLambda holds
 * DialogButtons.ConfirmUpgradeButton, each with its own integer constant.
 */
package app.rfid.ui;

import lambdas.ComposableLambdaImpl;

public abstract class WriteButtonLambdas {
    public static final ComposableLambdaImpl selectFirmwareLambda;
    public static final ComposableLambdaImpl confirmUpgradeLambda;

    static {
        selectFirmwareLambda = new ComposableLambdaImpl(DialogButtons.SelectFirmwareButton, false, 1695787484);
        confirmUpgradeLambda = new ComposableLambdaImpl(DialogButtons.ConfirmUpgradeButton, false, -1672854943);
    }
}
