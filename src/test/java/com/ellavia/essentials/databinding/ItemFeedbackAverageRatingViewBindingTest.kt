/*
 * Inflates the average-rating item layout through DataBindingUtil, after first adding a mapper for
 * it by reflection, and checks that the text and rating bar follow the item's LiveData. The
 * binding gets the activity as its lifecycle owner and binds an AverageRatingItem. The rating is
 * then changed and the main looper idled so the rebind runs.
 */
package com.ellavia.essentials.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.ellavia.android.R
import com.ellavia.domain.BR
import com.ellavia.domain.model.feedback.CommonFeedbackItems
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ItemFeedbackAverageRatingViewBindingTest {

    /**
     * DataBindingUtil finds layouts through the app's mapper, com.ellavia.android.DataBinderMapperImpl, which
     * joins every feature's mapper and builds only once all of them do. Until then this layout is
     * registered the way the essentials mapper registers it.
     */
    @Before
    fun registerLayout() {
        // sMapper is a private static field, so it is made accessible and read with a null
        // receiver.
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(object : DataBinderMapper() {
            // Any other layout gets null, which leaves it to the other mappers in the merged one.
            override fun getDataBinder(component: DataBindingComponent, view: View, layoutId: Int): ViewDataBinding? =
                if (layoutId == R.layout.item_feedback_average_rating_view) {
                    ItemFeedbackAverageRatingViewBindingImpl(component, view)
                } else null

            // The multi-view, tag and BR-name lookups answer empty, because this test needs only
            // the single-view binder.
            override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
            override fun getLayoutId(tag: String?): Int = 0
            override fun convertBrIdToString(id: Int): String? = null
        })
    }

    @Test
    fun averageTextFollowsTheRatingLiveData() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val binding: ItemFeedbackAverageRatingViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.item_feedback_average_rating_view, null, false
        )
        // Without a lifecycle owner the binding does not observe LiveData, so the later update
        // would never reach the views.
        binding.lifecycleOwner = activity
        val item = CommonFeedbackItems.AverageRatingItem(avgRating = 3.5f, addMargin = false)
        // setVariable returns false when the layout has no such variable, so a wrong BR id fails
        // here.
        assertTrue(binding.setVariable(BR.item, item))
        binding.executePendingBindings()
        assertEquals("Average rating 3.5 out of 5", binding.averageText.text.toString())

        // 9 points over 2 answers: the item's LiveData becomes 4.5, and the binding rebinds
        item.updateAverageRating(9, 2)
        // The rebind is scheduled on the main looper, and idling runs it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Average rating 4.5 out of 5", binding.averageText.text.toString())
        assertEquals(4.5f, binding.ratingBar.rating)
    }
}
