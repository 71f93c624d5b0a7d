/*
 * Acts as a no-argument function whose result depends on kind. Kind 0 treats the stored value as a
 * MimeSink, sets two binary MIME types on it and returns Unit; any other kind returns the stored
 * value unchanged.
 */
package app.rfid.ui;

import kotlin.Unit;
import files.MimeSink;
import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    
    public final int kind;
    public final Object value;
    
    public ValueProvider(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MimeSink) this.value).setMimeTypes(new String[]{"application/octet-stream", "application/x-binary"});
                return Unit.INSTANCE;
            default:
                return this.value;
        }
    }
}
