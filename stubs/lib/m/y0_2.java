// Stand-in for AndroidX CreationExtras (obfuscated name).
package m;

public class y0_2 {}
