// Stand-in for the survey SDK's answer option model (com.ixlatro.androidSDK, not served): an option's text,
// id and place in the list.
package com.ixlatro.androidSDK.networking.models.survey;

public class Option {
    private String optionText;
    private String id;
    private Integer order;

    public String getOptionText() {
        return optionText;
    }

    public String getId() {
        return id;
    }

    public Integer getOrder() {
        return order;
    }
}
