// Stand-in runtime: a remembered value told when it enters and leaves the composition (effects).
package standin;

public interface Remember {
    void remembered();

    void forgotten();
}
