/*
 * Holds eleven ComposableLambdaImpl objects. Each is built once at class load from a DialogButtons constant,
 * false and a distinct int, so every reader of a field gets the same instance. Only indices 0 to
 * 10 are wrapped, and DialogButtons indices 11 to 21 have no entry here.
 */
package app.rfid.ui;

import lambdas.ComposableLambdaImpl;

/**
 * Cached composable lambdas wrapping the {@link DialogButtons} contents.
 */
public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl AboutButtonLambda = new ComposableLambdaImpl(DialogButtons.AboutButton, false, -703094326);
    /**
     * Field names do not always mirror the constants they wrap. AcknowledgeButtonLambda wraps
     * GotItButton, and OkButtonLambda wraps OkButton, which draws the same label.
     */
    public static final ComposableLambdaImpl AcknowledgeButtonLambda = new ComposableLambdaImpl(DialogButtons.GotItButton, false, 1621681124);
    public static final ComposableLambdaImpl CancelButtonLambda = new ComposableLambdaImpl(DialogButtons.CancelDialog, false, -157557132);
    public static final ComposableLambdaImpl ExportButtonLambda = new ComposableLambdaImpl(DialogButtons.ExportXlsxButton, false, 827138073);
    public static final ComposableLambdaImpl HistoryButtonLambda = new ComposableLambdaImpl(DialogButtons.HistoryButton, false, -2035679856);
    public static final ComposableLambdaImpl MinusButtonLambda = new ComposableLambdaImpl(DialogButtons.Minus, false, -1673757939);
    public static final ComposableLambdaImpl OkButtonLambda = new ComposableLambdaImpl(DialogButtons.OkButton, false, 635098435);
    public static final ComposableLambdaImpl PlusButtonLambda = new ComposableLambdaImpl(DialogButtons.PlusButton, false, 783178934);
    public static final ComposableLambdaImpl SaveButtonLambda = new ComposableLambdaImpl(DialogButtons.SaveButton, false, -760368090);
    public static final ComposableLambdaImpl SaveDefaultButtonLambda = new ComposableLambdaImpl(DialogButtons.SaveDefault, false, -1418750969);
    public static final ComposableLambdaImpl UpgradeButtonLambda = new ComposableLambdaImpl(DialogButtons.UpgradeFirmwareButton, false, 247989458);
}
