// Stand-in for Compose's AnimatedContentTransitionScope: slideIntoContainer / slideOutOfContainer;
// nothing is animated, so the transitions are null.
package motion;

public interface AnimatedContentTransitionScope {
    static Object slideIntoContainer(AnimatedContentTransitionScope scope, int direction, Object spec) { return null; }

    static Object slideOutOfContainer(AnimatedContentTransitionScope scope, int direction, Object spec) { return null; }
}
