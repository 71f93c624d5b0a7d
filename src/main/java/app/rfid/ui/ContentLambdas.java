/*
 * Holds four shared ComposableLambdaImpl wrappers, built once when the class initializes. Each
 * pairs a slot instance with false and its own integer constant. Three wrap ContentSlots constants
 * and one wraps DialogButtons.CloseButton.
 */
package app.rfid.ui;

import lambdas.ComposableLambdaImpl;

public abstract class ContentLambdas {
    public static final ComposableLambdaImpl historyLambda;
    public static final ComposableLambdaImpl backLambda;
    public static final ComposableLambdaImpl deleteLambda;
    public static final ComposableLambdaImpl actionLambda;

    static {
        // Reading ContentSlots.historyTitle runs that class's static initializer first if it has
        // not yet run.
        ContentSlots historySlot = ContentSlots.historyTitle;
        historyLambda = new ComposableLambdaImpl(historySlot, false, -1067940419);
        ContentSlots backSlot = ContentSlots.backIcon;
        backLambda = new ComposableLambdaImpl(backSlot, false, -691579748);
        ContentSlots deleteSlot = ContentSlots.deleteIcon;
        deleteLambda = new ComposableLambdaImpl(deleteSlot, false, -1399673811);
        DialogButtons closeButton = DialogButtons.CloseButton;
        actionLambda = new ComposableLambdaImpl(closeButton, false, -561929267);
    }
}
