// Stand-in for Compose's AnimatedContentScope (obfuscated name): the receiver of a route's content.
package l;

public interface g_2 {}
