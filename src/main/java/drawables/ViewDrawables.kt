package drawables

import com.ellavia.essentials.widget.EllaViaInputTextField2

/**
 * A field's drawable from a resource id, as the "drawableRes" adapter sets it.
 */
object ViewDrawables {

    @JvmStatic
    fun setDrawableRes(view: EllaViaInputTextField2, resId: Int) {
        BindingAdapter.setDrawableFromRes(view, resId)
    }
}
