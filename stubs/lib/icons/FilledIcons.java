// Stand-in for Compose's material icons cache and getters: settings = Filled.Settings once built, getFileDownload() and
// getSystemUpdate() (by its look) build theirs once.
package icons;

import vector.Builder;
import vector.VectorImage;

public final class FilledIcons {
    public static VectorImage settings;
    private static VectorImage download;
    private static VectorImage systemUpdate;

    public static VectorImage getFileDownload() { return download != null ? download : (download = new Builder("Filled.FileDownload", false).build()); }

    public static VectorImage getSystemUpdate() { return systemUpdate != null ? systemUpdate : (systemUpdate = new Builder("Filled.SystemUpdate", false).build()); }
}
