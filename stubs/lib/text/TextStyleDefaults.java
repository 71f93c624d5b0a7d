// Stand-in for Compose's TextStyle (readable name).
package text;

public class TextStyleDefaults {}
