// Stand-in runtime: calls any function object (kotlin FunctionN, Compose lambda wrapper, or a one-method interface) with 0..4 arguments.
package standin;

import java.lang.reflect.Method;
import lambdas.ComposableLambdaImpl;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A null function gives null. Otherwise the call goes to ComposableLambdaImpl, then to the Kotlin
 * FunctionN that matches the argument count, then to Runnable when there are no arguments. Failing
 * those, it uses reflection on the first abstract interface method that takes that many Object
 * parameters, cached per class name and count. Unchecked exceptions from that method are rethrown
 * as they are, and checked ones are wrapped in IllegalStateException.
 */
public final class Fn {
    private static final ConcurrentHashMap<String, Method> CACHE = new ConcurrentHashMap<>();

    private Fn() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object call(Object f, Object... a) {
        if (f == null) return null;
        if (f instanceof ComposableLambdaImpl) return ((ComposableLambdaImpl) f).call(a);
        switch (a.length) {
            case 0: if (f instanceof kotlin.jvm.functions.Function0) return ((kotlin.jvm.functions.Function0) f).invoke(); break;
            case 1: if (f instanceof kotlin.jvm.functions.Function1) return ((kotlin.jvm.functions.Function1) f).invoke(a[0]); break;
            case 2: if (f instanceof kotlin.jvm.functions.Function2) return ((kotlin.jvm.functions.Function2) f).invoke(a[0], a[1]); break;
            case 3: if (f instanceof kotlin.jvm.functions.Function3) return ((kotlin.jvm.functions.Function3) f).invoke(a[0], a[1], a[2]); break;
            case 4: if (f instanceof kotlin.jvm.functions.Function4) return ((kotlin.jvm.functions.Function4) f).invoke(a[0], a[1], a[2], a[3]); break;
            default: break;
        }
        if (a.length == 0 && f instanceof Runnable) { ((Runnable) f).run(); return null; }
        Method m = CACHE.computeIfAbsent(f.getClass().getName() + "/" + a.length, k -> find(f.getClass(), a.length));
        try {
            return m.invoke(f, a);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new IllegalStateException(t);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // The one abstract method, taking only Object parameters, of the interfaces the object's class implements.
    private static Method find(Class<?> c, int n) {
        for (Class<?> k = c; k != null; k = k.getSuperclass())
            for (Class<?> i : k.getInterfaces()) {
                Method m = inInterface(i, n);
                if (m != null) return m;
            }
        throw new IllegalArgumentException("not a function of " + n + " arguments: " + c.getName());
    }

    private static Method inInterface(Class<?> i, int n) {
        for (Method m : i.getMethods()) {
            if (!java.lang.reflect.Modifier.isAbstract(m.getModifiers()) || m.getParameterCount() != n) continue;
            boolean objects = true;
            for (Class<?> p : m.getParameterTypes()) objects &= p == Object.class;
            if (objects) { m.setAccessible(true); return m; }
        }
        return null;
    }
}
