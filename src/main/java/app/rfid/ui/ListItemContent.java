// A lazy list's item: one text line for the item at the index; kind 0 lists history records (their EPC), kind 1 plain lines (the firmware log).
package app.rfid.ui;

import app.theme.AppColors;
import material.TextKt;
import fenrino.HistoryRecord;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ListItemContent implements Function4 {
    public final List<?> items;
    public final int kind;

    public ListItemContent(List<?> items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Object item = items.get(((Number) index).intValue());
        String text = kind == 0 && item instanceof HistoryRecord ? ((HistoryRecord) item).epcHex : String.valueOf(item);
        TextKt.Text(text, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
