/*
 * Declares the bindings for the skill search screen: a SearchSkillsVm, the search field and its
 * TextInputLayout, a VeilRecyclerFrameView for results, and an empty-state text. The constructor
 * stores the views it is given in layout order, and two of them also get second field names.
 */
package com.ellavia.feedback.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.ellavia.feedback.interview.SearchSkillsVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class SearchSkillsBinding extends ViewDataBinding {

	@Bindable
	public SearchSkillsVm viewModel;

	public final AppCompatEditText searchEdit;

	public final VeilRecyclerFrameView skillsLoadingView;

	public final TextInputLayout searchLayout;

	public final AppCompatTextView emptyText;

	// the views under the names the skill search reads: the new skill's add line and the list
	public final AppCompatTextView tvSearchHint;

	public final VeilRecyclerFrameView searches;

	public SearchSkillsBinding(Object _bindingComponent, View _root,
	                              int _localFieldCount,
	                              Guideline guideline2,
	                              Guideline guideline3,
	                              MaterialCardView searchCard,
	                              AppCompatEditText searchEdit,
	                              VeilRecyclerFrameView skillsLoadingView,
	                              TextInputLayout searchLayout,
	                              AppCompatTextView emptyText) {
		// _localFieldCount goes straight to ViewDataBinding, which sizes its observer slots from
		// it.
		super(_bindingComponent, _root, _localFieldCount
				);
		this.searchEdit = searchEdit;
		this.skillsLoadingView = skillsLoadingView;
		this.searchLayout = searchLayout;
		this.emptyText = emptyText;
		// tvSearchHint and emptyText are one view, as are searches and skillsLoadingView. Text or
		// visibility set through either name changes the same widget.
		this.tvSearchHint = emptyText;
		this.searches = skillsLoadingView;

	}

}
