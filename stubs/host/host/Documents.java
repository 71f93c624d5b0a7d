// Host side (not app code): the document provider behind the file picker, as the system's: a picked file's content Uri with
// its display name and size. Its streams are registered with the resolver, since Robolectric on Java 17 cannot close a
// ParcelFileDescriptor's stream; a file that cannot be read gives no stream, as a provider that lost the document.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

public final class Documents extends ContentProvider {
    static final String AUTHORITY = "host.documents";

    static Uri uri(File f) {
        Robolectric.setupContentProvider(Documents.class, AUTHORITY);
        Uri u = new Uri.Builder().scheme("content").authority(AUTHORITY).path(f.getAbsolutePath()).build();
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        resolver.registerInputStreamSupplier(u, () -> {
            try {
                return f.isFile() && f.canRead() ? new FileInputStream(f) : null;
            } catch (IOException e) {
                return null;
            }
        });
        resolver.registerOutputStreamSupplier(u, () -> {
            try {
                return new FileOutputStream(f);
            } catch (IOException e) {
                return null;
            }
        });
        return u;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        File f = new File(uri.getPath());
        MatrixCursor c = new MatrixCursor(new String[] {"_display_name", "_size"});
        c.addRow(new Object[] {f.getName(), f.isFile() ? f.length() : null});
        return c;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) { return null; }

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
