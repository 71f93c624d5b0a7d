// A session card's click: forwards to the given action.
package screens;

public final class ClickLambda implements h2.a_2 {
    public final functions.Function0 onClick;
    public final int kind;

    public ClickLambda(functions.Function0 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object i() { return onClick.invoke(); }
}
