/*
 * Routes one input to one of five behaviours chosen by mode, all sharing a single MutableState.
 * The modes store a measured width, fill a lazy list from a stored list (two variants), filter hex
 * text input, and decide whether a sheet may move to a target value. The state holds a different
 * type in each mode (Float, List, String or Boolean), so each instance must be paired with a state
 * of the matching type, or the casts in invoke fail.
 */
package app.rfid.ui;

import material.SheetValue;
import kotlin.jvm.functions.Function1;
import geometry.CoordinatesProvider;
import runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import lazy.LazyListScope;
import java.util.List;
import java.util.Locale;
import lambdas.ComposableLambdaImpl;

public final class SettingsValueHandler implements Function1 {
    
    public final int mode;
    public final MutableState state;
    
    public SettingsValueHandler(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }
    
    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0: {
                // Stores the measured width (upper 32 bits of the packed size)
                CoordinatesProvider coordinates = (CoordinatesProvider) arg;
                Intrinsics.checkNotNullParameter(coordinates, "coordinates");
                // Shifting right by 32 and casting to int yields the upper half; for example, a
                // size with 360 packed in its upper 32 bits stores 360.0f.
                this.state.setValue(Float.valueOf((float)(int)(coordinates.getSize() >> 32)));
                return Unit.INSTANCE;
            }
            case 1: {
                LazyListScope scope = (LazyListScope)arg;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                // The list is read from state on every call, so count and both item helpers see
                // the list as it is at that moment.
                List items = (List)this.state.getValue();
                int count = items.size();
                ListItemFactory keyFactory = new ListItemFactory(items, 0);
                ListItemContent itemContent = new ListItemContent(items, 0);
                // Registers count rows and binds ListItemFactory variant 0 and ListItemContent
                // variant 0 to the same list.
                scope.items(count, null, keyFactory, new ComposableLambdaImpl(itemContent, true, -632812321));
                return Unit.INSTANCE;
            }
            case 2: {
                // Keeps only hex digits, upper-cased, and accepts at most 64 of them
                String text = (String)arg;
                Intrinsics.checkNotNullParameter(text, "it");
                StringBuilder sb = new StringBuilder();
                int length = text.length();
                char c;
                for (int index = 0; index < length; ++index) {
                    c = text.charAt(index);
                    // Characters 48 to 57 are 0 to 9, 97 to 102 are a to f and 65 to 70 are A to F.
                    // For example, the input 0x1f-z keeps 01f, which is then upper-cased to 01F.
                    if (48 <= c && c < 58 || 97 <= c && c < 103 || 65 <= c && c < 71) {
                        sb.append(c);
                    }
                }
                String upper = sb.toString().toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                // With more than 64 hex digits the whole edit is dropped and the state keeps its
                // previous text; the input is not cut to 64.
                if (upper.length() <= 64)
                    this.state.setValue(upper);
                return Unit.INSTANCE;
            }
            case 3: {
                SheetValue target = (SheetValue)arg;
                Intrinsics.checkNotNullParameter(target, "targetValue");
                // Returns false only when the state holds true and the target is Hidden. A true
                // state therefore blocks hiding, and every other case is allowed.
                return !(Boolean) this.state.getValue() || target != SheetValue.Hidden;
            }
            default: {
                LazyListScope scope = (LazyListScope)arg;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                List items = (List)this.state.getValue();
                int count = items.size();
                // Same as mode 1 but with ListItemFactory variant 4 and ListItemContent variant 1;
                // every mode above 3 also lands here.
                ListItemFactory keyFactory = new ListItemFactory(items, 4);
                ListItemContent itemContent = new ListItemContent(items, 1);
                scope.items(count, null, keyFactory, new ComposableLambdaImpl(itemContent, true, -632812321));
                return Unit.INSTANCE;
            }
        }
    }
}
