// Host side: keeps the app's databases and preferences between runs of the start, as a device's storage would.
package host;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import org.robolectric.RuntimeEnvironment;

final class Storage {
    private static final File KEPT = new File(System.getProperty("appData", "target/app-data"));

    static void save() { copy(dataDir(), KEPT); }

    static void restore() { copy(KEPT, dataDir()); }

    private static File dataDir() { return RuntimeEnvironment.getApplication().getDataDir(); }

    private static void copy(File from, File to) {
        // Only databases and shared_prefs outlive a run here; a device also keeps the app's files
        // folder.
        for (String part : new String[] {"databases", "shared_prefs"}) {
            File[] files = new File(from, part).listFiles();
            if (files == null) continue;
            new File(to, part).mkdirs();
            for (File f : files) {
                try {
                    Files.copy(f.toPath(), new File(new File(to, part), f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
