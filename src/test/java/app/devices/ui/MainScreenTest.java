/*
 * Drives the whole app under Robolectric, with Bluetooth GATT and scanning shadowed by simulated
 * readers, through Driver, which taps labelled nodes and prints the composed tree. The first two
 * tests follow the permission request: nothing is asked before the gate button is tapped, a
 * refusal brings up retry and settings actions, and the scan screen appears only once the
 * permissions are granted. The rest connect to a simulated reader and compare the printed bottom
 * bar with an expected string, which shows the selected tab and whether the bar is enabled.
 */
package app.devices.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import host.Driver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.UiNode;

// The permission gate (MainScreen, PermissionAction, the refusal sheet) and the moves between the screens (nav host, BottomBar).
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {readers.ReaderGatt.class, readers.ReaderScanner.class})
public class MainScreenTest {
    // Labels of the gate button, the retry action and the settings action, matched as text in the
    // printed tree.
    static final String GATE = "继续并开启授权", RETRY = "重新尝试授权", SETTINGS = "前往系统设置";

    // The bottom bar as printed, or null when none is shown.
    static String bar(Driver d) {
        UiNode n = d.screen().first("NavigationBar");
        return n == null ? null : n.print();
    }

    // Builds the print expected for the two-item bar: each marker, [x] or [ ], shows which item is
    // selected, and a disabled bar adds " [disabled]" after each marker; for example, bar("[x]",
    // "[ ]", true) is the scan item selected, settings not, both enabled.
    static String bar(String reader, String config, boolean enabled) {
        String off = enabled ? "\n" : " [disabled]\n";
        return "NavigationBar\n  NavigationBarItem " + reader + off + "    Icon \"扫描\" = Filled.Search\n    Text \"扫描\"\n"
                + "  NavigationBarItem " + config + off + "    Icon \"设置\" = Filled.Settings\n    Text \"设置\"\n";
    }

    static boolean scanScreen(Driver d) {
        // The scan screen counts as shown only when a node labelled "扫描" exists and the gate text
        // is gone.
        return d.screen().find("扫描") != null && !d.print().contains(GATE);
    }

    @Test public void askingForThePermissionsAndAllowingShowsTheScanScreen() {
        Driver d = new Driver().start(false);
        assertTrue(d.print().contains(GATE));
        // No permission is requested before the gate button is tapped.
        assertNull(shadowOf(d.activity).getLastRequestedPermission());
        d.tap(GATE, 1);
        // The tap requests exactly the activity's required permissions, in the same order.
        assertArrayEquals(d.activity.requiredPermissions.getValue(), shadowOf(d.activity).getLastRequestedPermission().requestedPermissions);
        assertFalse(scanScreen(d));
        d.permissions(true);
        assertTrue(scanScreen(d));
        // Without a connected reader there is no bottom bar.
        assertNull(bar(d));
    }

    @Test public void aRefusalOffersRetrySettingsAndDismiss() {
        Driver d = new Driver().start(false);
        d.tap(GATE, 1);
        d.permissions(false);
        assertTrue(d.print().contains(GATE) && d.print().contains(RETRY) && d.print().contains(SETTINGS));
        // Back closes only the refusal actions; the gate button stays.
        d.back();
        assertFalse(d.print().contains(RETRY));
        assertTrue(d.print().contains(GATE));
        d.tap(GATE, 1);
        d.permissions(false);
        d.tap(SETTINGS, 1);
        Intent settings = d.nextStartedActivity();
        // The settings action opens the system's app details page for this app's package and then
        // hides the refusal actions.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.kaiyang.ble_reader", settings.getDataString());
        assertFalse(d.print().contains(RETRY));
        d.tap(GATE, 1);
        d.permissions(false);
        // Retry asks again and hides the actions until the answer arrives; a second refusal brings
        // them back, and a grant after that reaches the scan screen.
        d.tap(RETRY, 1);
        assertFalse(d.print().contains(RETRY));
        assertFalse(scanScreen(d));
        d.permissions(false);
        assertTrue(d.print().contains(RETRY));
        d.tap(RETRY, 1);
        d.permissions(true);
        assertTrue(scanScreen(d));
        assertFalse(d.print().contains(RETRY));
    }

    @Test public void theBottomBarMovesBetweenReaderAndConfigAndHistoryReturns() {
        Driver d = new Driver().start(true);
        d.connect("KY-R1");
        assertTrue(d.print().contains("清空列表"));
        assertEquals(bar("[x]", "[ ]", true), bar(d));
        d.tap("设置", 1);
        assertTrue(d.print().contains("已连接设备"));
        assertEquals(bar("[ ]", "[x]", true), bar(d));
        // The history screen leaves both items unselected, and both back and its own "返回" button
        // lead to the settings tab again.
        d.tap("历史记录", 1);
        assertFalse(d.print().contains("已连接设备"));
        assertEquals(bar("[ ]", "[ ]", true), bar(d));
        d.back();
        assertEquals(bar("[ ]", "[x]", true), bar(d));
        d.tap("历史记录", 1);
        d.tap("返回", 1);
        assertTrue(d.print().contains("已连接设备"));
        d.tap("扫描", 1);
        assertTrue(d.print().contains("清空列表"));
        assertEquals(bar("[x]", "[ ]", true), bar(d));
    }

    @Test public void aReaderInUpdateModeOpensConfig() {
        Driver d = new Driver().start(true);
        // A reader with boot set connects straight onto the settings tab instead of the scan tab.
        readers.Readers.find("KY-R1").boot = true;
        d.connect("KY-R1");
        assertTrue(d.print().contains("已连接设备"));
        assertEquals(bar("[ ]", "[x]", true), bar(d));
    }

    @Test public void busyDisablesTheBar() {
        Driver d = new Driver().start(true);
        d.connect("KY-R1");
        assertEquals(bar("[x]", "[ ]", true), bar(d));
        // The reader misses the clear-list command, so the app keeps asking (pollingState) for its 2 s.
        readers.Readers.find("KY-R1").corrupt = 100;
        // Checked 300 ms after the tap, well inside the 2 s of asking, so the bar must still be
        // disabled.
        d.tap("清空列表", 1);
        d.waitMs(300);
        assertEquals(bar("[x]", "[ ]", false), bar(d));
    }
}
