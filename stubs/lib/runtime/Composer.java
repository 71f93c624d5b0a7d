// Stand-in for Compose's Composer (readable name; base of the composer chain, the work is in standin.Engine).
package runtime;

import standin.Engine;

public class Composer {
    public final Engine engine;
    public boolean inserting;
    public int compoundKeyHash;

    public Composer(Engine engine) { this.engine = engine; }

    // Recomposition always starts at the root and runs everything again, so nothing is skipped.
    public boolean isSkipping() { return false; }
    public boolean getSkipping() { return false; }
    public void skipToGroupEnd() { engine.skip(); }
    public void skipCurrentGroup() { engine.skip(); }
    public void startReplaceGroup(int key) { engine.start(key, false); }
    public void startReplaceableGroup(int key) { engine.start(key, false); }
    public void startRestartGroup(int key) { engine.start(key, false); }
    public ScopeUpdateRecord endRestartGroup() { engine.end(); return null; }
    public void end(boolean isNode) { engine.end(); }
    public Object rememberedValue() { return engine.next(); }
    public void updateRememberedValue(Object value) { engine.update(value); }
    public boolean changed(Object value) { return engine.changed(value); }
    public boolean changedInstance(Object value) { return engine.changed(value); }
    public boolean changedValue(Object value) { return engine.changed(value); }
    public boolean changedFlag(boolean value) { return engine.changed(value); }
    public boolean changedLong(long value) { return engine.changed(value); }
    public Object consume(Object local) { return engine.consume(local); }
    public standin.LocalsImpl currentLocals() { return engine.locals(); }
    public standin.LocalsImpl currentLocalMap() { return engine.locals(); }
    public standin.LocalsImpl getLocalMap() { return engine.locals(); }
    public void startReusableNode() { engine.startNode(); }
    public void createNode(Object factory) { engine.node("Layout"); }
    public void useNode() { engine.node("Layout"); }

    // R8's outline of a group change: ends the current group, starts a replace group and reads its first slot.
    public static Object endAndStartReplaceGroup(Composer composer, boolean isNode, int key) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
