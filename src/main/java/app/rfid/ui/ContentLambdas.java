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
        historyLambda = new ComposableLambdaImpl(ContentSlots.historyTitle, false, -1067940419);
        backLambda = new ComposableLambdaImpl(ContentSlots.backIcon, false, -691579748);
        deleteLambda = new ComposableLambdaImpl(ContentSlots.deleteIcon, false, -1399673811);
        actionLambda = new ComposableLambdaImpl(DialogButtons.CloseButton, false, -561929267);
    }
}
