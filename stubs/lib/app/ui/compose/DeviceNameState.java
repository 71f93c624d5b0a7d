// Stand-in for Compose's MutableState (readable name).
package app.ui.compose;

import runtime.MutableState;

public interface DeviceNameState extends MutableState, ReadableState {}
