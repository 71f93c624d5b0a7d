/*
 * Tests the firmware upgrade sheet end to end against a simulated reader. The bundled image and a
 * picked file are each sent, and the bytes and file name the reader received are compared with the
 * source. An unreadable file is reported and frees the sheet, and a disconnect while sending
 * cancels the send job and clears the upgrader. sheet opens the sheet on a connected reader, and
 * image writes a random file of a given size to the temp folder.
 */
package app.firmware;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import host.Driver;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Random;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import readers.Reader;
import readers.Readers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {readers.ReaderGatt.class, readers.ReaderScanner.class})
public class FirmwareUpgradeTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    // Connected to KY-R1, the upgrade sheet open.
    static Driver sheet() {
        Driver d = new Driver().start(true);
        d.connect("KY-R1");
        d.tap("设置", 1);
        d.tap("系统固件升级", 1);
        return d;
    }

    static File image(TemporaryFolder tmp, int size) throws Exception {
        byte[] b = new byte[size];
        // Seeding Random with the size gives the same bytes on every run, and the file name
        // differs by size.
        new Random(size).nextBytes(b);
        File f = tmp.newFile("fw" + size + ".bin");
        Files.write(f.toPath(), b);
        return f;
    }

    @Test
    public void theBundledImageIsListedConfirmedAndSent() throws Exception {
        Driver d = sheet();
        d.tap("ky_reader_v1.0.bin", 1);
        String card = d.print();
        // The confirmation card shows the reader's version, the file name and its size in KB; the
        // bundled image is 1.0 KB.
        assertTrue(card.contains("当前版本: KY-R1 UHF V1.2.0") && card.contains("升级文件: ky_reader_v1.0.bin") && card.contains("文件大小: 1.0 KB"));
        assertTrue(card.contains("期间请勿断开蓝牙或关闭设备"));
        d.tap("确认开始升级", 1);
        assertTrue(d.waitFor("✅ 升级成功！请重新启动设备!", 30_000));
        // A finished upgrade leaves the progress at 100%.
        assertTrue(d.print().contains("100%"));
        Reader r = Readers.find("KY-R1");
        try (InputStream in = d.app.getAssets().open("firmware/ky_reader_v1.0.bin")) {
            // The reader received exactly the asset's bytes.
            assertArrayEquals(in.readAllBytes(), r.firmware);
        }
        assertEquals("ky_reader_v1.0.bin", r.fwName);
    }

    @Test
    public void backClosesTheSheetWhileNothingIsSent() {
        Driver d = sheet();
        // With nothing being sent, back closes the sheet and the upgrade entry on the settings
        // screen shows again.
        d.back();
        assertFalse(d.print().contains("BottomSheet"));
        assertNotNull(d.screen().find("系统固件升级"));
    }

    @Test
    public void aPickedFileIsSentAndTheSheetStaysWhileBusy() throws Exception {
        Driver d = sheet();
        d.tap("选择 .bin 固件包", 1);
        // Cancelling the picker keeps the bundled file listed and opens no confirmation.
        d.pick(null);
        assertTrue(d.print().contains("ky_reader_v1.0.bin") && !d.print().contains("升级确认"));
        File f = image(tmp, 20_000);
        d.tap("选择 .bin 固件包", 1);
        d.pick(f.getPath());
        // 20,000 bytes divided by 1024 is about 19.53, shown to one decimal as 19.5 KB.
        assertTrue(d.print().contains("升级文件: fw20000.bin") && d.print().contains("文件大小: 19.5 KB"));
        d.tap("确认开始升级", 1);
        // While the send runs, back does not close the sheet.
        d.back();
        assertTrue(d.print().contains("BottomSheet"));
        assertTrue(d.waitFor("✅ 升级成功！请重新启动设备!", 60_000));
        Reader r = Readers.find("KY-R1");
        assertArrayEquals(Files.readAllBytes(f.toPath()), r.firmware);
        assertEquals("fw20000.bin", r.fwName);
    }

    @Test
    public void anUnreadableFileIsLoggedAndFreesTheSheet() {
        Driver d = sheet();
        d.tap("选择 .bin 固件包", 1);
        d.pick(new File(tmp.getRoot(), "gone.bin").getPath());
        // A file that does not exist shows its size as "未知", and confirming then logs the read
        // error instead of sending.
        assertTrue(d.print().contains("文件大小: 未知"));
        d.tap("确认开始升级", 1);
        assertTrue(d.waitFor("错误: 无法读取文件", 10_000));
        assertNotNull(d.screen().find("选择 .bin 固件包"));
        // After the error the picker is offered again and no progress is shown.
        assertFalse(d.print().contains("Progress"));
    }

    @Test
    public void aDisconnectAbortsTheSend() throws Exception {
        Driver d = sheet();
        d.tap("选择 .bin 固件包", 1);
        d.pick(image(tmp, 20_000).getPath());
        d.tap("确认开始升级", 1);
        FirmwareUpdateViewModel vm = ExportJobsTest.vm(d);
        // The send job is taken before the disconnect because the upgrader holding it is cleared
        // afterwards.
        kotlinx.coroutines.Job send = ((kotlinx.coroutines.Job) vm.upgrader.sendJob);
        Readers.command("KY-R1", "off");
        d.waitMs(500);
        // Within 500 ms of the reader going off, the send is cancelled, the upgrader and busy
        // state are cleared, and the reader has received no firmware.
        assertTrue(send.isCancelled());
        assertNull(vm.upgrader);
        assertEquals(Boolean.FALSE, vm.busyFlow.getValue());
        assertNull(Readers.find("KY-R1").firmware);
        assertTrue(d.print().contains("已断开连接"));
    }
}
