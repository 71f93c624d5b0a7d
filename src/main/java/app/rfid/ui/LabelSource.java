// An option shown on an option card (screens.OptionValue is this type): the text it shows.
package app.rfid.ui;

public interface LabelSource {
    String getLabel();
}
