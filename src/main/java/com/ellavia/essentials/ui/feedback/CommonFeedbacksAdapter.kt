/*
 * Shows a feedback form as a RecyclerView list of CommonFeedbackItems, with one row layout per
 * item subtype. getItemViewType turns each item into a layout id that also serves as its view
 * type, and getLayoutResForViewType hands that id back unchanged to BaseRvAdapter.
 * onBindViewHolder then picks its branch from the binding class held by the BaseVh. Rows are
 * rebuilt and their listeners replaced on every bind, because a recycled holder may still carry
 * another item's views and callbacks. Previous and next taps leave the adapter as
 * CommonFeedBackItemAction objects through itemClickListener, while answers go to listener objects
 * built around the bound item.
 */
package com.ellavia.essentials.ui.feedback

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.feedback.listeners.AverageRatingChangeListener
import app.feedback.listeners.FeedbackOptionCheckListener
import app.feedback.listeners.FeedbackRadioCheckListener
import app.feedback.listeners.FeedbackRatingChangeListener
import com.ellavia.android.R
import com.ellavia.domain.model.feedback.CommonFeedbackItems
import com.ellavia.essentials.databinding.ItemFeedbackAverageRatingViewBinding
import com.ellavia.essentials.databinding.ItemFeedbackBottoomViewBinding
import com.ellavia.essentials.databinding.ItemFeedbackButtonViewBinding
import com.ellavia.essentials.databinding.ItemFeedbackCommonGreenTitleBinding
import com.ellavia.essentials.databinding.ItemFeedbackCommonInfoBinding
import com.ellavia.essentials.databinding.ItemFeedbackCommonInfoQaBinding
import com.ellavia.essentials.databinding.ItemFeedbackMultioptionsViewBinding
import com.ellavia.essentials.databinding.ItemFeedbackOptionViewBinding
import com.ellavia.essentials.databinding.ItemFeedbackRatingsViewBinding
import com.ellavia.essentials.databinding.ItemFeedbackSubjectivesViewBinding
import com.ellavia.essentials.databinding.ItemFeedbackTitleViewBinding
import com.ellavia.essentials.databinding.ItemFeedbackTopViewBinding
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.essentials.ui.adapter.CommonFeedbackItemsDiffComparator

/**
 * itemClickListener may be null, in which case button taps are dropped; the lifecycle owner and
 * diff comparator go straight to BaseRvAdapter.
 */
class CommonFeedbacksAdapter(
    val itemClickListener: OnItemClickListener<CommonFeedBackItemAction>?,
    viewLifeCycleOwner: LifecycleOwner
) :
    BaseRvAdapter<CommonFeedbackItems>(
        CommonFeedbackItemsDiffComparator(),
        viewLifeCycleOwner
    ) {

    // View types are the layout ids themselves.
    override fun getLayoutResForViewType(viewType: Int): Int {
        // Returning the id unchanged keeps both mappings in step: a ButtonItem yields view type
        // R.layout.item_feedback_button_view, and that same value comes back here as the layout to
        // use.
        return viewType;
    }

    /**
     * Any subtype not listed throws IllegalArgumentException, so a new CommonFeedbackItems
     * subclass needs a branch here and a matching binding branch in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is CommonFeedbackItems.AverageRatingItem -> R.layout.item_feedback_average_rating_view
            is CommonFeedbackItems.BottomCurveItem -> R.layout.item_feedback_bottoom_view
            is CommonFeedbackItems.ButtonItem -> R.layout.item_feedback_button_view
            is CommonFeedbackItems.FeedbackMultipleOptionQuestion -> R.layout.item_feedback_multioptions_view
            is CommonFeedbackItems.FeedbackOptionQuestion -> R.layout.item_feedback_option_view
            is CommonFeedbackItems.FeedbackRatingQuestion -> R.layout.item_feedback_ratings_view
            is CommonFeedbackItems.FeedbackSubjectiveQuestion -> R.layout.item_feedback_subjectives_view
            is CommonFeedbackItems.TitleItem -> R.layout.item_feedback_title_view
            is CommonFeedbackItems.TopCurveItem -> R.layout.item_feedback_top_view
            is CommonFeedbackItems.InfoItem -> R.layout.item_feedback_common_info
            is CommonFeedbackItems.GreenTitleItem -> R.layout.item_feedback_common_green_title
            is CommonFeedbackItems.InfoItemQA -> R.layout.item_feedback_common_info_qa
            else ->
                throw IllegalArgumentException("Could not display item $item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder is a BaseVh; any other holder type fails with
        // ClassCastException.
        val binding = (holder as BaseVh).binding
        // Each binding class comes from one layout and each layout from one item subtype, which is
        // why the item casts below hold; a binding that matches no branch is left unbound.
        when (binding) {
            is ItemFeedbackCommonInfoBinding -> {
                // The info, green-title, QA, top-curve and title branches only pass the item to
                // the layout's data-binding variable.
                val item = getItem(position) as CommonFeedbackItems.InfoItem
                binding.infoItem = item
            }
            is ItemFeedbackCommonGreenTitleBinding -> {
                val item = getItem(position) as CommonFeedbackItems.GreenTitleItem
                binding.greenTitleItem = item
            }
            is ItemFeedbackCommonInfoQaBinding -> {
                val item = getItem(position) as CommonFeedbackItems.InfoItemQA
                binding.infoItemQA = item
            }
            is ItemFeedbackTopViewBinding -> {
                val item = getItem(position) as CommonFeedbackItems.TopCurveItem
                binding.topCurveItem = item
            }
            is ItemFeedbackBottoomViewBinding -> {
                val item = getItem(position) as CommonFeedbackItems.BottomCurveItem
                binding.clearBottomCurve()
            }
            is ItemFeedbackTitleViewBinding -> {
                val item = getItem(position) as CommonFeedbackItems.TitleItem
                binding.titleItem = item
            }
            is ItemFeedbackButtonViewBinding -> {
                val item = getItem(position) as CommonFeedbackItems.ButtonItem
                binding.buttonItem = item
                // Listeners are set again on every bind so the lambdas capture this position's
                // item rather than one left from an earlier use of the holder.
                binding.previousButton.setSafeOnClickListener {
                    itemClickListener?.onItemClick(
                       CommonFeedBackItemAction.PreviousButtonAction(item)
                    )
                }
                binding.nextButton.setSafeOnClickListener {
                    itemClickListener?.onItemClick(
                        CommonFeedBackItemAction.NextButtonAction(item)
                    )
                }
            }
            is ItemFeedbackOptionViewBinding -> {
                val item = getItem(position) as CommonFeedbackItems.FeedbackOptionQuestion
                binding.feedbackOptionQuestion = item
                // Detaching the listener first keeps clearCheck and the re-added, pre-checked
                // buttons from reporting changes to the listener built for the holder's previous
                // item.
                binding.optionsGroup.setOnCheckedChangeListener(null)
                // Options are rebuilt from scratch on each bind; an empty option list leaves an
                // empty group.
                binding.optionsGroup.removeAllViews()
                binding.optionsGroup.clearCheck()
                item.feedbackQuestion.questionOptionList.forEachIndexed { index, questionOption ->
                    val view = View.inflate(binding.optionsGroup.context, R.layout.layout_radio_item, null)
                    // A layout root that is not an AppCompatRadioButton is skipped without error.
                    if (view is AppCompatRadioButton) {
                        // RadioGroup tracks its checked child by view id, so each inflated button
                        // needs an id of its own.
                        view.id = View.generateViewId()
                        view.text = questionOption.optionText
                        view.isChecked = questionOption.isSelected
                        binding.optionsGroup.addView(view)
                    }
                }
                // The listener is attached only after every button is added, so restoring saved
                // selections is not reported as a change.
                binding.optionsGroup.setOnCheckedChangeListener(
                    FeedbackRadioCheckListener(
                        0,
                        binding, item
                    )
                )
            }
            is ItemFeedbackSubjectivesViewBinding -> {
                val item = getItem(position) as CommonFeedbackItems.FeedbackSubjectiveQuestion
                binding.feedbackSubjectiveQuestion = item
            }
            is ItemFeedbackMultioptionsViewBinding -> {
                val item = getItem(position) as CommonFeedbackItems.FeedbackMultipleOptionQuestion
                binding.feedbackMultipleOptionQuestion = item
                // Old checkboxes are discarded along with their listeners before the current
                // options are added.
                binding.multiOptionsView.removeAllViews()
                item.feedbackQuestion.questionOptionList.forEachIndexed { index, questionOption ->
                    val view = View.inflate(binding.multiOptionsView.context, R.layout.layout_feedback_checkbox_item, null)
                    if (view is AppCompatCheckBox) {
                        view.id = View.generateViewId()
                        view.text = questionOption.optionText
                        view.isChecked = questionOption.isSelected
                        binding.multiOptionsView.addView(view)
                        // The listener goes on after isChecked is set, so restoring the saved
                        // state fires nothing; it receives the item, the option's index and the
                        // option itself.
                        view.setOnCheckedChangeListener(
                            FeedbackOptionCheckListener(
                                item,
                                index,
                                questionOption
                            )
                        )
                    }
                }
            }
            is ItemFeedbackRatingsViewBinding -> {
                val item = getItem(position) as CommonFeedbackItems.FeedbackRatingQuestion
                binding.feedbackRatingQuestion = item
                // The listener is cleared before the star count and rating change, because
                // RatingBar reports a set rating to its listener, which would send it to the
                // listener built for the previous item.
                binding.ratingBar.onRatingBarChangeListener = null
                // For example, a feedbackMaxRating of 5 with stepSize 1 gives five whole-star
                // choices.
                binding.ratingBar.numStars = item.feedbackMaxRating
                binding.ratingBar.stepSize = 1F
                // A null rating value shows as zero stars: null becomes 0, then 0f.
                binding.ratingBar.rating = (item.rating.value ?: 0).toFloat()
                // Only an isEnabled equal to false makes the bar read-only; any other value leaves
                // it touchable.
                binding.ratingBar.setIsIndicator(item.isEnabled == false)
                // Unlike the other listeners, this one receives the adapter as well as the item.
                binding.ratingBar.onRatingBarChangeListener =
                    FeedbackRatingChangeListener(item, this)
            }
            is ItemFeedbackAverageRatingViewBinding -> {
                val item = getItem(position) as CommonFeedbackItems.AverageRatingItem
                binding.averageRatingItem = item
                // With stepSize 0.1 and an outOfRating of 5, the bar can show fractional values
                // such as 3.7 of 5 stars.
                binding.ratingBar.numStars = item.outOfRating
                binding.ratingBar.stepSize = 0.1F
                // A disabled item makes the bar display-only, so the listener below gets no user
                // changes from it.
                binding.ratingBar.setIsIndicator(item.isEnabled.not())
                binding.ratingBar.onRatingBarChangeListener =
                    AverageRatingChangeListener(item)
            }
        }
    }
}
