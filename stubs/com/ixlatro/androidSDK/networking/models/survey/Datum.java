// Stand-in for the survey SDK's question model (com.ixlatro.androidSDK, not served): one question of a
// survey, with the rule sets its answers are checked against.
package com.ixlatro.androidSDK.networking.models.survey;

import java.util.ArrayList;

public class Datum {
    private ArrayList<RuleSet> ruleSets;

    public ArrayList<RuleSet> getRuleSets() {
        return ruleSets;
    }
}
