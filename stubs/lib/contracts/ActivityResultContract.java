// Stand-in for AndroidX ActivityResultContracts: kind 0 = RequestMultiplePermissions,
// 1 = OpenDocument, 2 = CreateDocument (the .xlsx export).
package contracts;

public final class ActivityResultContract {
    public final int kind;

    public ActivityResultContract(int kind) { this.kind = kind; }
}
