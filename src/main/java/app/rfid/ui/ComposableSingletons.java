/*
 * Holds eleven Q.a_2 objects. Each is built once at class load from a DialogButtons constant,
 * false and a distinct int, so every reader of a field gets the same instance. Only indices 0 to
 * 10 are wrapped, and DialogButtons indices 11 to 21 have no entry here.
 */
package app.rfid.ui;

/**
 * Cached composable lambdas wrapping the {@link DialogButtons} contents.
 */
public abstract class ComposableSingletons {
    public static final Q.a_2 AboutButtonLambda = new Q.a_2(DialogButtons.AboutButton, false, -703094326);
    /**
     * Field names do not always mirror the constants they wrap. AcknowledgeButtonLambda wraps
     * GotItButton, and OkButtonLambda wraps OkButton, which draws the same label.
     */
    public static final Q.a_2 AcknowledgeButtonLambda = new Q.a_2(DialogButtons.GotItButton, false, 1621681124);
    public static final Q.a_2 CancelButtonLambda = new Q.a_2(DialogButtons.CancelDialog, false, -157557132);
    public static final Q.a_2 ExportButtonLambda = new Q.a_2(DialogButtons.ExportXlsxButton, false, 827138073);
    public static final Q.a_2 HistoryButtonLambda = new Q.a_2(DialogButtons.HistoryButton, false, -2035679856);
    public static final Q.a_2 MinusButtonLambda = new Q.a_2(DialogButtons.Minus, false, -1673757939);
    public static final Q.a_2 OkButtonLambda = new Q.a_2(DialogButtons.OkButton, false, 635098435);
    public static final Q.a_2 PlusButtonLambda = new Q.a_2(DialogButtons.PlusButton, false, 783178934);
    public static final Q.a_2 SaveButtonLambda = new Q.a_2(DialogButtons.SaveButton, false, -760368090);
    public static final Q.a_2 SaveDefaultButtonLambda = new Q.a_2(DialogButtons.SaveDefault, false, -1418750969);
    public static final Q.a_2 UpgradeButtonLambda = new Q.a_2(DialogButtons.UpgradeFirmwareButton, false, 247989458);
}
