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
     * Field names do not follow the order of the wrapped content, so check the static block to see
     * which slot each field holds.
     */
    public static final ComposableLambdaImpl firstSlot;
    public static final ComposableLambdaImpl scanFailedSlot;
    public static final ComposableLambdaImpl deviceNotRespondingSlot;
    public static final ComposableLambdaImpl thirdSlot;
    public static final ComposableLambdaImpl clearListSlot;
    public static final ComposableLambdaImpl deviceSlot;
    public static final ComposableLambdaImpl fourthSlot;
    public static final ComposableLambdaImpl fifthSlot;
    public static final ComposableLambdaImpl sixthSlot;
    public static final ComposableLambdaImpl seventhSlot;
    public static final ComposableLambdaImpl eighthSlot;
    public static final ComposableLambdaImpl ninthSlot;

    static {
        DialogButtons understandButton = DialogButtons.UnderstoodNoticeButton;
        firstSlot = new ComposableLambdaImpl(understandButton, false, -1041322018);
        // Wraps kind 4, a warning-colored message. clearListSlot below wraps kind 6, which has the
        // same styling and its own text.
        ContentSlots scanFailed = ContentSlots.scanFailedMessage;
        scanFailedSlot = new ComposableLambdaImpl(scanFailed, false, -736309774);
        // deviceNotRespondingSlot wraps kind 5 and deviceSlot wraps kind 3. Both kinds render
        // identical text, so either wrapper draws the same message.
        ContentSlots deviceNotRespondingB = ContentSlots.deviceNotRespondingB;
        deviceNotRespondingSlot = new ComposableLambdaImpl(deviceNotRespondingB, false, 1057875571);
        DialogButtons understoodButton = DialogButtons.UnderstoodButton;
        thirdSlot = new ComposableLambdaImpl(understoodButton, false, -818518009);
        ContentSlots clearListFailed = ContentSlots.clearListFailedMessage;
        clearListSlot = new ComposableLambdaImpl(clearListFailed, false, 240472347);
        ContentSlots deviceNotRespondingA = ContentSlots.deviceNotRespondingA;
        deviceSlot = new ComposableLambdaImpl(deviceNotRespondingA, false, -2124264100);
        DialogButtons locateTagButton = DialogButtons.LocateTagButton;
        fourthSlot = new ComposableLambdaImpl(locateTagButton, false, 1998084529);
        DialogButtons editEpcLabelButton = DialogButtons.EditEpcButton;
        fifthSlot = new ComposableLambdaImpl(editEpcLabelButton, false, -2049394449);
        DialogButtons stopLocateButton = DialogButtons.StopLocateButton;
        sixthSlot = new ComposableLambdaImpl(stopLocateButton, false, 572673254);
        DialogButtons confirmNextButton = DialogButtons.NextConfirmButton;
        seventhSlot = new ComposableLambdaImpl(confirmNextButton, false, -156998990);
        DialogButtons returnToEditButton = DialogButtons.BackToEditButton;
        eighthSlot = new ComposableLambdaImpl(returnToEditButton, false, -1421590419);
        DialogButtons stopScanButton = DialogButtons.StopScanButton;
        ninthSlot = new ComposableLambdaImpl(stopScanButton, false, -1744330332);
    }
}
