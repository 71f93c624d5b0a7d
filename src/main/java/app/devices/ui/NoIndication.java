// The indication given to the bottom bar's items: none, so a press shows no ripple.
package app.devices.ui;

public final class NoIndication {
    public static final NoIndication INSTANCE = new NoIndication();

    private NoIndication() {}
}
