/*
 * Binds two FaceItem rows through FaceAdapter's own view-type, layout and onBindViewHolder path
 * into inflated views on an activity's screen, then taps them and checks which items reach the
 * click listener. A row with an errorMessage must show it with a retry that sends an EditAction
 * for that item; a row with only pos set must be drawn at 0.4 alpha, and its add-photo icon must
 * send nothing.
 */
package com.ellavia.facerecogintion

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingComponent
import com.ellavia.android.R
import com.ellavia.android.app.assertTappable
import com.ellavia.android.app.idle
import com.ellavia.android.app.tap
import com.ellavia.domain.facerecognition.FaceItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.facerecogintion.databinding.FaceAction
import com.ellavia.facerecognition.databinding.FaceItemBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The face slots as FaceAdapter binds them into face_item: a photo the server refused shows its
 * message and a retry, and its slot opens the picker again; a slot not reached yet is dimmed and
 * opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class FaceAdapterTest {

    @Test
    fun `a refused photo offers a retry and a locked slot opens nothing`() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val picked = mutableListOf<FaceItem>()
        val adapter = FaceAdapter(object : OnItemClickListener<FaceAction> {
            override fun onItemClick(item: FaceAction) {
                // Every action is cast to EditAction, so any other FaceAction kind reaching the
                // listener fails the test with a ClassCastException.
                picked += (item as FaceAction.EditAction).item
            }
        })
        val refused = FaceItem(fileDbName = "a.jpg", fileName = "a.jpg", errorMessage = "No face found", enable = true, pos = 1)
        val locked = FaceItem(pos = 2)
        adapter.submitList(listOf(refused, locked))

        // the rows on a screen, as the list shows them
        val screen = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // The rows are attached to a started activity's content, so visibility and taps behave as
        // they would on a screen.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(screen)
        val rows = (0..1).map { position ->
            val root = LayoutInflater.from(context).inflate(adapter.getLayoutResForViewType(adapter.getItemViewType(position)), FrameLayout(context), false)
            FaceItemBindingImpl(object : DataBindingComponent {}, root).also {
                adapter.onBindViewHolder(BaseVh(it), position)
                // Binding expressions are applied now rather than on the next frame, so visibility
                // and text can be read right away.
                it.executePendingBindings()
                screen.addView(root)
            }
        }
        idle()

        assertEquals(View.VISIBLE, rows[0].errorText.visibility)
        assertEquals("No face found", rows[0].errorText.text.toString())
        assertEquals(View.VISIBLE, rows[0].retry.visibility)
        tap(rows[0].retry)
        assertEquals(listOf(refused), picked)

        assertEquals(0.4f, rows[1].root.alpha)
        // The icon is passed to assertTappable before performClick; picked still holds only the
        // refused item afterwards, so the locked slot's click produced no EditAction.
        rows[1].addPhotoIcon.also(::assertTappable).performClick()
        assertEquals(listOf(refused), picked)
    }
}
