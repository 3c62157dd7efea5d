package support

import app.ui.text.BindingHelpers
import com.ellavia.essentials.widget.EllaViaInputTextField2

/**
 * The label a form field shows, from a string resource.
 */
object ViewLabels {

    @JvmStatic
    fun setLabel(source: EllaViaInputTextField2, resId: Int, target: EllaViaInputTextField2) {
        BindingHelpers.setFieldTextFromResource(source, resId, target)
    }
}
