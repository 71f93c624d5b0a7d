// Stand-in for activity-compose's ManagedActivityResultLauncher: one launcher for the three contracts.
// The activity answers it: its onRequestPermissionsResult and onActivityResult hand their arguments to the statics below.
package androidx.activity.compose;

import android.app.Activity;
import contracts.ActivityResultContract;
import android.content.Intent;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public class ManagedActivityResultLauncher implements launcher.ResultLauncher, files.MimeSink {
    /**
     * Launchers stay in this map for good, whereas activity-compose unregisters a launcher when it
     * leaves the composition.
     */
    private static final Map<Integer, ManagedActivityResultLauncher> LAUNCHERS = new HashMap<>();
    private static int nextCode = 0x4B00;
    private final Activity activity;
    private final int kind, code;
    public Function1<Object, Object> onResult;

    @SuppressWarnings("unchecked")
    public ManagedActivityResultLauncher(Activity activity, ActivityResultContract contract, Function1 onResult) {
        this.activity = activity;
        this.kind = contract.kind;
        this.onResult = onResult;
        synchronized (LAUNCHERS) {
            code = nextCode++ & 0xFFFF;
            LAUNCHERS.put(code, this);
        }
    }

    @Override
    public void launch(Object input) {
        if (kind == 0) {
            activity.requestPermissions((String[]) input, code);
            return;
        }
        Intent intent = new Intent(kind == 1 ? Intent.ACTION_OPEN_DOCUMENT : Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE);
        // Creation always asks for the spreadsheet type, whereas CreateDocument takes its MIME
        // type from the contract.
        if (kind == 1) intent.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input);
        else intent.setType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet").putExtra(Intent.EXTRA_TITLE, (String) input);
        activity.startActivityForResult(intent, code);
    }

    @Override public void setMimeTypes(String[] mimeTypes) { launch(mimeTypes); }

    private static ManagedActivityResultLauncher of(int code) {
        synchronized (LAUNCHERS) { return LAUNCHERS.get(code); }
    }

    // From Activity.onActivityResult: the picked or created document's Uri, or null when cancelled.
    public static boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        ManagedActivityResultLauncher l = of(requestCode);
        if (l == null) return false;
        l.onResult.invoke(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
        return true;
    }

    // From Activity.onRequestPermissionsResult: a map permission -> granted.
    public static boolean dispatchPermissions(int requestCode, String[] permissions, int[] grants) {
        ManagedActivityResultLauncher l = of(requestCode);
        if (l == null) return false;
        Map<String, Boolean> result = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length && i < grants.length; i++) result.put(permissions[i], grants[i] == 0);
        l.onResult.invoke(result);
        return true;
    }
}
