// Stand-in for an RFID reader (Band-7: another BLE device): its state, its GATT services and its answers in V1 frames, V2 text and YMODEM.
package readers;

import static android.bluetooth.BluetoothGattCharacteristic.*;
import static java.nio.charset.StandardCharsets.UTF_8;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public final class Reader {
    static final UUID GAP = uuid(0x1800), NAME = uuid(0x2A00), UART = uuid(0xFFE0), RX = uuid(0xFFE1), TX = uuid(0xFFE2),
            CCCD = uuid(0x2902), BATTERY = uuid(0x180F), LEVEL = uuid(0x2A19);
    static final byte SOH = 1, STX = 2, EOT = 4, ACK = 6, NAK = 0x15, CAN = 0x18, C = 'C';

    public static final class Tag {
        public String pc, epc;
        public final String tid;
        public final int rssi;
        public int reads;

        Tag(String line) {
            String[] f = line.split(" ");
            pc = f[0];
            epc = f[1];
            tid = f[2];
            rssi = Integer.parseInt(f[3]);
        }
    }

    public final String name, protocol, version;
    public final BluetoothDevice device;
    public final List<Tag> tags = new ArrayList<>();
    public int battery, power = 5, sleep = 10, pongs, naks, fwSize = -1;
    public boolean on = true, reading, locating, boot;
    public String fwName = "";
    public byte[] firmware;
    // The images received in full, "name (size bytes)", oldest first.
    public final List<String> images = new ArrayList<>();
    // Incoming writes still to be damaged in transit (one bit flipped in each), for line-error checks.
    public int corrupt;
    ReaderGatt link;
    Tag target;
    String wantOld, wantNew, hh;
    boolean byTrigger, ticking;
    long until;
    int round, ymState, ymNext, writes;
    final ByteArrayOutputStream rx = new ByteArrayOutputStream();
    // The data blocks of the image being received, as they came (the last one's padding included).
    public final ByteArrayOutputStream fw = new ByteArrayOutputStream();
    final Handler main = new Handler(Looper.getMainLooper());
    final Random noise;

    Reader(String name, String protocol, String version, int battery, BluetoothDevice device, String... tags) {
        this.name = name;
        this.protocol = protocol;
        this.version = version;
        this.battery = battery;
        this.device = device;
        noise = new Random(name.hashCode());
        for (String t : tags) this.tags.add(new Tag(t));
    }

    static UUID uuid(int n) {
        return UUID.fromString(String.format("%08X-0000-1000-8000-00805F9B34FB", n));
    }

    boolean v2() {
        return protocol.equals("V2");
    }

    boolean tidReader() {
        return protocol.equals("V1") && version.toUpperCase().contains("TID");
    }

    // ---- the air: advertising and GATT services

    ScanResult advert() {
        byte[] n = name.getBytes(UTF_8);
        ByteArrayOutputStream a = new ByteArrayOutputStream();
        a.writeBytes(new byte[] {2, 1, 6, (byte) (n.length + 1), 9});
        a.writeBytes(n);
        if (!protocol.isEmpty()) a.writeBytes(new byte[] {3, 3, (byte) 0xE0, (byte) 0xFF});
        return new ScanResult(device, ScanRecord.parseFromBytes(a.toByteArray()), -58 + noise.nextInt(7) - 3, SystemClock.elapsedRealtimeNanos());
    }

    List<BluetoothGattService> services() {
        BluetoothGattService gap = new BluetoothGattService(GAP, 0), more = new BluetoothGattService(protocol.isEmpty() ? BATTERY : UART, 0);
        gap.addCharacteristic(new BluetoothGattCharacteristic(NAME, PROPERTY_READ, PERMISSION_READ));
        if (protocol.isEmpty()) more.addCharacteristic(new BluetoothGattCharacteristic(LEVEL, PROPERTY_READ, PERMISSION_READ));
        else {
            int write = PROPERTY_WRITE | PROPERTY_WRITE_NO_RESPONSE;
            BluetoothGattCharacteristic in = new BluetoothGattCharacteristic(RX, v2() ? write | PROPERTY_NOTIFY : write, PERMISSION_WRITE),
                    out = v2() ? in : new BluetoothGattCharacteristic(TX, PROPERTY_NOTIFY, 0);
            out.addDescriptor(new BluetoothGattDescriptor(CCCD, PERMISSION_READ | PERMISSION_WRITE));
            more.addCharacteristic(in);
            if (out != in) more.addCharacteristic(out);
        }
        return List.of(gap, more);
    }

    UUID notifyUuid() {
        return v2() ? RX : TX;
    }

    byte[] read(UUID u) {
        return u.equals(NAME) ? name.getBytes(UTF_8) : u.equals(LEVEL) ? new byte[] {(byte) battery} : new byte[0];
    }

    void notifying() {
        if (boot) callC(10, 0);
        else if (protocol.equals("V1")) main.postDelayed(() -> send(frame(4, 0, new byte[0])), 1000);
    }

    void dropped() {
        link = null;
        reading = locating = false;
        target = null;
        wantOld = wantNew = hh = null;
        rx.reset();
        if (boot) ymState = 0;
    }

    void send(byte[] d) {
        if (link != null) link.notify(d, notifyUuid());
    }

    void send(String s) {
        send(s.getBytes(UTF_8));
    }

    void receive(byte[] d) {
        if (corrupt > 0 && d.length > 0) {
            corrupt--;
            d = d.clone();
            d[d.length / 2] ^= 0x10;
        }
        if (boot) ymodem(d);
        else if (protocol.isEmpty()) return;
        else if (d.length == 1 && d[0] == 's') enterBoot();
        else if (v2()) text(new String(d, UTF_8));
        else frames(d);
    }

    // ---- V1: EE cmd sub lenHi lenLo payload sum

    static byte[] frame(int cmd, int sub, byte[] p) {
        byte[] f = bytes(String.format("EE%02X%02X%04X%s00", cmd, sub, p.length, hex(p, 0, p.length)));
        f[f.length - 1] = sum(f, 1, f.length - 1);
        return f;
    }

    static byte sum(byte[] b, int from, int to) {
        int s = 0;
        for (int i = from; i < to; i++) s += b[i] & 255;
        return (byte) s;
    }

    void frames(byte[] d) {
        rx.writeBytes(d);
        byte[] b = rx.toByteArray();
        int p = 0;
        while (p < b.length) {
            if (b[p] != (byte) 0xEE) { p++; continue; }
            if (p + 6 > b.length) break;
            int end = p + 6 + ((b[p + 3] & 255) << 8 | b[p + 4] & 255);
            if (end - p > 1024) { p++; continue; }
            if (end > b.length) break;
            if (sum(b, p + 1, end - 1) != b[end - 1]) { p++; continue; }
            command(b[p + 1], b[p + 2], Arrays.copyOfRange(b, p + 5, end - 1));
            p = end;
        }
        rx.reset();
        rx.write(b, p, b.length - p);
    }

    void ack(int sub, boolean ok) {
        send(frame(1, sub, new byte[] {(byte) (ok ? 1 : 0)}));
    }

    void command(int cmd, int sub, byte[] a) {
        if (cmd == 4) pongs++;
        if (cmd != 0) return;
        int v = a.length == 1 ? a[0] & 255 : -1;
        switch (sub) {
            case 1 -> ack(1, true);
            case 2 -> {
                reading = a.length > 0 && a[0] != 0;
                byTrigger = false;
                ack(2, true);
                tick();
            }
            case 3 -> locate(a);
            case 4 -> {
                int n = a.length > 2 ? a[2] & 255 : 0, o = 5 + n, m = a.length > o ? a[o] & 255 : 0;
                if (n == 0 || m == 0 || m % 2 != 0 || a.length != o + 3 + m) ack(4, false);
                else {
                    wantOld = hex(a, 5, o);
                    wantNew = hex(a, o + 3, o + 3 + m);
                    awaitKey();
                }
            }
            case 5 -> {
                for (Tag t : tags) t.reads = 0;
                ack(5, true);
            }
            case 6 -> {
                if (v >= 1 && v <= 5) power = v;
                ack(6, v >= 1 && v <= 5);
            }
            case 7 -> {
                if (v >= 1 && v <= 60) sleep = v;
                ack(7, v >= 1 && v <= 60);
            }
            case 8 -> {
                byte[] t = version.getBytes(UTF_8);
                send(frame(2, 8, bytes(String.format("%02X%02X%02X%02X", battery, power, sleep, t.length) + hex(t, 0, t.length))));
            }
            default -> ack(sub, false);
        }
    }

    void locate(byte[] a) {
        if (a.length < 5 || a[0] == 0) {
            locating = false;
            target = null;
            ack(3, a.length >= 5);
            return;
        }
        String want = hex(a, 5, Math.min(a.length, 5 + (a[2] & 255)));
        target = null;
        for (Tag t : tags) if (t.epc.equals(want) || t.tid.equals(want)) target = t;
        locating = target != null;
        ack(3, locating);
        tick();
    }

    byte[] record(Tag t, int rssi) {
        return bytes(String.format("%02X%02X%s%s%s", t.epc.length() / 2, rssi & 255, t.pc, t.epc, tidReader() ? t.tid : ""));
    }

    // ---- V2: fixed-width text

    void text(String s) {
        if (s.startsWith("HH") && s.length() >= 20 && isHex(s.substring(2, 20))) {
            hh = s.substring(2, 20).toUpperCase();
            send("HH" + hh);
        } else if (s.startsWith("HT") && s.length() >= 8 && hh != null && isHex(s.substring(2, 8))) {
            wantNew = hh + s.substring(2, 8).toUpperCase();
            hh = null;
            awaitKey();
        } else if (s.equals("Transmission")) {
            locating = true;
            until = SystemClock.uptimeMillis() + 10_000;
            tick();
        }
    }

    String packet(Tag t, int rssi) {
        String body = String.format("02220011%02X%s%s%04X", rssi & 255, t.pc, t.epc, crc16(bytes(t.pc + t.epc), 0xFFFF) ^ 0xFFFF);
        return "BB" + body + String.format("%02X", sum(bytes(body), 0, body.length() / 2) & 255) + "7E";
    }

    // ---- reading, locating, the trigger and the key

    int rssi(Tag t) {
        return t.rssi + (power - 5) * 3 + noise.nextInt(5) - 2;
    }

    void tick() {
        if (ticking || !reading && !locating) return;
        ticking = true;
        main.postDelayed(() -> {
            ticking = false;
            if (locating && v2() && SystemClock.uptimeMillis() >= until) locating = false;
            if (!reading && !locating) return;
            if (link != null && hh == null && !(v2() && wantNew != null)) {
                if (target != null) {
                    int r = rssi(target);
                    target.reads++;
                    if (r >= -80) send(frame(2, 3, record(target, r)));
                } else {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    for (int i = 0; i < tags.size(); i++) {
                        Tag t = tags.get((i + round) % tags.size());
                        int r = rssi(t);
                        if (r < -80) continue;
                        t.reads++;
                        out.writeBytes(v2() ? packet(t, r).getBytes(UTF_8) : frame(byTrigger ? 3 : 2, 2, record(t, r)));
                    }
                    round++;
                    if (out.size() > 0) send(out.toByteArray());
                }
            }
            tick();
        }, locating ? 300 : 500);
    }

    public String trigger() {
        if (protocol.isEmpty()) return name + " has no trigger";
        boolean stop = reading || locating;
        reading = !stop;
        locating = false;
        target = null;
        byTrigger = true;
        if (stop && !v2()) send(frame(3, 2, new byte[] {0}));
        tick();
        return name + (stop ? ": stopped reading" : ": reading tags");
    }

    public String switchOn(boolean on) {
        this.on = on;
        if (!on && link != null) link.lost();
        return name + (on ? ": switched on" : ": switched off");
    }

    // A write request waits 10 s for the key, then fails as if no tag were there.
    void awaitKey() {
        int n = ++writes;
        main.postDelayed(() -> {
            if (n == writes && wantNew != null) fail();
        }, 10_000);
    }

    void fail() {
        wantOld = wantNew = null;
        if (v2()) send("HTNONE" + "0".repeat(24));
        else ack(4, false);
        tick();
    }

    // The key. A V1 request names the tag to write; a V2 request names none, so the V2 reader writes the tag held
    // at it: the one whose EPC is held, by default the nearest in range.
    public String key(String held) {
        if (boot && ymState == 1) {
            boot = false;
            fwName += " (cancelled)";
            send(new byte[] {CAN, CAN});
            return name + ": transfer cancelled";
        }
        if (wantNew == null) return name + ": no write pending";
        Tag hit = null;
        for (Tag t : tags)
            if (v2() ? rssi(t) >= -80 && (held != null ? t.epc.equalsIgnoreCase(held) : hit == null || t.rssi > hit.rssi) : t.epc.equals(wantOld)) hit = t;
        String nu = wantNew;
        if (hit == null) {
            fail();
            return name + ": no such tag in range";
        }
        wantOld = wantNew = null;
        hit.pc = String.format("%04X", nu.length() / 4 << 11 | Integer.parseInt(hit.pc, 16) & 0x7FF);
        hit.epc = nu;
        if (v2()) send("HT" + nu.substring(18, 22) + nu);
        else send(frame(2, 4, record(hit, rssi(hit))));
        tick();
        return name + ": wrote EPC " + nu;
    }

    // ---- bootloader: YMODEM receiver with CRC-16

    void enterBoot() {
        boot = true;
        reading = locating = false;
        ymState = 0;
        naks = 0;
        fwName = "";
        fwSize = -1;
        firmware = null;
        rx.reset();
        callC(60, 0);
    }

    void callC(int left, int ms) {
        main.postDelayed(() -> {
            if (!boot || ymState != 0 || left == 0 || link == null) return;
            send(new byte[] {C});
            callC(left - 1, 1000);
        }, ms);
    }

    void ymodem(byte[] d) {
        rx.writeBytes(d);
        byte[] b = rx.toByteArray();
        int p = 0;
        while (p < b.length && boot) {
            int h = b[p];
            if (h == EOT) {
                p++;
                if (ymState == 1) { ymState = 2; send(new byte[] {NAK}); }
                else if (ymState == 2) {
                    ymState = 3;
                    firmware = Arrays.copyOf(fw.toByteArray(), Math.min(fw.size(), fwSize));
                    images.add(fwName + " (" + firmware.length + " bytes)");
                    send(new byte[] {ACK, C});
                } else send(new byte[] {NAK});
                continue;
            }
            if (h == CAN) { boot = false; fwName += " (cancelled)"; break; }
            if (h != SOH && h != STX) { p++; continue; }
            int size = h == SOH ? 128 : 1024;
            if (b.length - p < size + 5) break;
            int n = b[p + 1] & 255;
            byte[] data = Arrays.copyOfRange(b, p + 3, p + 3 + size);
            int crc = (b[p + 3 + size] & 255) << 8 | b[p + 4 + size] & 255;
            boolean good = (n ^ b[p + 2] & 255) == 255 && crc16(data, 0) == crc;
            p += size + 5;
            if (!good) { naks++; send(new byte[] {NAK}); p = b.length; }
            else if (n == 0 && ymState != 1) header(data);
            else if (ymState == 1 && n == (ymNext & 255)) { fw.writeBytes(data); ymNext++; send(new byte[] {ACK}); }
            else if (ymState == 1 && n == (ymNext - 1 & 255)) send(new byte[] {ACK});
            else { boot = false; send(new byte[] {CAN, CAN}); }
        }
        rx.reset();
        if (boot) rx.write(b, p, b.length - p);
    }

    void header(byte[] d) {
        int z = 0, e;
        while (z < d.length && d[z] != 0) z++;
        if (z == 0) { boot = false; send(new byte[] {ACK}); return; }
        for (e = z + 1; e < d.length && d[e] >= '0' && d[e] <= '9'; e++) ;
        fwName = new String(d, 0, z, UTF_8);
        fwSize = e > z + 1 ? Integer.parseInt(new String(d, z + 1, e - z - 1, UTF_8)) : 0;
        fw.reset();
        firmware = null;
        ymNext = 1;
        ymState = 1;
        send(new byte[] {ACK, C});
    }

    static int crc16(byte[] b, int crc) {
        for (byte x : b) {
            crc ^= (x & 255) << 8;
            for (int i = 0; i < 8; i++) crc = (crc & 0x8000) != 0 ? crc << 1 ^ 0x1021 : crc << 1;
        }
        return crc & 0xFFFF;
    }

    // ---- hex and the state text

    static String hex(byte[] b, int from, int to) {
        StringBuilder s = new StringBuilder();
        for (int i = from; i < to; i++) s.append(String.format("%02X", b[i] & 255));
        return s.toString();
    }

    static byte[] bytes(String h) {
        byte[] b = new byte[h.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(h.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    static boolean isHex(String s) {
        return s.matches("[0-9A-Fa-f]*");
    }

    public String show() {
        StringBuilder s = new StringBuilder(name + " [" + (protocol.isEmpty() ? "not a reader" : protocol) + "] " + (on ? "on" : "off")
                + (link == null ? ", not connected" : ", connected") + "\n  version " + version + ", battery " + battery + "%, power " + power
                + ", sleep " + sleep + " min, pings answered " + pongs + "\n  reading " + reading + ", locating " + locating
                + (target != null ? " " + target.epc : "") + (wantNew != null ? ", write pending -> " + wantNew + " (press key)" : "") + "\n");
        for (Tag t : tags) s.append("  tag PC ").append(t.pc).append(" EPC ").append(t.epc).append(" TID ").append(t.tid)
                .append(" rssi ").append(t.rssi + (power - 5) * 3).append(" reads ").append(t.reads).append('\n');
        s.append("  firmware ").append(fwName.isEmpty() ? "none" : fwName + ", " + fwSize + " bytes announced, "
                + (firmware != null ? firmware.length + " bytes received" : "receiving block " + ymNext) + ", " + naks + " NAK")
                .append(boot ? ", in bootloader" : "").append(images.isEmpty() ? "" : "\n  images received: " + String.join(", ", images));
        return s.toString();
    }
}
