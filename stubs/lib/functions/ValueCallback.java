// Stand-in for a Kotlin function type (readable name; arity guessed as 1).
package functions;

public interface ValueCallback extends Function1, core.FunctionType {}
