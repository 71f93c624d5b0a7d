/*
 * Feeds raw reader packets straight into a BleClient and checks the tag list and status message it
 * produces, with no UI. The version text in deviceInfo decides whether the reader counts as a TID
 * reader, and that changes the key that reports and locate readings merge on. protocolState
 * switches parsing to V2 text packets. Other cases check that an RSSI-only locate reading reaches
 * only the tag being located, and that the V1 receive buffer stays bounded under noise.
 */
package ble;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fenrino.EpcRecord;
import helpers.ComposeHelpersKt;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The rules the tag list and the locate status rest on: how reports are keyed, locate readings, V2 packets, the V1 buffer.
@RunWith(RobolectricTestRunner.class)
public class TagReportRulesTest {
    /**
     * The two EPCs and the two TIDs differ only in their last digit, so rows show whether reports
     * were merged by EPC or by TID.
     */
    static final String E1 = "E20000172211014418905A11", E2 = "E20000172211014418905A12", T1 = "E2801105200074B9C4A60A01", T2 = "E2801105200074B9C4A60A02";
    final BleClient c = new BleClient(RuntimeEnvironment.getApplication());

    private BleClient reader(boolean tid) {
        // Only the version text changes between the two kinds, and the one containing TID makes
        // the client key tags by TID.
        c.deviceInfo.setValue(new DeviceInfo(80, 5, 10, tid ? "KY-T1 UHF TID" : "KY-R1 UHF"));
        return c;
    }

    static byte[] hex(String h) {
        byte[] b = new byte[h.length() / 2];
        // Two hex digits per byte, so "3000" gives {0x30, 0x00}; an odd last digit is dropped by
        // the halved length.
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(h.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    // A V1 report cmd/sub: EPC length, RSSI, PC, EPC, then the TID when given.
    private void report(int cmd, int sub, int rssi, String epc, String tid) {
        // The payload is the EPC byte count, the RSSI's low byte, PC 3000, the EPC and then the
        // TID; for E1 at -50 it begins 0C CE, since -50 & 255 = 206.
        c.handleDataReceived(ComposeHelpersKt.buildPacket((byte) cmd, (byte) sub, hex(String.format("%02X%02X3000%s%s", epc.length() / 2, rssi & 255, epc, tid))));
    }

    private String rows() {
        StringBuilder s = new StringBuilder();
        // One "epc/tid" entry per tag, in list order, so both the order and any merging show.
        for (EpcRecord r : c.getTags().getValue()) s.append(r.epcHex).append('/').append(r.tidHex).append(' ');
        return s.toString().trim();
    }

    private String status() { return c.statusMessage.getValue(); }

    @Test
    public void reportsAndLocateReadingsAreKeyedByTidOnTidReadersAndByEpcOtherwise() {
        reader(false);
        report(2, 2, -50, E1, T1);
        report(3, 1, -51, E1, T2);
        report(2, 2, -52, E2, T1);
        // On a non-TID reader the second E1 report replaces the first row's TID in place, and E2
        // gets a row of its own: rows merge on EPC.
        assertEquals(E1 + "/" + T2 + " " + E2 + "/" + T1, rows());
        report(2, 3, -53, E2, T2);
        assertEquals(E1 + "/" + T2 + " " + E2 + "/" + T2, rows());
        // In these cases sub 3 marks a locate reading; it updates E2's row, and the status names
        // the tag by EPC together with its RSSI.
        assertEquals("定位到标签: " + E2 + " (RSSI: -53dBm)", status());

        c.getTags().setValue(List.of());
        reader(true);
        report(2, 2, -50, E1, T1);
        report(3, 2, -51, E2, T1);
        report(2, 1, -52, E1, "");
        // On a TID reader, E2 with T1 replaces E1's row because the TID matches, while E1 with no
        // TID becomes a second row.
        assertEquals(E2 + "/" + T1 + " " + E1 + "/", rows());
        report(3, 3, -54, E1, T1);
        // The locate reading keyed by T1 writes E1 back into that row, and the status now names
        // the tag by its TID.
        assertEquals(E1 + "/" + T1 + " " + E1 + "/", rows());
        assertEquals("定位到标签: " + T1 + " (RSSI: -54dBm)", status());
    }

    @Test
    public void anRssiOnlyLocateReadingUpdatesTheLocatedTag() {
        reader(false);
        report(2, 2, -50, E1, "");
        c.transmitTag(c.getTags().getValue().get(0), true);
        // A locate packet with no EPC, made of a zero byte and the RSSI (0xC4 = -60), is applied
        // to the tag passed to transmitTag with true.
        c.handleDataReceived(ComposeHelpersKt.buildPacket((byte) 2, (byte) 3, new byte[] {0, (byte) 0xC4}));
        assertEquals("定位到标签: " + E1 + " (RSSI: -60dBm)", status());
        // The one-byte form (0xBA = -70) also reaches the located tag's row.
        c.handleDataReceived(ComposeHelpersKt.buildPacket((byte) 3, (byte) 3, new byte[] {(byte) 0xBA}));
        assertEquals(-70, c.getTags().getValue().get(0).rssi);
        c.transmitTag(c.getTags().getValue().get(0), false);
        // Once locating is switched off, the same kind of packet (0xB0 = -80) leaves the tag at
        // -70.
        c.handleDataReceived(ComposeHelpersKt.buildPacket((byte) 2, (byte) 3, new byte[] {0, (byte) 0xB0}));
        assertEquals(-70, c.getTags().getValue().get(0).rssi);
    }

    @Test
    public void locatingATagWithoutItsIdSendsNothing() {
        reader(true);
        // On a TID reader a tag with an empty TID cannot be located, so rssiLocating stays false;
        // with a TID it turns true.
        c.transmitTag(new EpcRecord(E1, -50, E1, "3000", ""), true);
        assertFalse(c.rssiLocating.getValue());
        c.transmitTag(new EpcRecord(T1, -50, E1, "3000", T1), true);
        assertTrue(c.rssiLocating.getValue());
    }

    @Test
    public void v2PacketsAreReadWholeWhetherTogetherOrSplit() {
        c.protocolState.setValue(DeviceVersion.V2);
        // V2 packets arrive as ASCII hex text running from BB to 7E; the two hex digits after 0011
        // hold the RSSI, so p2's BA reads as -70, and they are followed by PC 3000 and the EPC.
        String p1 = "BB02220011C43000" + E1 + "1234567E", p2 = "BB02220011BA3000" + E2 + "1234567E";
        c.handleDataReceived((p1 + p2).getBytes(UTF_8));
        assertEquals(E1 + "/ " + E2 + "/", rows());
        c.getTags().setValue(List.of());
        // A stray 7E comes first and p2 is cut after 20 characters, so nothing is read until the
        // rest arrives.
        c.handleDataReceived(("7E" + p2.substring(0, 20)).getBytes(UTF_8));
        assertEquals("", rows());
        c.handleDataReceived(p2.substring(20).getBytes(UTF_8));
        assertEquals(-70, c.getTags().getValue().get(0).rssi);
        assertEquals(E2 + "/", rows());
    }

    @Test
    public void v1NoiseNeverHoldsMoreThan1024BytesAndTheNextFrameIsRead() {
        reader(false);
        byte[] noise = new byte[300];
        // Fifty copies of a six-byte run that starts with 0xEE, the first byte buildPacket writes,
        // fed five times: 1500 bytes in all, which is more than the 1024-byte bound.
        for (int i = 0; i < noise.length; i += 6) System.arraycopy(new byte[] {(byte) 0xEE, 2, 2, (byte) 0xFF, (byte) 0xF0, 1}, 0, noise, i, 6);
        for (int i = 0; i < 5; i++) {
            c.handleDataReceived(noise);
            assertTrue(c.receiveBuffer.length <= 1024);
        }
        // A valid report sent after the noise must still be parsed.
        report(2, 2, -50, E1, "");
        assertEquals(E1 + "/", rows());
    }
}
