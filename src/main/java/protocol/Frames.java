/*
 * The reader's frame builder under the name the EPC rewrite calls; the frames are built by
 * helpers.ComposeHelpersKt.
 */
package protocol;

import helpers.ComposeHelpersKt;

public class Frames {
    public static byte[] build(byte command, byte subCommand, byte[] data) {
        return ComposeHelpersKt.buildPacket(command, subCommand, data);
    }

    public static PacketHeader lengthBytes(int length) {
        return ComposeHelpersKt.headerForLength(length);
    }
}
