// Stand-in for the survey SDK's multi-choice option list (com.ixlatro.androidSDK, not served), with what the
// option listener here uses: its row holder and the checked-option handler. No survey is shown here
// (IxlaTroSDK), so no list is made and the handler does nothing.
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.view.View;
import android.widget.CompoundButton;
import androidx.recyclerview.widget.RecyclerView;
import com.ixlatro.androidSDK.networking.models.survey.Option;
import org.json.JSONObject;

public abstract class SurveyQuestionsListAdapter extends RecyclerView.Adapter<SurveyQuestionsListAdapter.ItemViewHolder> {
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static void onOptionChecked(SurveyQuestionsListAdapter adapter, ItemViewHolder holder, JSONObject selectedOption,
            Option currentOption, CompoundButton button, boolean isChecked) {
    }
}
