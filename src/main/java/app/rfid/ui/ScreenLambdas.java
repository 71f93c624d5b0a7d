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
        DialogButtons understandButton = DialogButtons.UnderstoodNoticeButton;
        understoodNoticeSlot = new ComposableLambdaImpl(understandButton, false, -1041322018);
        // Wraps kind 4, a warning-colored message. clearListSlot below wraps kind 6, which has the
        // same styling and its own text.
        ContentSlots scanFailed = ContentSlots.scanFailedMessage;
        scanFailedSlot = new ComposableLambdaImpl(scanFailed, false, -736309774);
        // deviceNotRespondingSlotB wraps kind 5 and deviceNotRespondingSlotA wraps kind 3. Both kinds render
        // identical text, so either wrapper draws the same message.
        ContentSlots deviceNotRespondingB = ContentSlots.deviceNotRespondingB;
        deviceNotRespondingSlotB = new ComposableLambdaImpl(deviceNotRespondingB, false, 1057875571);
        DialogButtons understoodButton = DialogButtons.UnderstoodButton;
        understoodSlot = new ComposableLambdaImpl(understoodButton, false, -818518009);
        ContentSlots clearListFailed = ContentSlots.clearListFailedMessage;
        clearListSlot = new ComposableLambdaImpl(clearListFailed, false, 240472347);
        ContentSlots deviceNotRespondingA = ContentSlots.deviceNotRespondingA;
        deviceNotRespondingSlotA = new ComposableLambdaImpl(deviceNotRespondingA, false, -2124264100);
        DialogButtons locateTagButton = DialogButtons.LocateTagButton;
        locateTagSlot = new ComposableLambdaImpl(locateTagButton, false, 1998084529);
        DialogButtons editEpcLabelButton = DialogButtons.EditEpcButton;
        editEpcSlot = new ComposableLambdaImpl(editEpcLabelButton, false, -2049394449);
        DialogButtons stopLocateButton = DialogButtons.StopLocateButton;
        stopLocateSlot = new ComposableLambdaImpl(stopLocateButton, false, 572673254);
        DialogButtons confirmNextButton = DialogButtons.NextConfirmButton;
        nextConfirmSlot = new ComposableLambdaImpl(confirmNextButton, false, -156998990);
        DialogButtons returnToEditButton = DialogButtons.BackToEditButton;
        backToEditSlot = new ComposableLambdaImpl(returnToEditButton, false, -1421590419);
        DialogButtons stopScanButton = DialogButtons.StopScanButton;
        stopScanSlot = new ComposableLambdaImpl(stopScanButton, false, -1744330332);
    }
}
