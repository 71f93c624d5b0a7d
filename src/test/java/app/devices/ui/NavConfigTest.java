/*
 * Checks two small lambda classes whose kind number picks what invoke does. NavConfig kinds 13 to
 * 16 format a byte as two hex digits, give a Bluetooth device's address, return Unit for a
 * non-null value and test for null. ModeSelectionHandler kinds 1 and 2 format collection elements
 * and map entries, printing the owning container itself as "(this Collection)" or "(this Map)".
 */
package app.devices.ui;

import static org.junit.Assert.*;

import android.bluetooth.BluetoothAdapter;
import java.util.AbstractMap.SimpleEntry;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class NavConfigTest {
    @Test public void valueLambdasFormatHexReadAddressesAndTestNull() {
        assertEquals("0A", new NavConfig(13).invoke((byte) 10));
        // The byte -1 formats as FF, so the byte is taken as unsigned and kept to two digits.
        assertEquals("FF", new NavConfig(13).invoke((byte) -1));
        assertThrows(NullPointerException.class, () -> new NavConfig(13).invoke(null));
        // Robolectric's default adapter gives a device for the address, and kind 14 returns that
        // address unchanged.
        assertEquals("00:11:22:AA:BB:CC", new NavConfig(14).invoke(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:AA:BB:CC")));
        assertThrows(ClassCastException.class, () -> new NavConfig(14).invoke("00:11"));
        assertSame(Unit.INSTANCE, new NavConfig(15).invoke("any"));
        assertThrows(NullPointerException.class, () -> new NavConfig(15).invoke(null));
        // Kind 16 is true for null and false for "x".
        assertEquals(true, new NavConfig(16).invoke(null));
        assertEquals(false, new NavConfig(16).invoke("x"));
    }

    @Test public void containerFormattersMarkTheContainerItself() {
        kotlin.collections.AbstractCollection<Object> list = new kotlin.collections.AbstractCollection<Object>() {
            public int getSize() { return 0; }
            public Iterator<Object> iterator() { return Collections.emptyIterator(); }
        };
        // The handler keeps the collection it belongs to, so only that very object prints as (this
        // Collection); other values print in their string form, and null as "null".
        ModeSelectionHandler element = new ModeSelectionHandler(list, 1);
        assertEquals("(this Collection)", element.invoke(list));
        assertEquals("5", element.invoke(5));
        assertEquals("null", element.invoke(null));
        // Under kind 1 a String owner fails with ClassCastException when invoked.
        assertThrows(ClassCastException.class, () -> new ModeSelectionHandler("c", 1).invoke(1));
        kotlin.collections.AbstractMap<Object, Object> map = new kotlin.collections.AbstractMap<Object, Object>() {
            public Set<Map.Entry<Object, Object>> getEntries() { return Collections.emptySet(); }
        };
        ModeSelectionHandler entry = new ModeSelectionHandler(map, 2);
        assertEquals("k=1", entry.invoke(new SimpleEntry<>("k", 1)));
        // A key or value that is the owning map itself is replaced by (this Map).
        assertEquals("(this Map)=(this Map)", entry.invoke(new SimpleEntry<>(map, map)));
        // A null entry fails with NullPointerException instead of printing null.
        assertThrows(NullPointerException.class, () -> entry.invoke(null));
    }
}
