package shared;

import android.widget.TextView;

import com.ellavia.essentials.widget.EllaViaInputTextField2;

/**
 * Binding adapters that label a form's fields from string resources: the hint of an input field
 * and the text of a label, written into the target view that the layout names.
 */
public final class LabelBindings {

    private LabelBindings() {
    }

    /** Sets the target field's hint to {@code labelRes}. */
    public static void setInputLabel(EllaViaInputTextField2 view, int labelRes, EllaViaInputTextField2 target) {
        target.setHint(view.getResources().getString(labelRes));
    }

    /** Sets the target's text to {@code labelRes}. */
    public static void setTextLabel(TextView view, int labelRes, TextView target) {
        target.setText(view.getResources().getString(labelRes));
    }
}
