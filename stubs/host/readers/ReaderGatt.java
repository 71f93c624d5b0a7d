// Stand-in for the phone's GATT link to a stand-in reader: a Robolectric shadow of BluetoothGatt whose calls reach the Reader, answered through the app's callback on the main looper.
package readers;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothGatt;

@Implements(BluetoothGatt.class)
public class ReaderGatt extends ShadowBluetoothGatt {
    @RealObject BluetoothGatt gatt;
    Reader reader;
    boolean up, closed, notifying;
    int mtu = 23;
    List<BluetoothGattService> services = List.of();
    final Handler main = new Handler(Looper.getMainLooper());

    boolean later(Runnable r) {
        return main.post(() -> { if (!closed && getGattCallback() != null) r.run(); });
    }

    BluetoothGattCallback cb() {
        return getGattCallback();
    }

    void attach(Reader r) {
        reader = r;
        if (!r.on) return;
        later(() -> {
            if (r.link != null && r.link != this) r.link.lost();
            r.link = this;
            up = true;
            cb().onConnectionStateChange(gatt, 0, BluetoothGatt.STATE_CONNECTED);
        });
    }

    void drop() {
        up = notifying = false;
        services = List.of();
        if (reader != null && reader.link == this) reader.dropped();
    }

    void lost() {
        if (!up) return;
        drop();
        later(() -> cb().onConnectionStateChange(gatt, 8, BluetoothGatt.STATE_DISCONNECTED));
    }

    void notify(byte[] d, UUID uuid) {
        BluetoothGattService s = getService(Reader.UART);
        BluetoothGattCharacteristic c = s == null ? null : s.getCharacteristic(uuid);
        if (!up || !notifying || c == null) return;
        for (int i = 0; i < d.length; i += mtu - 3) {
            byte[] part = Arrays.copyOfRange(d, i, Math.min(d.length, i + mtu - 3));
            later(() -> { if (up) cb().onCharacteristicChanged(gatt, c, part); });
        }
    }

    @Implementation
    protected boolean connect() {
        if (reader != null && !up) attach(reader);
        return reader != null;
    }

    @Implementation
    protected void disconnect() {
        if (!up) return;
        drop();
        later(() -> cb().onConnectionStateChange(gatt, 0, BluetoothGatt.STATE_DISCONNECTED));
    }

    @Implementation
    protected void close() {
        if (up) drop();
        closed = true;
        super.close();
    }

    @Implementation
    protected boolean requestMtu(int m) {
        // Grants the request held within 23 to 247, whereas a real link reports the MTU it
        // negotiates with the peer.
        return up && later(() -> cb().onMtuChanged(gatt, mtu = Math.max(23, Math.min(m, 247)), 0));
    }

    @Implementation
    protected boolean discoverServices() {
        return up && later(() -> {
            services = reader.services();
            cb().onServicesDiscovered(gatt, 0);
        });
    }

    @Implementation
    protected List<BluetoothGattService> getServices() {
        return services;
    }

    @Implementation
    protected BluetoothGattService getService(UUID u) {
        for (BluetoothGattService s : services) if (s.getUuid().equals(u)) return s;
        return null;
    }

    @Implementation
    protected boolean setCharacteristicNotification(BluetoothGattCharacteristic c, boolean enable) {
        // Ignores the characteristic and the flag and returns only whether the link is up, so
        // notifications here depend on the descriptor write alone; on Android this call is also
        // needed before changes reach the callback.
        return up;
    }

    @Implementation
    protected boolean readCharacteristic(BluetoothGattCharacteristic c) {
        return up && later(() -> cb().onCharacteristicRead(gatt, c, reader.read(c.getUuid()), 0));
    }

    @Implementation
    protected boolean writeDescriptor(BluetoothGattDescriptor d) {
        return writeDescriptor(d, d.getValue()) == 0;
    }

    @Implementation
    protected int writeDescriptor(BluetoothGattDescriptor d, byte[] v) {
        if (!up || v == null) return 4;
        boolean enable = v.length > 0 && v[0] != 0;
        later(() -> {
            if (!up) return;
            if (d.getUuid().equals(Reader.CCCD) && (notifying = enable)) reader.notifying();
            cb().onDescriptorWrite(gatt, d, 0);
        });
        return 0;
    }

    @Implementation
    protected boolean writeCharacteristic(BluetoothGattCharacteristic c) {
        return writeCharacteristic(c, c.getValue(), c.getWriteType()) == 0;
    }

    @Implementation
    protected int writeCharacteristic(BluetoothGattCharacteristic c, byte[] v, int type) {
        // Takes a new write while earlier ones are still pending, whereas BluetoothGatt refuses a
        // request while another is outstanding.
        if (!up || v == null) return 4;
        byte[] d = v.clone();
        later(() -> {
            if (!up) return;
            if (c.getUuid().equals(Reader.RX)) reader.receive(d);
            cb().onCharacteristicWrite(gatt, c, 0);
        });
        return 0;
    }
}
