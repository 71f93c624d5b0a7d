// Stand-in for kotlinx.coroutines.Job (obfuscated name, cancel spelled b).
package s2;

public interface h0_2 {
    void b(java.util.concurrent.CancellationException cause);
}
