// Stand-in for Compose's State (readable name).
package runtime;

public interface StateHolder {
    Object getValue();
}
