// Stand-in for an obfuscated merged facade: Kotlin's AbstractList index checks (the stdlib's own are internal) and a material-icons cache.
package k0;

import vector.VectorImage;
import vector.Builder;

public final class c_2 {
    // Compose material-icons cache and getter merged here: h = Filled.Settings once built, K() = Filled.FileDownload.
    public static VectorImage h;
    private static VectorImage download;

    public static VectorImage K() { return download != null ? download : (download = new Builder("Filled.FileDownload", false).build()); }

    public static void v(int index, int size) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
    }
    public static void y(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        if (fromIndex > toIndex) throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
    }
}
