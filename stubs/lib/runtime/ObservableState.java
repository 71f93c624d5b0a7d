// Stand-in for Compose's State/MutableState (readable name).
package runtime;

public interface ObservableState extends MutableState {}
