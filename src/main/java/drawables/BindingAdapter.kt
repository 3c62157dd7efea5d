package drawables

import androidx.appcompat.content.res.AppCompatResources
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.widget.EllaViaInputTextField2

/**
 * Binding adapters that set a field's drawable from a resource id.
 */
object BindingAdapter {

    @JvmStatic
    @androidx.databinding.BindingAdapter("drawableRes")
    fun setDrawableFromRes(view: EllaViaInputTextField2, resId: Int) {
        TextBindingAdapter.run {
            view.bindDrawable(AppCompatResources.getDrawable(view.context, resId))
        }
    }
}
