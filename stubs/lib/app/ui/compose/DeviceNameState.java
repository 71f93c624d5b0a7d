// Stand-in for Compose's MutableState (readable name).
package app.ui.compose;

public interface DeviceNameState extends I.c0_2, ReadableState {}
