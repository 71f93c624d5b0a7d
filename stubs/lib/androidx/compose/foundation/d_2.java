// Stand-in for Compose's IndicationKt (obfuscated name): a = LocalIndication.
package androidx.compose.foundation;

public final class d_2 {
    public static final standin.LocalImpl a = new standin.LocalImpl(e -> null);
}
