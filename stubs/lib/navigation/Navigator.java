// Stand-in for AndroidX Navigation's Navigator (readable name).
package navigation;

public class Navigator {}
