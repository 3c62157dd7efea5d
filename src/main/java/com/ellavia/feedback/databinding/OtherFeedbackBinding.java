/*
 * Declares the views and the bindable field for a card that shows another interviewer's feedback.
 * The card holds a round name, a name, remarks, an attachment name, two lists, and five rating
 * rows, each with an icon. The constructor receives the views in layout order and stores them
 * under field names, some of which differ from their parameter names. OtherFeedbackBindingImpl
 * implements setFeedback and fills the views from the InterviewFeedbackOther held in feedback.
 */
package com.ellavia.feedback.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.domain.model.feedback.InterviewFeedbackOther;

public abstract class OtherFeedbackBinding extends ViewDataBinding {

	@Bindable
	public InterviewFeedbackOther feedback;

	public final AppCompatTextView attachmentText;

	/**
	 * Filled from the clHide parameter.
	 */
	public final ConstraintLayout hideLayout;

	public final RecyclerView detailsList;

	public final RecyclerView employeeList;

	/**
	 * Field names follow the ratings, not the parameter names. strongHireLayout gets excellentLy,
	 * holdLayout gets greatLayout, and hireLayout gets holdFeedbackRow. OtherFeedbackBindingImpl
	 * selects each row by its matching FeedbackRating.
	 */
	public final ConstraintLayout strongHireLayout;

	public final ConstraintLayout holdLayout;

	public final ConstraintLayout hireLayout;

	public final AppCompatTextView roundNameText;

	/**
	 * OtherFeedbackBindingImpl pairs the icons with ratings as follows: excellent with
	 * STRONG_HIRE, hold with HOLD, great with HIRE, poor with NO_HIRE, and terrible with
	 * STRONG_NO_HIRE.
	 */
	public final AppCompatImageView excellentIcon;

	public final AppCompatImageView holdIcon;

	public final AppCompatImageView greatIcon;

	public final AppCompatImageView poorIcon;

	public final AppCompatImageView terribleIcon;

	/**
	 * Filled from the ivClose parameter.
	 */
	public final AppCompatImageView closeIcon;

	/**
	 * Filled from noteText, not from noteKey.
	 */
	public final AppCompatTextView remarksText;

	public final ConstraintLayout noHireLayout;

	public final ConstraintLayout strongNoHireLayout;

	public final AppCompatTextView nameText;

	/**
	 * The implementation stores the value, marks it dirty and requests a rebind. The views change
	 * only when the bindings next run.
	 */
	public abstract void setFeedback(InterviewFeedbackOther feedback);

	/**
	 * Parameter order must match the casts in OtherFeedbackBindingImpl's constructor, since each
	 * argument is taken from a fixed slot. Swapping two parameters of the same type would silently
	 * bind the wrong view.
	 */
	public OtherFeedbackBinding(Object _bindingComponent, View _root,
	                               int _localFieldCount,
	                               AppCompatTextView attachmentKey,
	                               AppCompatTextView attachmentText,
	                               CardView cardData,
	                               ConstraintLayout clHide,
	                               RecyclerView details,
	                               LinearLayoutCompat emojiLL,
	                               ConstraintLayout emojiLy,
	                               RecyclerView empRv,
	                               ConstraintLayout excellentLy,
	                               ConstraintLayout greatLayout,
	                               ConstraintLayout holdFeedbackRow,
	                               AppCompatTextView roundNameText,
	                               AppCompatImageView excellentIcon,
	                               AppCompatImageView holdIcon,
	                               AppCompatImageView greatIcon,
	                               AppCompatImageView poorIcon,
	                               AppCompatImageView terribleIcon,
	                               AppCompatImageView ivClose,
	                               AppCompatTextView key,
	                               AppCompatTextView noteKey,
	                               AppCompatTextView noteText,
	                               ConstraintLayout noHireLayout,
	                               ConstraintLayout strongNoHireLayout,
	                               AppCompatTextView nameText) {
		super(_bindingComponent, _root, _localFieldCount
				);
		this.attachmentText = attachmentText;
		this.hideLayout = clHide;
		this.detailsList = details;
		this.employeeList = empRv;
		this.strongHireLayout = excellentLy;
		this.holdLayout = greatLayout;
		this.hireLayout = holdFeedbackRow;
		this.roundNameText = roundNameText;
		this.excellentIcon = excellentIcon;
		this.holdIcon = holdIcon;
		this.greatIcon = greatIcon;
		this.poorIcon = poorIcon;
		this.terribleIcon = terribleIcon;
		this.closeIcon = ivClose;
		this.remarksText = noteText;
		this.noHireLayout = noHireLayout;
		this.strongNoHireLayout = strongNoHireLayout;
		this.nameText = nameText;

	}

}
