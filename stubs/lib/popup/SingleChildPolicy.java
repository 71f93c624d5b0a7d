// Stand-in for a single-child measure policy of a popup layout (readable name).
package popup;

public final class SingleChildPolicy extends standin.PolicyImpl {
    public static final SingleChildPolicy INSTANCE = new SingleChildPolicy();

    private SingleChildPolicy() { super("Box"); }
}
