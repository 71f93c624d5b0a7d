// The body of an option card: one text button reading "title: option", which runs onClick.
package app.rfid.ui;

import material.Buttons;
import material.TextKt;

import app.theme.AppColors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class OptionCardBody implements Function3 {
    public final String title;
    public final LabelSource option;
    public final Function0 onClick;
    public final int kind;

    public OptionCardBody(String title, LabelSource option, Function0 onClick, int kind) {
        this.title = title;
        this.option = option;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // With no option only the title is shown; with title "Mode" and an option labelled "Auto"
        // the text is "Mode: Auto".
        String text = option == null ? title : title + ": " + option.getLabel();
        // The label lambda captures the text built above, so getLabel is called once for each
        // invoke, not on every recomposition of the label.
        Function3 label = (rowScope, c, ch) -> {
            TextKt.Text(text, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131066);
            return Unit.INSTANCE;
        };
        // The button is always enabled and has no modifier, so it sizes to its text instead of
        // filling the width.
        Buttons.textButton(onClick, null, true, null, null, null, null, null, null, label, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
