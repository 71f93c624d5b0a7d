// Stand-in for Compose's rememberComposableLambda (readable name).
package lambdas;

public final class ComposableLambdas {
    // The wrapper is remembered and takes the newest lambda, as in Compose.
    public static ComposableLambdaImpl composableLambda(int key, Object lambda, Object composer) {
        ComposableLambdaImpl w = (ComposableLambdaImpl) standin.Engine.remember(composer, () -> new ComposableLambdaImpl(lambda, true, key));
        w.lambda = lambda;
        return w;
    }
}
