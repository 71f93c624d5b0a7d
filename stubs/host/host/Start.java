// The start (host side, not app code): runs MainActivity under Robolectric, prints the screen, then reads one command a line.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {readers.ReaderGatt.class, readers.ReaderScanner.class})
public class Start {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void session() throws Exception {
        Storage.restore();
        Driver d = new Driver().start(Boolean.getBoolean("granted"));
        System.out.print(d.print());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            if (line.equals("quit")) break;
            System.out.println("> " + line);
            try {
                run(d, line);
            } catch (RuntimeException e) {
                System.out.println("! " + e.getMessage());
            }
            System.out.print(d.print());
            Storage.save();
        }
        Storage.save();
    }

    static void run(Driver d, String line) {
        String[] w = line.split(" ", 2);
        String arg = w.length > 1 ? w[1].trim() : "";
        switch (w[0]) {
            case "tap": {
                int n = 1;
                int hash = arg.lastIndexOf(" #");
                if (hash >= 0 && arg.substring(hash + 2).matches("\\d+")) {
                    n = Integer.parseInt(arg.substring(hash + 2));
                    arg = arg.substring(0, hash);
                }
                d.tap(arg, n);
                break;
            }
            case "type": d.type(arg); break;
            case "slide": {
                String[] v = arg.split(" #", 2);
                d.slide(Float.parseFloat(v[0].trim()), v.length > 1 ? Integer.parseInt(v[1].trim()) : 1);
                break;
            }
            case "back": d.back(); break;
            case "allow": d.permissions(true); break;
            case "deny": d.permissions(false); break;
            case "pick": d.pick(arg.isEmpty() ? null : arg); break;
            case "wait": d.waitMs(Long.parseLong(arg)); break;
            case "reader": {
                String[] p = arg.split(" ", 2);
                System.out.println(readers.Readers.command(p[0], p.length > 1 ? p[1] : ""));
                d.settle();
                break;
            }
            default: throw new IllegalArgumentException("unknown command: " + w[0]);
        }
    }
}
