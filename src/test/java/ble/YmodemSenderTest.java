/*
 * Runs a firmware upgrade through the app's screens to KY-R1, whose bootloader receives YMODEM
 * blocks, and checks both the sender's log lines and what the reader kept. On the reader, corrupt
 * damages what arrives next, naks counts NAK replies, fw holds the raw block bytes, firmware holds
 * the received image and boot tells whether it is still in its bootloader.
 */
package ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import host.Driver;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import readers.Reader;
import readers.Readers;

// The sender's rules, against KY-R1's bootloader (a YMODEM receiver that checks each block's CRC).
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {readers.ReaderGatt.class, readers.ReaderScanner.class})
public class YmodemSenderTest {
    // A fresh folder for each test holds the picked image file.
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    // KY-R1 connected, a picked image of size bytes confirmed; returns it.
    private byte[] send(Driver d, int size, int corruptFirst) throws Exception {
        byte[] b = new byte[size];
        // Seeding with size makes each image the same on every run.
        new Random(size).nextBytes(b);
        File f = tmp.newFile("fw.bin");
        Files.write(f.toPath(), b);
        d.connect("KY-R1");
        d.tap("设置", 1);
        d.tap("系统固件升级", 1);
        d.tap("选择 .bin 固件包", 1);
        d.pick(f.getPath());
        // Set only after connecting and picking, so the damage falls on the upgrade's own writes.
        Readers.find("KY-R1").corrupt = corruptFirst;
        d.tap("确认开始升级", 1);
        return b;
    }

    @Test
    public void aBadBlockIsNakedAndSentAgain() throws Exception {
        Driver d = new Driver().start(true);
        byte[] image = send(d, 20_000, 0);
        Reader r = Readers.find("KY-R1");
        // Set again once the upgrade has started, so one later write arrives damaged and is
        // answered with a NAK.
        r.corrupt = 1;
        assertTrue(d.waitFor("⚠️ 收到 NAK (否认/重发), 准备重发包", 10_000));
        assertTrue(d.print().contains("⬇️ 收到响应: NAK (否认/重发)"));
        assertTrue(d.waitFor("✅ 升级成功！请重新启动设备!", 60_000));
        // Exactly one NAK, and after the resend the stored image matches byte for byte.
        assertEquals(1, r.naks);
        assertArrayEquals(image, r.firmware);
    }

    @Test
    public void aCanFromTheReaderEndsTheUpgrade() throws Exception {
        Driver d = new Driver().start(true);
        send(d, 20_000, 0);
        // The key command makes the reader send CAN; the upgrade fails while the link stays up,
        // since the disconnect button is still shown.
        assertEquals("KY-R1: transfer cancelled", Readers.command("KY-R1", "key"));
        assertTrue(d.waitFor("❌ 升级失败，请查看日志", 10_000));
        assertTrue(d.print().contains("🚫 收到取消信号 (CAN)，终止传输"));
        assertNotNull(d.screen().find("断开连接"));
    }

    @Test
    public void noCInTimeFailsTheUpgrade() throws Exception {
        Driver d = new Driver().start(true);
        // The start command (0x73) is damaged on the way, so the reader never enters its bootloader.
        send(d, 1000, 1);
        // The sender waits 15 s of real time for 'C'.
        assertTrue(d.waitFor("❌ 升级失败，请查看日志", 30_000));
        assertTrue(d.print().contains("等待握手信号 'C' 超时"));
        assertFalse(d.print().contains("发送固件头信息"));
    }

    @Test
    public void theLastBlockIsPaddedWithZerosAndTheEndIsSignalled() throws Exception {
        Driver d = new Driver().start(true);
        // 130 bytes take two 128-byte blocks, so fw holds 256 bytes: the image, then 126 zeros of
        // padding. firmware still equals the 130-byte image, so the padding is not kept as
        // firmware.
        byte[] image = send(d, 130, 0);
        assertTrue(d.waitFor("✅ 升级成功！请重新启动设备!", 30_000));
        Reader r = Readers.find("KY-R1");
        byte[] blocks = r.fw.toByteArray();
        assertEquals(256, blocks.length);
        assertArrayEquals(image, Arrays.copyOf(blocks, 130));
        assertArrayEquals(new byte[126], Arrays.copyOfRange(blocks, 130, 256));
        assertArrayEquals(image, r.firmware);
        assertTrue(d.print().contains("⬆️ 发送结束符 EOT (2/2)..."));
        // After the second EOT the reader has left its bootloader.
        assertFalse(r.boot);
    }
}
