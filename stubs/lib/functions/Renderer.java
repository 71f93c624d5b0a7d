// Stand-in for kotlin.jvm.functions.Function2 (readable name, invoke spelled render).
package functions;

public interface Renderer extends Function2 {
    Object render(Object a, Object b);

    @Override default Object invoke(Object a, Object b) { return render(a, b); }
}
