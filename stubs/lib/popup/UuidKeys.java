// Stand-in for the rememberSaveable factory of a popup's id: a random UUID.
package popup;

public final class UuidKeys {
    public static final functions.Function0 GENERATOR = java.util.UUID::randomUUID;
}
