// Stand-in for AndroidX ActivityResultLauncher.launch(mimeTypes) of OpenDocument (readable name).
package files;

public interface MimeSink {
    void setMimeTypes(String[] mimeTypes);
}
