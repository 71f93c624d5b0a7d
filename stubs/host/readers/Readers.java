// Stand-in for the RFID readers in range of the phone: installs the four stand-in readers into Robolectric's Bluetooth adapter and finds them by name.
package readers;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;

// Runs under @Config(shadows = {ReaderGatt.class, ReaderScanner.class}); call install() once Robolectric is up.
public final class Readers {
    public static final List<Reader> ALL = new ArrayList<>();

    public static List<Reader> install() {
        ALL.clear();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        ((ShadowBluetoothAdapter) Shadow.extract(adapter)).setEnabled(true);
        add(adapter, "KY-R1", "V1", "KY-R1 UHF V1.2.0", 82, "C0:4A:7E:00:00:01",
                "3000 E20000172211014418905A11 E2801105200074B9C4A60A01 -48",
                "3000 E20000172211014418905A12 E2801105200074B9C4A60A02 -57",
                "3000 300833B2DDD9014000000001 E2003412013A0300081E4C20 -68");
        add(adapter, "KY-T1", "V1", "KY-T1 UHF TID V1.3.1", 18, "C0:4A:7E:00:00:02",
                "3000 E28068940000501D2C3F8B21 E2806894200050084C4D3C21 -45",
                "3000 E28068940000501D2C3F8B22 E2806894200050084C4D3C22 -55",
                "3000 AD1500A1B2C3D4E5F6000101 E2003412013AF00011223344 -64");
        add(adapter, "KY-V2", "V2", "KY-V2 R200 2.0.4", 64, "C0:4A:7E:00:00:03",
                "3000 E2004704B8E0642100A1C0D1 E2003412013B0400A1C0D1E2 -50",
                "3000 E2004704B8E0642100A1C0D2 E2003412013B0400A1C0D2E3 -59",
                "3000 E2004704B8E0642100A1C0D3 E2003412013B0400A1C0D3E4 -66");
        add(adapter, "Band-7", "", "Band-7 fw 1.0.3", 55, "D4:11:22:33:44:07");
        return ALL;
    }

    static void add(BluetoothAdapter adapter, String name, String protocol, String version, int battery, String address, String... tags) {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        ShadowBluetoothDevice shadow = Shadow.extract(device);
        shadow.setName(name);
        Reader r = new Reader(name, protocol, version, battery, device, tags);
        shadow.setGattConnectionInterceptor(gatt -> {
            if (!(Shadow.extract(gatt) instanceof ReaderGatt link)) throw new IllegalStateException("needs @Config(shadows = ReaderGatt.class)");
            link.attach(r);
        });
        ALL.add(r);
    }

    public static Reader find(String name) {
        for (Reader r : ALL) if (r.name.equalsIgnoreCase(name)) return r;
        return null;
    }

    public static String command(String name, String action) {
        Reader r = find(name);
        if (r == null) return "no reader named " + name;
        String[] a = action.split(" +", 2);
        return switch (a[0]) {
            case "trigger" -> r.trigger();
            case "key" -> r.key(a.length > 1 ? a[1] : null);
            case "show" -> r.show();
            case "on", "off" -> r.switchOn(action.equals("on"));
            default -> "reader NAME trigger|key [EPC]|show|on|off";
        };
    }
}
