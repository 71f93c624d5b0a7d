// Stand-in for Compose's Modifier.Companion (obfuscated name): the empty modifier.
package U;

public final class l_2 extends standin.ModifierImpl {
    public static final l_2 a = new l_2();
}
