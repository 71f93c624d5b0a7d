// Stand-in for AndroidX AndroidViewModel.
package androidx.lifecycle;

public abstract class AndroidViewModel extends ViewModel {
    public AndroidViewModel(android.app.Application application) {}
}
