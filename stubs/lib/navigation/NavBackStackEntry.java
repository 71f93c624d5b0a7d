// Stand-in for AndroidX Navigation's NavBackStackEntry: an entry of the controller's back stack and its destination.
package navigation;

import android.content.Context;
import android.os.Bundle;

public class NavBackStackEntry {
    public final NavDestination destination;

    public NavBackStackEntry(Context context, NavDestination destination, Bundle arguments, androidx.lifecycle.Lifecycle.State hostState, NavViewModelStoreProvider stores, String id, Bundle saved) {
        this.destination = destination;
    }

    public NavBackStackEntry(NavDestination destination) {
        this(null, destination, null, null, null, java.util.UUID.randomUUID().toString(), null);
    }
}
