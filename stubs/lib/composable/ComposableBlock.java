// Stand-in for Compose's ComposableLambdaImpl (readable name, lazy item content).
package composable;

public class ComposableBlock extends lambdas.ComposableLambdaImpl {
    public ComposableBlock(Object lambda, boolean tracked, int key) { super(lambda, tracked, key); }
}
