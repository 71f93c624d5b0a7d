// Stand-in for Compose's LazyListScope (readable name).
package lazy;

public interface ItemListScope {
    void items(int count, Object key, Object contentType, Object content);
}
