// Stand-in for Compose's PersistentCompositionLocalMap (readable name).
package runtime;

public interface LocalValueMap {}
