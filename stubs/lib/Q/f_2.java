// Stand-in for Compose's rememberComposableLambda (obfuscated name).
package Q;

public final class f_2 {
    public static lambdas.ComposableLambdaImpl b(int key, Object lambda, Object composer) { return lambdas.ComposableLambdas.composableLambda(key, lambda, composer); }
}
