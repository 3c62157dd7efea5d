package drawableutil;

import com.ellavia.essentials.widget.EllaViaInputTextField2;

/**
 * Sets an input field's end drawable from a drawable resource, as the bindings' "drawable" attribute does with a
 * drawable (TextBindingAdapter.bindDrawable).
 */
public final class DrawableBinder {
    private DrawableBinder() {
    }

    public static void setDrawable(EllaViaInputTextField2 field, int drawableRes) {
        field.setDrawableIcon(drawableRes);
    }
}
