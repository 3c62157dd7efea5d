package travelrequest

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.ellavia.domain.model.travel.TravelDynamicItem

/**
 * A travel form's dynamic field: a touch reaches the field only while its item is focusable.
 */
class ItemTouchListener(private val item: TravelDynamicItem) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = !item.focusable
}
