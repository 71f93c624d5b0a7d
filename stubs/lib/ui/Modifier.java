// Stand-in for Compose's Modifier (readable name).
package ui;

public interface Modifier extends U.o_2 {
    Modifier then(Object other);
}
