// Stand-in for Compose's AnimatedContentScope: the receiver of a route's content.
package motion;

public interface AnimatedContentScope {}
