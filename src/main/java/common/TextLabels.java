package common;

import android.widget.TextView;

/**
 * Binding adapters for the fixed labels of the request forms: a label's text from a string
 * resource, written into the target view that the layout names.
 */
public final class TextLabels {

    private TextLabels() {
    }

    /** Sets the target's text to the required-field label {@code labelRes}. */
    public static void setRequiredLabel(TextView view, int labelRes, TextView target) {
        target.setText(view.getResources().getString(labelRes));
    }
}
