package hintutil;

import android.view.View;

import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaInputTextField2;

/**
 * Sets an input field's hint from a string resource, read through the resources of the given view, as the bindings'
 * "inputHintValue" attribute does with a string (TextBindingAdapter.bindInputHint).
 */
public final class HintBinder {
    private HintBinder() {
    }

    public static void applyHint(EllaViaInputTextField2 field, int hintRes, View resources) {
        TextBindingAdapter.bindInputHint(field, resources.getResources().getString(hintRes));
    }
}
