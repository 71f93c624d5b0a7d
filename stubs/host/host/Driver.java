// The start's and the tests' driver (host side, not app code): runs MainActivity under Robolectric and acts on its screen like a user.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import com.kaiyang.ble_reader.MainActivity;
import java.io.File;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import standin.Engine;
import standin.UiNode;

public final class Driver {
    public final Application app = RuntimeEnvironment.getApplication();
    public ActivityController<MainActivity> controller;
    public MainActivity activity;
    private ShadowActivity.PermissionsRequest answered;

    // Grants the BLE permissions before the start when asked to, then starts the activity.
    public Driver start(boolean granted) {
        if (granted) shadowOf(app).grantPermissions(new MainActivity().requiredPermissions.getValue());
        readers.Readers.install();
        // A new process: the app's database singleton from an earlier test points at that test's files.
        com.kaiyang.ble_reader.db.AppDatabase.instance = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
        return this;
    }

    public Engine engine() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (Engine) content.getChildAt(0).getTag();
    }

    public UiNode screen() { return engine().root(); }

    public String print() { return screen().print(); }

    // Runs what the main looper holds, giving background threads a moment to post back.
    public void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(5); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Advances the main looper's clock by ms in small steps, letting background work run alongside.
    public void waitMs(long ms) {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, ms - t)));
            try { Thread.sleep(2); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        }
        settle();
    }

    // Waits like waitMs until the screen shows text, letting background work (an export, a firmware send) run in real time;
    // false after about realMs of real time.
    public boolean waitFor(String text, long realMs) {
        for (long t = 0; t < realMs; t += 150) {
            if (print().contains(text)) return true;
            waitMs(100);
            try { Thread.sleep(50); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        }
        return print().contains(text);
    }

    // Searches and connects the named reader from the scan screen.
    public void connect(String reader) {
        tap("扫描", 1);
        waitMs(1500);
        tap(reader, 1);
        waitMs(2000);
    }

    public void tap(String text, int n) {
        UiNode node = screen().find(text, n);
        if (node == null) throw new IllegalArgumentException("nothing enabled to tap: " + text);
        node.click();
        settle();
    }

    public void type(String text) {
        UiNode field = focusedOr("TextField");
        if (field == null) throw new IllegalArgumentException("no text field");
        field.change(text);
        settle();
    }

    public void slide(float value) { slide(value, 1); }

    // Moves the n-th slider (from 1, in screen order) to value.
    public void slide(float value, int n) {
        java.util.List<UiNode> sliders = new java.util.ArrayList<>();
        nodes(screen(), "Slider", sliders);
        if (n < 1 || n > sliders.size()) throw new IllegalArgumentException("no slider #" + n);
        sliders.get(n - 1).change(value);
        settle();
    }

    private static void nodes(UiNode n, String kind, java.util.List<UiNode> out) {
        if (kind.equals(n.kind)) out.add(n);
        for (UiNode c : n.children) nodes(c, kind, out);
    }

    // A dialog or sheet on top takes the back key (it sits in its own window); otherwise the activity does.
    public void back() {
        UiNode top = topDismissible(screen());
        if (top != null) standin.Fn.call(top.onDismiss);
        else activity.onBackPressed();
        settle();
    }

    private static UiNode topDismissible(UiNode n) {
        for (int i = n.children.size() - 1; i >= 0; i--) {
            UiNode t = topDismissible(n.children.get(i));
            if (t != null) return t;
        }
        return n.onDismiss != null ? n : null;
    }

    // Answers the pending permission request.
    public void permissions(boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answered) throw new IllegalStateException("no permission request pending");
        answered = request;
        int[] results = new int[request.requestedPermissions.length];
        if (allow) shadowOf(app).grantPermissions(request.requestedPermissions);
        else shadowOf(app).denyPermissions(request.requestedPermissions);
        java.util.Arrays.fill(results, allow ? 0 : -1);
        // As the system answers: through Activity.dispatchRequestPermissionsResult, which also ends the pending request.
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, request.requestCode),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent.class, answer));
        settle();
    }

    // Answers the pending file picker with the file to open or create (its content Uri, see Documents); null cancels it.
    public void pick(String path) {
        ShadowActivity.IntentForResult pending = shadowOf(activity).getNextStartedActivityForResult();
        if (pending == null) throw new IllegalStateException("no file picker pending");
        Intent data = path == null ? null : new Intent().setData(Documents.uri(new File(path)));
        shadowOf(activity).receiveResult(pending.intent, path == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        settle();
    }

    public Intent nextStartedActivity() { return shadowOf(activity).getNextStartedActivity(); }

    private UiNode focusedOr(String kind) {
        UiNode f = focused(screen());
        return f != null ? f : screen().first(kind);
    }

    private static UiNode focused(UiNode n) {
        if (n.focused) return n;
        for (UiNode c : n.children) {
            UiNode f = focused(c);
            if (f != null) return f;
        }
        return null;
    }
}
