/*
 * Keeps the arguments for one titled option row and draws it when invoked, passing the title, the
 * option and the select and cancel callbacks straight to ComposeHelpersKt.OptionCard. The stored flags
 * are OR-ed with 1 and passed through ComposeUtils.updateChangedFlags, so bit 0 is always set on
 * the mask that is handed on.
 */
package app.rfid.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer;
import helpers.ComposeHelpersKt;

public final class TitledOptionContent implements Function2 {
    
    /**
     * The changed mask is captured at construction; invoke ignores its own changed argument and
     * uses this value instead.
     */
    public final int flags;
    public final Function0 onCancel;
    public final LabelSource option;
    public final String title;
    public final Function0 onSelect;
    
    public TitledOptionContent(String title, LabelSource option, Function0 onSelect, Function0 onCancel, int flags) {
        this.title = title;
        this.option = option;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeHelpersKt.OptionCard(this.title, this.option, this.onSelect, this.onCancel, (Composer) composer, ComposeUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
