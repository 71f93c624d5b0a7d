// Stand-in for Compose's AnimatedContentTransitionScope (obfuscated name): slideIntoContainer / slideOutOfContainer;
// nothing is animated, so the transitions are null.
package l;

public interface m_2 {
    static Object h(m_2 scope, int direction, Object spec) { return null; }

    static Object i(m_2 scope, int direction, Object spec) { return null; }
}
