// Stand-in for Compose's IndicationKt: LocalIndication.
package androidx.compose.foundation;

public final class IndicationKt {
    public static final standin.LocalImpl LocalIndication = new standin.LocalImpl(e -> null);
}
