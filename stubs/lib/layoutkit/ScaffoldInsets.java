// Stand-in for Compose's WindowInsets given to a Scaffold (readable name); there are no insets here.
package layoutkit;

public final class ScaffoldInsets {}
