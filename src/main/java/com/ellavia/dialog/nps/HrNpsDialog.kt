/*
 * Shows a rating dialog in which the user picks a score on a seek bar and sends it through
 * HrNpsVm. The negative and close buttons dismiss the dialog. The positive button passes the
 * feedbackSettingId from the navigation arguments to submit(). Each seek bar change writes the
 * score into the view model's progress, draws the number into the thumb image and recolors the
 * track by score band. View model events are handed to HrNpsDialogObserver instances, each told
 * apart by an index.
 */
package com.ellavia.dialog.nps

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.dialog.databinding.HrNpsDialogBinding
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint
import dialog.nps.observer.HrNpsDialogObserver

@AndroidEntryPoint
class HrNpsDialog : Hilt_HrNpsDialog<HrNpsDialogBinding, HrNpsVm>() {

    /**
     * createViewModel returns this same instance, so the base class and this fragment share one
     * view model.
     */
    private val viewModel by viewModels<HrNpsVm>()

    private val navArgs by navArgs<HrNpsDialogArgs>()

    override val layoutRes = R.layout.hr_nps_dialog

    override fun isCancelable(): Boolean {
        return false
    }

    @SuppressLint("InflateParams")
    override fun onViewInflated() {
        observeDialogs(viewModel)
        viewModel.run {
            // Each LiveData gets its own HrNpsDialogObserver, created with this fragment and a
            // distinct index.
            submitEvent.observe(viewLifecycleOwner, HrNpsDialogObserver(this@HrNpsDialog, 0))
            highScoreEvent.observe(viewLifecycleOwner, HrNpsDialogObserver(this@HrNpsDialog, 1))
            progress.observe(viewLifecycleOwner, HrNpsDialogObserver(this@HrNpsDialog, 2))
        }
        binding.btnNegative.setSafeOnClickListener {
            dismiss()
        }
        binding.btnPositive.setSafeOnClickListener {
            viewModel.submit(navArgs.hrNpsData.feedbackSettingId)
        }
        binding.ivClose.setSafeOnClickListener {
            dismiss()
        }
        // Inflated once with no parent and reused on every progress change; the null root is why
        // the InflateParams lint check is suppressed.
        val thumbLayout = LayoutInflater.from(activity).inflate(R.layout.thumb_seekbar, null, false)
        binding.seekBarScore.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // submit() reads this value later; postValue means it arrives on a later
                // main-thread pass, not immediately.
                viewModel.progress.postValue(seekBar.progress)
                (thumbLayout.findViewById<View>(R.id.tvProgress) as TextView).text = seekBar.progress.toString()
                // A detached view gets no layout pass of its own, so it is measured and laid out
                // here before being drawn into a bitmap of its measured size.
                thumbLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                val bitmap = Bitmap.createBitmap(thumbLayout.measuredWidth,
                    thumbLayout.measuredHeight,
                    Bitmap.Config.ARGB_8888)
                val c = Canvas(bitmap)
                thumbLayout.layout(0,
                    0,
                    thumbLayout.measuredWidth,
                    thumbLayout.measuredHeight)
                thumbLayout.draw(c)
                val drawable: BitmapDrawable = BitmapDrawable(resources, bitmap)
                // Scores of 8 and above use the active track, 4 to 7 orange, and below 4 red; for
                // example, progress 5 gives the orange drawable.
                val progressDrawable = when {
                    seekBar.progress >= 8 -> R.drawable.bg_seekbar_active
                    seekBar.progress >= 4 -> R.drawable.bg_seekbar_orange
                    else -> R.drawable.bg_seekbar_red
                }
                seekBar.progressDrawable = AppCompatResources.getDrawable(seekBar.context, progressDrawable)
                // The freshly drawn bitmap replaces the thumb, so the current number moves with
                // the thumb.
                seekBar.thumb = drawable
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
        // Registered after the seek bar listener, with its own observer index of 3.
        viewModel.loadedEvent.observe(viewLifecycleOwner, HrNpsDialogObserver(this@HrNpsDialog, 3))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog window is created, for the theme to
        // apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeWithoutFloating)
    }

    public override fun createViewModel(): HrNpsVm = viewModel

    companion object {
        const val defaultValue = 0
    }
}
