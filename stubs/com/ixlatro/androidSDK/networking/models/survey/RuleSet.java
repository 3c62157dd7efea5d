// Stand-in for the survey SDK's rule model (com.ixlatro.androidSDK, not served): a rule of a question (its
// type, the options it matches) and the question it skips to.
package com.ixlatro.androidSDK.networking.models.survey;

import java.util.ArrayList;

public class RuleSet {
    private String ruleType;
    private ArrayList<String> options;
    private int skipTo;

    public String getRuleType() {
        return ruleType;
    }

    public ArrayList<String> getOptions() {
        return options;
    }

    public int getSkipTo() {
        return skipTo;
    }
}
