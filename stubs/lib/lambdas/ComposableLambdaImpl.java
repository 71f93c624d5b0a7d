// Stand-in for Compose's ComposableLambdaImpl (readable name): wraps a composable lambda and calls it inside a group of its key.
package lambdas;

import standin.Engine;
import standin.Fn;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class ComposableLambdaImpl implements Function2, Function3, Function4 {
    public Object lambda;
    private final int key;

    /**
     * tracked is ignored; Compose uses it for recompose scopes.
     */
    public ComposableLambdaImpl(Object lambda, boolean tracked, int key) {
        this.lambda = lambda;
        this.key = key;
    }

    public Object call(Object... args) {
        Object composer = null;
        // Compose finds the composer by position, not by type.
        for (Object a : args) if (a instanceof runtime.Composer) composer = a;
        if (composer == null) return Fn.call(lambda, args);
        Engine.group(composer, key);
        try {
            return Fn.call(lambda, args);
        } finally {
            Engine.endGroup(composer);
        }
    }

    @Override
    public Object invoke(Object a, Object b) { return call(a, b); }

    @Override
    public Object invoke(Object a, Object b, Object c) { return call(a, b, c); }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) { return call(a, b, c, d); }
}
