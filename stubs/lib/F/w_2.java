// Stand-in for Material3's ButtonColors (obfuscated name; the root of the ButtonColors names).
package F;

public class w_2 {}
