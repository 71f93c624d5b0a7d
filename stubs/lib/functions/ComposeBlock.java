// Stand-in for kotlin.jvm.functions.Function2 (readable name); implementers override either invoke or compose.
package functions;

public interface ComposeBlock extends Function2 {
    @Override default Object invoke(Object a, Object b) { return compose(a, b); }

    default Object compose(Object a, Object b) { return invoke(a, b); }
}
