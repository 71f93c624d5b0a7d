// Stand-in for kotlinx.coroutines.CoroutineScope (readable name).
package scope;

public interface TaskScope extends s2.x_2 {}
