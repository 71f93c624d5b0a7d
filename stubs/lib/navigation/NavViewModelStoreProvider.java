// Stand-in for AndroidX Navigation's NavViewModelStoreProvider.
package navigation;

public interface NavViewModelStoreProvider {}
