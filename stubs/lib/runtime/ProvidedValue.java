// Stand-in for Compose's ProvidedValue.
package runtime;

/**
 * Holds just the local and its value.
 */
public final class ProvidedValue {
    public final Object local;
    public final Object value;

    public ProvidedValue(Object local, Object value) { this.local = local; this.value = value; }
}
