// Stand-in for AndroidX Navigation's NavBackStackEntry (obfuscated name).
package r1;

import android.content.Context;
import android.os.Bundle;

public class h_2 {
    final v_2 destination;

    public h_2(Context context, v_2 destination, Bundle arguments, androidx.lifecycle.Lifecycle.State hostState, o_2 stores, String id, Bundle saved) {
        this.destination = destination;
    }
}
