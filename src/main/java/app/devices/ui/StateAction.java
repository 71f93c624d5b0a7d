/*
 * Supplies small no-argument actions that change the one value held in stateHolder according to
 * kind, mostly setting it to true, false or null and then returning Unit.INSTANCE. The default branch
 * is the exception: it leaves the state alone, reads it as a Number and returns it divided by 100
 * as a Float.
 */
package app.devices.ui;

import runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateAction implements Function0 {

    /**
     * Kinds 1, 8 and 9 set TRUE; 2 to 7 and 10 set FALSE; 11, 13 and 14 store null; 0 and 12 go
     * through helper setters; any other value reads a percentage.
     */
    public final int kind;

    public final MutableState stateHolder;

    public StateAction(MutableState state, int kind) {
        this.kind = kind;
        this.stateHolder = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Sets false through MainScreen.setState rather than calling setValue directly.
                MainScreen.setState(this.stateHolder, false);
                return Unit.INSTANCE;
            }
            case 1: {
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 2: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 3: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 4: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 5: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 6: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 7: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 8: {
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 9: {
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 10: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 11: {
                // Kinds 11, 13 and 14 all store null, leaving the holder with no value.
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            }
            case 12: {
                // Sets true through MainScreen.setState rather than calling setValue
                // directly.
                MainScreen.setState(this.stateHolder, true);
                return Unit.INSTANCE;
            }
            case 13: {
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            }
            case 14: {
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            }
            default:
                break;
        }
        // The int is cast to float before dividing, so 75 gives 0.75 and 150 gives 1.5 instead of
        // integer results. intValue drops any fraction first, so 75.9 also gives 0.75. A null
        // state throws NullPointerException, and a value that is not a Number throws
        // ClassCastException.
        return Float.valueOf((float) ((Number) this.stateHolder.getValue()).intValue() / 100);
    }
}
