// Stand-in for Compose's ComposableLambdaImpl (readable name).
package lambdas;

public class ComposableLambdaImpl extends Q.a_2 {
    public ComposableLambdaImpl(Object lambda, boolean tracked, int key) { super(lambda, tracked, key); }
}
