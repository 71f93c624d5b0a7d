// Stand-in for AndroidX navigation-compose's NavGraphBuilderKt (obfuscated name): e = composable(route) { content }.
package s;

public final class m_2 {
    public static void e(r1.z_2 builder, String route, Object content) { builder.add(route, content); }
}
