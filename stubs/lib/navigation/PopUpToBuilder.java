// Stand-in for AndroidX Navigation's PopUpToBuilder: inclusive and saveState.
package navigation;

public final class PopUpToBuilder {
    public boolean inclusive, saveState;
}
