// Stand-in for kotlin.jvm.functions.Function1 (readable name).
package functions;

public interface Action1 extends Function1 {}
