// Stand-in for kotlin.jvm.functions.Function1 (readable name, invoke spelled accept).
package functions;

public interface Callback extends Function1 {
    Object accept(Object value);

    @Override default Object invoke(Object value) { return accept(value); }
}
