// Stand-in for kotlin.Function (readable name): common type of functions.Action and functions.ValueCallback.
package core;

public interface FunctionType extends kotlin.Function<Object> {}
