// Stand-in for an obfuscated facade merging several libraries (Compose BorderStroke and Rect, ContextCompat, lifecycle viewModel()).
package R;

import geometry.Bounds;
import stroke.BorderLine;
import geometry.OffsetValues;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class j_2 {
    public static BorderLine a(float width, long color) { return new strokes.BorderStroke(width, color); }

    public static Bounds c(long offset, long size) {
        float x = OffsetValues.x(offset), y = OffsetValues.y(offset);
        return new Bounds(x, y, x + OffsetValues.x(size), y + OffsetValues.y(size));
    }

    public static int h(android.content.Context context, String permission) { return context.checkSelfPermission(permission); }

    private static final Map<androidx.lifecycle.U_2, Map<kotlin.reflect.KClass<?>, androidx.lifecycle.N_2>> STORES = new WeakHashMap<>();

    public static synchronized androidx.lifecycle.N_2 O(kotlin.reflect.KClass<?> type, androidx.lifecycle.U_2 owner, m.y0_2 extras, Object composer) {
        Map<kotlin.reflect.KClass<?>, androidx.lifecycle.N_2> store = STORES.computeIfAbsent(owner, o -> new HashMap<>());
        androidx.lifecycle.N_2 vm = store.get(type);
        if (vm == null) {
            Class<?> c = kotlin.jvm.JvmClassMappingKt.getJavaClass(type);
            try {
                vm = (androidx.lifecycle.N_2) (owner instanceof android.app.Activity a
                        ? c.getConstructor(android.app.Application.class).newInstance(a.getApplication())
                        : c.getConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + c, e);
            }
            store.put(type, vm);
        }
        return vm;
    }

    public static synchronized void clear(androidx.lifecycle.U_2 owner) {
        Map<kotlin.reflect.KClass<?>, androidx.lifecycle.N_2> store = STORES.remove(owner);
        if (store != null) store.values().forEach(androidx.lifecycle.N_2::clear);
    }
}
