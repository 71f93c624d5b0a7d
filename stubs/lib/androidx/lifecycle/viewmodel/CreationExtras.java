// Stand-in for AndroidX CreationExtras and CreationExtras.Empty.
package androidx.lifecycle.viewmodel;

public class CreationExtras {
    public static final CreationExtras Empty = new CreationExtras();
}
