// The firmware image chosen for an upgrade: a picked document (uri) or a bundled asset (assetName), with the name and size shown; FileInfo and UpgradeFile are this class.
package app.rfid.ui;

import android.net.Uri;

public final class FirmwareSource {
    public final Uri uri;
    public final String assetName;
    public final String fileName;
    public final String sizeText;

    // The default-argument form: bit 0 of mask leaves uri null, bit 1 leaves assetName null.
    public FirmwareSource(Uri uri, String assetName, String fileName, String sizeText, int mask) {
        this.uri = (mask & 1) != 0 ? null : uri;
        this.assetName = (mask & 2) != 0 ? null : assetName;
        this.fileName = fileName;
        this.sizeText = sizeText;
    }
}
