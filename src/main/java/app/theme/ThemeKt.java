// The app's theme: no dark or dynamic colours, it only composes its content.
package app.theme;

import kotlin.jvm.functions.Function2;

public final class ThemeKt {
    public static void AppTheme(boolean darkTheme, boolean dynamicColor, Function2<Object, Object, Object> content, runtime.Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
