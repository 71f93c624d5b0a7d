package app.rfid.ui;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.firmware.FirmwareUpdateViewModel;
import runtime.MutableState;
import ble.BleClient;
import ble.DeviceVersion;
import ble.PairingState;
import fenrino.EpcRecord;
import host.Driver;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import readers.Reader;
import readers.Readers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {readers.ReaderGatt.class, readers.ReaderScanner.class})
public class EpcWriteTest {
    static final String OLD = "E2004704B8E0642100A1C0D2", NEW = "3008112233445566778899AA";

    // Connects the reader and lists its tags with one pull of its trigger.
    private static Driver listed(String name) {
        Driver d = new Driver().start(true);
        d.tap("扫描", 1);
        d.waitMs(1500);
        d.tap(name, 1);
        d.waitMs(3000);
        Reader r = Readers.find(name);
        r.trigger();
        d.waitMs(700);
        r.trigger();
        d.waitMs(100);
        return d;
    }

    // From the listed tag through the edit sheet (empty, then each text typed) to "确认写入".
    private static void write(Driver d, String epc, String... typed) {
        d.tap(epc, 1);
        d.tap("修改标签 EPC", 1);
        assertTrue(d.print().contains("当前 EPC: " + epc));
        assertTrue(d.print().contains("请输入 EPC"));
        for (String t : typed) d.type(t);
        d.tap("下一步确认", 1);
        d.tap("确认写入", 1);
        assertTrue(d.print().contains("正在等待物理按键触发"));
    }

    // 00/04 names old and new EPC; the sheet cannot be closed until the reader's key answers 02/04.
    @Test
    public void v1RewriteIsDoneByTheReadersKey() {
        Driver d = listed("KY-R1");
        Reader r = Readers.find("KY-R1");
        write(d, "E20000172211014418905A11", "e2x0011223344556677889900");
        d.back();
        assertTrue(d.print().contains("等待中..."));
        assertEquals("KY-R1: wrote EPC E20011223344556677889900", r.key(null));
        d.settle();
        assertTrue(d.print().contains("写入已成功完成"));
        assertEquals("E20011223344556677889900", r.tags.get(0).epc);
        d.back();
        String list = d.print();
        assertTrue(list.contains("EPC: E20011223344556677889900"));
        assertFalse(list.contains("E20000172211014418905A11"));
    }

    // HH and HT name only the new EPC: the reader writes the tag held at it (here the chosen one, not the nearest).
    @Test
    public void v2RewriteIsCheckedByBothEchoes() {
        Driver d = listed("KY-V2");
        Reader r = Readers.find("KY-V2");
        write(d, OLD, NEW);
        r.key(OLD);
        d.settle();
        assertTrue(d.print().contains("写入已成功完成"));
        assertEquals(NEW, r.tags.get(1).epc);
        d.back();
        String list = d.print();
        assertTrue(list.contains("EPC: " + NEW));
        assertFalse(list.contains(OLD));
    }

    // Nobody presses the key: the reader answers 01/04 [0], the card fails, and "重试写入" sends the write again.
    @Test
    public void aFailedWriteCanBeRetried() {
        Driver d = listed("KY-R1");
        d.tap("E20000172211014418905A12", 1);
        d.tap("修改标签 EPC", 1);
        d.type("E20011");
        assertTrue(d.print().contains("当前长度: 6 (EPC 需为 4 的倍数位"));
        assertTrue(d.screen().find("下一步确认", 1) == null);
        d.type("E2001122");
        d.tap("下一步确认", 1);
        d.tap("确认写入", 1);
        d.waitMs(10_000);
        assertTrue(d.print().contains("写入过程出现异常，请重试"));
        assertFalse(Readers.find("KY-R1").show().contains("write pending"));
        d.tap("重试写入", 1);
        assertTrue(d.print().contains("正在等待物理按键触发"));
        assertTrue(Readers.find("KY-R1").show().contains("write pending -> E2001122"));
    }

    // A TID reader's row keeps its id, TID and place; the PC follows the new length.
    @Test
    public void tidReaderKeepsTheRow() {
        Driver d = listed("KY-T1");
        Reader r = Readers.find("KY-T1");
        write(d, "E28068940000501D2C3F8B22", "1234567890ABCDEF1234567890ABCDEF");
        r.key(null);
        d.settle();
        d.back();
        String list = d.print();
        int row = list.indexOf("EPC: 1234567890ABCDEF1234567890ABCDEF");
        assertTrue(row > list.indexOf("8B21") && row < list.indexOf("AD1500A1B2C3D4E5F6000101"));
        assertTrue(list.indexOf("TID: E2806894200050084C4D3C22", row) > row);
        assertEquals("4000", r.tags.get(1).pc);
    }

    // A V2 client with no link (its writes go nowhere) after "确认写入" for OLD -> NEW.
    private static BleClient v2Write() {
        FirmwareUpdateViewModel vm = new FirmwareUpdateViewModel(RuntimeEnvironment.getApplication());
        BleClient c = vm.bleManager;
        c.protocolState.setValue(DeviceVersion.V2);
        c.getTags().setValue(List.of(new EpcRecord(OLD, -50, OLD, "3000", "")));
        new DeviceActions(vm, OLD, NEW, 2).invoke();
        assertEquals("HH" + NEW.substring(0, 18), c.expectedHh);
        return c;
    }

    private static void echo(BleClient c, String text) {
        c.handleDataReceived(text.getBytes(UTF_8));
    }

    @Test
    public void v2EchoMismatchesFail() {
        BleClient c = v2Write();
        echo(c, "HH" + NEW.substring(0, 17) + "0");
        assertEquals(PairingState.ERROR, c.writeStatus.getValue());
        assertEquals(0, c.msgType);

        c = v2Write();
        echo(c, "HH" + NEW.substring(0, 18));
        assertEquals("HT" + NEW.substring(18) + "N\0", c.expectedHt);
        echo(c, "HT" + NEW.substring(18, 22) + OLD);
        assertEquals(PairingState.ERROR, c.writeStatus.getValue());
        assertEquals(OLD, c.getTags().getValue().get(0).epcHex);
        assertEquals(null, c.targetEpc);
    }

    // A write that waits for the GG echo goes on to the GT reply and succeeds on the GT echo.
    @Test
    public void v2GgWriteIsCheckedByBothEchoes() {
        BleClient c = v2Write();
        c.msgType = 3;
        c.setExpectedGg("GG" + NEW.substring(0, 18));
        echo(c, "GG" + NEW.substring(0, 18));
        assertEquals("GT" + NEW.substring(18) + "N\0", c.getExpectedGt());
        echo(c, "GT" + NEW.substring(18, 22) + NEW);
        assertEquals(PairingState.SUCCESS, c.writeStatus.getValue());
        assertEquals(NEW, c.getTags().getValue().get(0).epcHex);
    }

    // The edit field keeps hex digits only, upper-cased, and drops an edit of more than 64.
    @Test
    public void editFieldKeepsHexOnly() {
        MutableState text = (MutableState) runtime.RuntimeHelpers.mutableStateOf("", null);
        SettingsValueHandler field = new SettingsValueHandler(text, 2);
        field.invoke("0x1f-z g");
        assertEquals("01F", text.getValue());
        field.invoke("A".repeat(65));
        assertEquals("01F", text.getValue());
        field.invoke("b".repeat(64));
        assertEquals("B".repeat(64), text.getValue());
    }
}
