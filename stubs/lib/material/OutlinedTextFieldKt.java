// Stand-in for Material3's OutlinedTextField: a text-field node with its value and change handler.
package material;

import standin.Engine;
import standin.UiNode;
import standin.Widgets;

public final class OutlinedTextFieldKt {
    public static void OutlinedTextField(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle, Object label,
            Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix, Object supportingText, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, Object colors, Object composer, int changed, int changed1, int changed2) {
        UiNode n = Widgets.open(composer, "TextField", modifier);
        n.value = value;
        n.onChange = onValueChange;
        // minLines 0 is not a value Compose accepts: such a call carries placeholders, and enabled then defaults to true.
        n.enabled = (enabled || minLines == 0) && !readOnly;
        Engine.close(composer);
    }
}
