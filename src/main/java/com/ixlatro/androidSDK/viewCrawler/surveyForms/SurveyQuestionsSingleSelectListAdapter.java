/*
 * Shows a survey question's options as checkbox rows in a RecyclerView, colours each row by its
 * checked state, and submits the response as soon as a box is checked. Binding restores each box
 * from checkedOptions and installs a SurveyOptionCheckedChangeListener that calls back into
 * applyOptionChecked. applyOptionChecked records the option, appends it to the cumulative response
 * JSON in hashMap, and runs submitResponse, which walks the Datum's rule sets to pick a status and
 * skip target. setDatum must run before any box is checked, and the colour fields stay 0 until
 * their setters are called.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlatro.androidSDK.R;
import com.ixlatro.androidSDK.common.SdkManagerImpl;
import com.ixlatro.androidSDK.networking.models.survey.Datum;
import com.ixlatro.androidSDK.networking.models.survey.Option;
import com.ixlatro.androidSDK.networking.models.survey.RuleSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyQuestionsSingleSelectListAdapter extends RecyclerView.Adapter<SurveyQuestionsSingleSelectListAdapter.ItemViewHolder> {
    /**
     * Looks up the row's checkbox and answer layout once from item_view_options, so binding
     * doesn't search the view tree again.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public CheckBox cbOption;
        public LinearLayout layoutAnswer;

        public ItemViewHolder(View itemView) {
            super(itemView);
            cbOption = itemView.findViewById(R.id.cbOption);
            layoutAnswer = itemView.findViewById(R.id.layoutAnswer);
        }
    }

    /**
     * setOptionsList replaces this list with the caller's list rather than copying it.
     * getItemCount reads its size, so the adapter shows no rows until the list is set.
     */
    private ArrayList<Option> optionsList = new ArrayList<>();
    /**
     * Caller-supplied map passed to every submitSurveyResponse call. applyOptionChecked overwrites
     * its "responses" key with the JSON text of selectedAnswerList.
     */
    private final HashMap<String, String> hashMap;
    private final SdkManagerImpl mSdkManager;
    private final Dialog mDialog;
    /**
     * Option texts in the order they were checked. submitResponse compares this list, order
     * included, against the options of in_list_exact rules.
     */
    private final ArrayList<String> selectedList = new ArrayList<>();
    private long launchTime = 0;
    /**
     * Grows by one JSON object per check and is never trimmed when a box is unchecked.
     */
    private final JSONArray selectedAnswerList = new JSONArray();
    /**
     * Options whose box is currently checked, used to restore the box state when a row is bound.
     */
    private final HashSet<Option> checkedOptions = new HashSet<>();
    private Datum surveyData;
    private int selectedBackgroundColor;
    private int selectedStrokeColor;
    private int selectedTextColor;
    private int selectedTickColor;
    private int unselectedBackgroundColor;
    private int unselectedStrokeColor;
    private int unselectedTextColor;
    private int unselectedTickColor;

    /**
     * startTime is unboxed into launchTime, so passing a null Long throws NullPointerException
     * here.
     */
    public SurveyQuestionsSingleSelectListAdapter(SdkManagerImpl sdkManager, HashMap<String, String> hashMap, Dialog dialog, Long startTime) {
        this.hashMap = hashMap;
        this.mDialog = dialog;
        this.mSdkManager = sdkManager;
        this.launchTime = startTime;

    }

    // Entry point used by the checked-change listener of each option
    public static void onOptionChecked(SurveyQuestionsSingleSelectListAdapter adapter, ItemViewHolder holder, JSONObject selectedOption, Option currentOption, CompoundButton cbButton, boolean isChecked) {
        adapter.applyOptionChecked(holder, selectedOption, currentOption, cbButton, isChecked);
    }

    @Override
    public int getItemCount() {
        return optionsList.size();
    }

    // Involves populating data into the item through holder
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final Option currentOption = optionsList.get(holder.getAdapterPosition());
        holder.cbOption.setText(currentOption.getOptionText());
        // A fresh JSONObject for each binding. applyOptionChecked fills it only when the box
        // changes, and the listener below keeps this same object for the life of the binding.
        final JSONObject selectedOption = new JSONObject();
        // Detaching the listener before restoring the checked state keeps setChecked from firing
        // applyOptionChecked. Otherwise a recycled row would record and submit a response merely
        // by being rebound.
        holder.cbOption.setOnCheckedChangeListener(null);
        holder.cbOption.setChecked(checkedOptions.contains(currentOption));
        setSelectedOptionBackground(holder.cbOption);
        // actionId 1 makes the listener call this class's onOptionChecked rather than
        // SurveyQuestionsListAdapter's.
        holder.cbOption.setOnCheckedChangeListener(new SurveyOptionCheckedChangeListener(SurveyQuestionsSingleSelectListAdapter.this, holder, selectedOption, currentOption,1));
    }


    // Usually involves inflating a layout from XML and returning the holder
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.item_view_options, parent, false);

        // Return a new holder instance
        return new ItemViewHolder(contactView);
    }

    /**
     * submitResponse reads this Datum's rule sets without a null check, so it must be set before
     * any box is checked.
     */
    public void setDatum(Datum surveyData) {
        this.surveyData = surveyData;
    }

    public void setOptionsList(ArrayList<Option> optionsList) {
        this.optionsList = optionsList;
    }

    /**
     * Runs after the box has already changed, so the setChecked below matches the current state
     * and doesn't fire the listener again. checkedOptions then holds the state that
     * onBindViewHolder restores when the row is rebound.
     */
    private void applyOptionChecked(ItemViewHolder holder, JSONObject selectedOption, Option currentOption, CompoundButton cbButton, boolean isChecked) {
        holder.cbOption.setChecked(isChecked);
        if (isChecked) {
            checkedOptions.add(currentOption);
        } else {
            checkedOptions.remove(currentOption);
        }
        setSelectedOptionBackground(holder.cbOption);
        // A JSONException is only printed and the method carries on.
        try {
            selectedOption.put("option_text", currentOption.getOptionText());
            selectedOption.put("_id", currentOption.getId());
            selectedOption.put("order", currentOption.getOrder());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unchecking leaves the submitted lists alone; earlier entries stay, so each new check submits the cumulative
        // list, e.g. checking A then B gives [A, B].
        if (isChecked) {
            selectedAnswerList.put(selectedOption);
            hashMap.put("responses", selectedAnswerList.toString());
            selectedList.add(currentOption.getOptionText());
            submitResponse(selectedList);
        }
    }

    /**
     * Paints the box from its current checked state, using either the selected or the unselected
     * colour set. It applies a dimen_1dp stroke, the fill and text colours, and a tinted ic_check
     * or ic_uncheck drawn at the start. The casts assume answer_box_selector is a LayerDrawable
     * with a GradientDrawable layer gradientDrawble.
     */
    private void setSelectedOptionBackground(CheckBox cbOption) {
        Drawable drawable = cbOption.getContext().getResources().getDrawable(R.drawable.answer_box_selector);
        // mutate() gives this box its own drawable state, so recolouring one row doesn't recolour
        // other views that loaded the same resource.
        LayerDrawable layerDrawable = (LayerDrawable) drawable.mutate();
        if (cbOption.isChecked()) {
            GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.gradientDrawble);
            gradientDrawable.setStroke((int) cbOption.getContext().getResources().getDimension(R.dimen.dimen_1dp), selectedStrokeColor);
            gradientDrawable.setColor(selectedBackgroundColor);
            cbOption.setTextColor(selectedTextColor);
            Drawable img = cbOption.getContext().getResources().getDrawable(R.drawable.ic_check);
            img.setTint(selectedTickColor);
            cbOption.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        } else {
            GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.gradientDrawble);
            gradientDrawable.setStroke((int) cbOption.getContext().getResources().getDimension(R.dimen.dimen_1dp), unselectedStrokeColor);
            gradientDrawable.setColor(unselectedBackgroundColor);
            cbOption.setTextColor(unselectedTextColor);
            Drawable img = cbOption.getContext().getResources().getDrawable(R.drawable.ic_uncheck);
            img.setTint(unselectedTickColor);
            cbOption.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        }
        cbOption.setBackground(layerDrawable);
    }

    public void setSelectedColors(int selectedBackgroundColor, int selectedStrokeColor, int selectedTextColor, int selectedTickColor) {
        this.selectedBackgroundColor = selectedBackgroundColor;
        this.selectedStrokeColor = selectedStrokeColor;
        this.selectedTickColor = selectedTickColor;
        this.selectedTextColor = selectedTextColor;
    }

    public void setUnSelectedColors(int unselectedBackgroundColor, int unselectedStrokeColor, int unselectedTextColor, int unselectedTickColor) {
        this.unselectedBackgroundColor = unselectedBackgroundColor;
        this.unselectedStrokeColor = unselectedStrokeColor;
        this.unselectedTextColor = unselectedTextColor;
        this.unselectedTickColor = unselectedTickColor;
    }

    /**
     * Walks the rule sets in order and submits once, at the first rule that decides the outcome. A
     * submit rule gives status 1 with its skipTo. An in_list_exact rule with no options also gives
     * status 1, and one whose options equal selectedList gives status 2 with its skipTo. A
     * non-matching in_list_exact rule gives status 0 with skipTo -1 only when it is the last rule,
     * and other rule types are passed over, so a walk can end without any submission. No rule sets
     * at all gives status 0 with skipTo -1.
     */
    private void submitResponse(ArrayList<String> selectedList) {
        //for rule engine
        ArrayList<RuleSet> ruleSets = surveyData.getRuleSets();
        if (ruleSets != null && !ruleSets.isEmpty()) {
            for (int i = 0; i < ruleSets.size(); i++) {
                RuleSet rule = ruleSets.get(i);
                String ruleType = rule.getRuleType();
                if (ruleType.equalsIgnoreCase("in_list_exact")) {
                    ArrayList<String> options = rule.getOptions();
                    int skipTo = rule.getSkipTo();
                    if (options != null && !options.isEmpty()) {
                        // Equality is element by element and in order: options [Yes, No] against
                        // selectedList [No, Yes] is unequal, while [Yes] against [Yes] matches and
                        // gives status 2.
                        if (Arrays.equals(options.toArray(), selectedList.toArray())) {
                            mSdkManager.submitSurveyResponse(this.hashMap, mDialog, 2, skipTo, this.launchTime);
                            return;
                        } else if (i == ruleSets.size() - 1){
                            mSdkManager.submitSurveyResponse(this.hashMap, mDialog, 0, -1, this.launchTime);
                            return;
                        }
                    } else {
                        mSdkManager.submitSurveyResponse(this.hashMap, mDialog, 1, skipTo, this.launchTime);
                        return;
                    }
                } else if (ruleType.equalsIgnoreCase("submit")) {
                    int skipTo = rule.getSkipTo();
                    mSdkManager.submitSurveyResponse(this.hashMap, mDialog, 1, skipTo, this.launchTime);
                    return;
                }
            }
        } else {
            mSdkManager.submitSurveyResponse(this.hashMap, mDialog, 0, -1, this.launchTime);
            return;
        }

    }

}
