// A session card's click: forwards to the given action.
package screens;

import kotlin.jvm.functions.Function0;

public final class ClickLambda implements Function0 {
    public final Function0 onClick;
    public final int kind;

    public ClickLambda(Function0 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() { return onClick.invoke(); }
}
