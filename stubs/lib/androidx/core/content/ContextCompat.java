// Stand-in for AndroidX Core's ContextCompat: checkSelfPermission.
package androidx.core.content;

public final class ContextCompat {
    public static int checkSelfPermission(android.content.Context context, String permission) { return context.checkSelfPermission(permission); }
}
