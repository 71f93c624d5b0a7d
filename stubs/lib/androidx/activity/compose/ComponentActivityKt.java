// Stand-in for activity-compose's Activity.setContent: composes the content in a stand-in Engine whose view becomes the activity's content.
package androidx.activity.compose;

import android.app.Activity;
import android.view.View;

public final class ComponentActivityKt {
    public static standin.Engine setContent(Activity activity, Object parent, Object content) {
        standin.Engine engine = new standin.Engine(activity);
        View view = new View(activity);
        view.setTag(engine);
        engine.view = view;
        activity.setContentView(view);
        engine.setContent(content);
        return engine;
    }
}
