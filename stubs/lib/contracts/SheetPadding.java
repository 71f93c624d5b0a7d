// Stand-in for AndroidX ActivityResultContracts (misleading readable name): kind 0 = RequestMultiplePermissions,
// 1 = OpenDocument, 2 = CreateDocument (the .xlsx export).
package contracts;

public final class SheetPadding {
    public final int kind;

    public SheetPadding(int kind) { this.kind = kind; }
}
