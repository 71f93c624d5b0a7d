// Stand-in for the rememberSaveable factory of a popup's id: a random UUID.
package popup;

import kotlin.jvm.functions.Function0;

public final class UuidKeys {
    public static final Function0 GENERATOR = java.util.UUID::randomUUID;
}
