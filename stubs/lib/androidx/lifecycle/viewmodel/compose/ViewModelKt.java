// Stand-in for lifecycle-viewmodel-compose's viewModel(): one store of view models per owner.
package androidx.lifecycle.viewmodel.compose;

import java.util.HashMap;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;
import java.util.Map;
import java.util.WeakHashMap;

public final class ViewModelKt {
    private static final Map<ViewModelStoreOwner, Map<kotlin.reflect.KClass<?>, ViewModel>> STORES = new WeakHashMap<>();

    public static synchronized ViewModel viewModel(kotlin.reflect.KClass<?> type, ViewModelStoreOwner owner, CreationExtras extras, Object composer) {
        Map<kotlin.reflect.KClass<?>, ViewModel> store = STORES.computeIfAbsent(owner, o -> new HashMap<>());
        ViewModel vm = store.get(type);
        if (vm == null) {
            Class<?> c = kotlin.jvm.JvmClassMappingKt.getJavaClass(type);
            try {
                // Ignores the extras and any factory and builds by reflection, whereas AndroidX
                // builds through the owner's ViewModelStore and its factory: here an Activity
                // owner gets the Application constructor, and any other owner gets the no-argument
                // one.
                vm = (ViewModel) (owner instanceof android.app.Activity a
                        ? c.getConstructor(android.app.Application.class).newInstance(a.getApplication())
                        : c.getConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + c, e);
            }
            store.put(type, vm);
        }
        return vm;
    }

    public static synchronized void clear(ViewModelStoreOwner owner) {
        Map<kotlin.reflect.KClass<?>, ViewModel> store = STORES.remove(owner);
        if (store != null) store.values().forEach(ViewModel::clear);
    }
}
