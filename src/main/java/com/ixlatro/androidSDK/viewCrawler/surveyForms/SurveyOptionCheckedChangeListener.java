/*
 * Forwards a checkbox change in a survey option row to the owning adapter's static
 * onOptionChecked, choosing the multi-select or single-select adapter by actionId. The adapter,
 * holder, pending JSONObject and Option are captured at construction. They are reused for every
 * later change of that box.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlatro.androidSDK.networking.models.survey.Option;

import org.json.JSONObject;

public final class SurveyOptionCheckedChangeListener
    implements CompoundButton.OnCheckedChangeListener {

  public SurveyOptionCheckedChangeListener(
      final RecyclerView.Adapter optionsListAdapter,
      final RecyclerView.ViewHolder itemViewHolder,
      final JSONObject jsonObject, final Option option, final int actionId) {

    this.actionId = actionId;
    this.adapter = optionsListAdapter;
    this.holder = itemViewHolder;
    this.object = jsonObject;
    this.option = option;
  }

  @Override
  public final void onCheckedChanged(final CompoundButton cbOption,
      final boolean isChecked) {

    // actionId 0 expects a SurveyQuestionsListAdapter and its holder; any other value expects the
    // single-select types. A mismatched adapter or holder throws ClassCastException at the cast.
    switch (this.actionId) {
      case 0:

        SurveyQuestionsListAdapter.onOptionChecked(
            (SurveyQuestionsListAdapter) this.adapter,
            (SurveyQuestionsListAdapter.ItemViewHolder) this.holder,
            this.object, this.option, cbOption, isChecked);
        break;
      default:

        SurveyQuestionsSingleSelectListAdapter.onOptionChecked(
            (SurveyQuestionsSingleSelectListAdapter) this.adapter,
            (SurveyQuestionsSingleSelectListAdapter.ItemViewHolder)
                this.holder, this.object, this.option, cbOption, isChecked);
    }
  }

  public final int actionId;

  public final RecyclerView.Adapter adapter;

  public final RecyclerView.ViewHolder holder;

  public final JSONObject object;

  public final Option option;
}
