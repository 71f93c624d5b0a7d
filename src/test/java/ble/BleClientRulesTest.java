package ble;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Looper;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowLog;
import readers.Readers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {readers.ReaderGatt.class, readers.ReaderScanner.class})
public class BleClientRulesTest {
    final Application app = RuntimeEnvironment.getApplication();
    final BleClient c = new BleClient(app);

    // EE cmd sub, the declared length, the payload, then the sum of the bytes from cmd to the payload's end.
    static byte[] frame(int cmd, int sub, int declared, byte... payload) {
        byte[] f = new byte[payload.length + 6];
        f[0] = (byte) 0xEE;
        f[1] = (byte) cmd;
        f[2] = (byte) sub;
        f[3] = (byte) (declared >> 8);
        f[4] = (byte) declared;
        System.arraycopy(payload, 0, f, 5, payload.length);
        for (int i = 1; i < f.length - 1; i++) f[f.length - 1] += f[i];
        return f;
    }

    static byte[] info(int lengthError, String name) {
        byte[] n = name.getBytes(UTF_8), p = new byte[n.length + 4];
        p[0] = 80; p[1] = 5; p[2] = 10; p[3] = (byte) n.length;
        System.arraycopy(n, 0, p, 4, n.length);
        return frame(2, 8, p.length + lengthError, p);
    }

    // A tag report (2/1): data length, RSSI, PC, then the EPC bytes.
    static byte[] tag(int lengthError, byte... epc) {
        byte[] p = new byte[epc.length + 4];
        p[0] = (byte) epc.length; p[1] = -50; p[2] = 0x30; p[3] = 0;
        System.arraycopy(epc, 0, p, 4, epc.length);
        return frame(2, 1, p.length + lengthError, p);
    }

    static byte[] join(byte[]... parts) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        for (byte[] p : parts) o.writeBytes(p);
        return o.toByteArray();
    }

    static byte[] part(byte[] b, int from, int to) { return java.util.Arrays.copyOfRange(b, from, to); }

    // What the client holds after the notifications: the tags' EPCs and the device-info name.
    String after(byte[]... notifications) {
        for (byte[] n : notifications) c.handleDataReceived(n);
        List<String> epcs = new ArrayList<>();
        for (fenrino.EpcRecord r : c.getTagsFlow().getValue()) epcs.add(r.epcHex);
        DeviceInfo i = c.deviceInfo.getValue();
        return epcs + " " + (i == null ? null : i.version);
    }

    @Test
    public void v1FramesAreFoundByChecksumWhenTheDeclaredLengthIsOffOrNoiseComesFirst() {
        byte[] noise = {0x11, (byte) 0xEE, 0x7F, 0x00, 0x00, 0x00, 0x00};
        // A tag frame declaring 2 bytes too many, then a device-info frame declaring 1 too few.
        assertEquals("[A1B2C3] KY", after(join(noise, tag(2, (byte) 0xA1, (byte) 0xB2, (byte) 0xC3), info(-1, "KY"))));
        assertEquals(0, c.receiveBuffer.length);
    }

    // A device-info and a tag frame each with a byte changed on the way: both are passed over, the next frame is read.
    @Test
    public void v1FramesWhoseChecksumFailsAreDropped() {
        byte[] badInfo = info(0, "KY-R1"), badTag = tag(0, (byte) 0xA1, (byte) 0xB2, (byte) 0xC3);
        badInfo[9] = 'X';
        badTag[9] = 0x77;
        assertEquals("[D4E5F6] null", after(join(badInfo, badTag, tag(0, (byte) 0xD4, (byte) 0xE5, (byte) 0xF6))));
    }

    @Test
    public void v1FramesSplitAcrossNotificationsAreJoined() {
        byte[] i = info(0, "KY-R1");
        assertEquals("[] null", after(part(i, 0, 3)));
        assertEquals("[] KY-R1", after(part(i, 3, i.length)));
        // A tag frame 3 bytes longer than declared whose declared span alone has arrived waits for the rest.
        byte[] t = tag(-3, (byte) 0xE2, (byte) 0, (byte) 0x11, (byte) 0x22);
        assertEquals("[] KY-R1", after(part(t, 0, t.length - 3)));
        assertEquals("[E2001122] KY-R1", after(part(t, t.length - 3, t.length)));
    }

    @Test
    public void deviceInfoNameFallsBackWhenItsLengthByteIsMissingOrWrong() {
        String[] names = new String[6];
        byte[][] payloads = {
                {80, 5, 10, 2, 'K', 'Y', 'X'},      // the declared length wins
                {80, 5, 10, 'K', 'Y', '-', '1'},    // no length byte: the name starts at byte 3
                {80, 5, 10, 0, 'A', 'B'},           // length 0: the rest
                {80, 5, 10, 0},
                {80, 5, 10},
                {80, 5}};                           // too short: ignored
        for (int k = 0; k < payloads.length; k++) {
            c.deviceInfo.setValue(null);
            names[k] = after(frame(2, 8, payloads[k].length, payloads[k])).substring(3);
        }
        assertEquals("[KY, KY-1, AB, Unknown, Unknown, null]", java.util.Arrays.toString(names));
    }

    private ScanResult advert(String address, String deviceName, String advertised) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        ((ShadowBluetoothDevice) Shadow.extract(device)).setName(deviceName);
        byte[] n = advertised == null ? new byte[0] : advertised.getBytes(UTF_8);
        byte[] record = advertised == null ? new byte[] {2, 1, 6} : join(new byte[] {2, 1, 6, (byte) (n.length + 1), 9}, n);
        return new ScanResult(device, ScanRecord.parseFromBytes(record), -60, 0);
    }

    @Test
    public void onlyNamesStartingWithKyAreListedOnceAndConnectedTo() {
        ScanCallbackImpl scan = c.scanCallback;
        scan.onScanResult(1, advert("00:00:00:00:00:01", "Band-7", "ky-a"));
        scan.onScanResult(1, advert("00:00:00:00:00:01", "Band-7", "ky-a"));
        scan.onScanResult(1, advert("00:00:00:00:00:02", "KY-B", null));
        scan.onScanResult(1, advert("00:00:00:00:00:03", "KY-C", "Band-7"));
        scan.onScanResult(1, advert("00:00:00:00:00:04", "XKY", "XKY"));
        scan.onScanResult(1, advert("00:00:00:00:00:05", null, null));
        List<String> listed = new ArrayList<>();
        for (BluetoothDevice d : c.devices.getValue()) listed.add(d.getAddress());
        assertEquals("[00:00:00:00:00:01, 00:00:00:00:00:02]", listed.toString());
        assertEquals("搜索中... 已发现 2 台设备", c.statusMessage.getValue());

        // Connected to anyway, a device whose GATT name does not start with "KY" is refused and let go (the
        // refusal's status is at once replaced by disconnect's "已手动断开连接", so the log tells it).
        Readers.install();
        c.connectionState.setValue(ConnectionState.CONNECTING);
        c.gatt = Readers.find("Band-7").device.connectGatt(app, false, c.gattCallback, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("BLEC").stream().anyMatch(l -> l.msg.contains("device name prefix mismatch")));
        assertEquals(ConnectionState.DISCONNECTED, c.connectionState.getValue());
        assertNull(c.gatt);
    }
}
