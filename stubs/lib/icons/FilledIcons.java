// Stand-in for Compose's material icons cache and getters: settings = Filled.Settings once built, getFileDownload() = Filled.FileDownload.
package icons;

import vector.Builder;
import vector.VectorImage;

public final class FilledIcons {
    public static VectorImage settings;
    private static VectorImage download;

    public static VectorImage getFileDownload() { return download != null ? download : (download = new Builder("Filled.FileDownload", false).build()); }
}
