// Stand-in for AndroidX ActivityResultLauncher (readable name).
package launcher;

public interface ResultLauncher {
    void launch(Object input);
}
