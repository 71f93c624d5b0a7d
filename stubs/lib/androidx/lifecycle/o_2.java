// Stand-in for AndroidX Lifecycle.State (obfuscated name).
package androidx.lifecycle;

public enum o_2 { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }
