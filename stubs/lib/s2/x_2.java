// Stand-in for kotlinx.coroutines.CoroutineScope (obfuscated name).
package s2;

public interface x_2 extends kotlinx.coroutines.CoroutineScope {}
