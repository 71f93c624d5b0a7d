/*
 * Builds twelve shared ComposableLambdaImpl wrappers during class initialization. Each pairs a
 * slot instance from ContentSlots or DialogButtons with false and a distinct integer constant. The
 * fields are final and assigned once, in the order written in the static block, and callers read
 * them directly.
 */
package app.rfid.ui;

import lambdas.ComposableLambdaImpl;

public abstract class ScreenLambdas {
    /**
     * Each field is named for the content it wraps; check the static block to see
     * which slot each field holds.
     */
    public static final ComposableLambdaImpl understoodNoticeSlot;
    public static final ComposableLambdaImpl scanFailedSlot;
    public static final ComposableLambdaImpl deviceNotRespondingSlotB;
    public static final ComposableLambdaImpl understoodSlot;
    public static final ComposableLambdaImpl clearListSlot;
    public static final ComposableLambdaImpl deviceNotRespondingSlotA;
    public static final ComposableLambdaImpl locateTagSlot;
    public static final ComposableLambdaImpl editEpcSlot;
    public static final ComposableLambdaImpl stopLocateSlot;
    public static final ComposableLambdaImpl nextConfirmSlot;
    public static final ComposableLambdaImpl backToEditSlot;
    public static final ComposableLambdaImpl stopScanSlot;

    static {
        understoodNoticeSlot = new ComposableLambdaImpl(DialogButtons.UnderstoodNoticeButton, false, -1041322018);
        // Wraps kind 4, a warning-colored message. clearListSlot below wraps kind 6, which has the
        // same styling and its own text.
        scanFailedSlot = new ComposableLambdaImpl(ContentSlots.scanFailedMessage, false, -736309774);
        // deviceNotRespondingSlotB wraps kind 5 and deviceNotRespondingSlotA wraps kind 3. Both kinds render
        // identical text, so either wrapper draws the same message.
        deviceNotRespondingSlotB = new ComposableLambdaImpl(ContentSlots.deviceNotRespondingB, false, 1057875571);
        understoodSlot = new ComposableLambdaImpl(DialogButtons.UnderstoodButton, false, -818518009);
        clearListSlot = new ComposableLambdaImpl(ContentSlots.clearListFailedMessage, false, 240472347);
        deviceNotRespondingSlotA = new ComposableLambdaImpl(ContentSlots.deviceNotRespondingA, false, -2124264100);
        locateTagSlot = new ComposableLambdaImpl(DialogButtons.LocateTagButton, false, 1998084529);
        editEpcSlot = new ComposableLambdaImpl(DialogButtons.EditEpcButton, false, -2049394449);
        stopLocateSlot = new ComposableLambdaImpl(DialogButtons.StopLocateButton, false, 572673254);
        nextConfirmSlot = new ComposableLambdaImpl(DialogButtons.NextConfirmButton, false, -156998990);
        backToEditSlot = new ComposableLambdaImpl(DialogButtons.BackToEditButton, false, -1421590419);
        stopScanSlot = new ComposableLambdaImpl(DialogButtons.StopScanButton, false, -1744330332);
    }
}
