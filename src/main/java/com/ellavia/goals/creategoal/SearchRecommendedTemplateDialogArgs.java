/*
 * Reads the four required navigation arguments of the recommended-template search dialog from a
 * Bundle into a map. fromBundle checks them in a fixed order: requestId, employeeId, levelNo, then
 * isGoalApproval. The first missing key raises IllegalArgumentException naming it. The constructor
 * is private, so fromBundle is the only way to build one, and every instance holds all four keys.
 * The getters, equals, hashCode and toString all read that map.
 */
package com.ellavia.goals.creategoal;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchRecommendedTemplateDialogArgs implements NavArgs {
    /**
     * Raw map from argument name to the boxed value; the getters unbox with casts, so a missing
     * key would throw NullPointerException, which the fromBundle check rules out.
     */
    public final HashMap arguments;
    
    private SearchRecommendedTemplateDialogArgs() {
        this.arguments = new HashMap();
    }
    
    public static SearchRecommendedTemplateDialogArgs fromBundle(final Bundle bundle) {
        final SearchRecommendedTemplateDialogArgs searchRecommendedTemplateDialogArgs = new SearchRecommendedTemplateDialogArgs();
        // The class loader is set before any value is read, so that unparcelling the bundle uses
        // this app's classes.
        bundle.setClassLoader(SearchRecommendedTemplateDialogArgs.class.getClassLoader());
        // The nested checks mean an empty bundle reports requestId as missing even if the other
        // three are also absent.
        if (bundle.containsKey("requestId")) {
            searchRecommendedTemplateDialogArgs.arguments.put("requestId", bundle.getInt("requestId"));
            if (bundle.containsKey("employeeId")) {
                searchRecommendedTemplateDialogArgs.arguments.put("employeeId", bundle.getInt("employeeId"));
                if (bundle.containsKey("levelNo")) {
                    searchRecommendedTemplateDialogArgs.arguments.put("levelNo", bundle.getInt("levelNo"));
                    if (bundle.containsKey("isGoalApproval")) {
                        final boolean isGoalApproval = bundle.getBoolean("isGoalApproval");
                        searchRecommendedTemplateDialogArgs.arguments.put("isGoalApproval", isGoalApproval);
                        return searchRecommendedTemplateDialogArgs;
                    }
                    throw new IllegalArgumentException("Required argument \"isGoalApproval\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Required argument \"levelNo\" is missing and does not have an android:defaultValue");
            }
            else {
                throw new IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue");
            }
        }
        else {
            throw new IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue");
        }
    }
    
    public final int getRequestId() {
        return (int)this.arguments.get("requestId");
    }
    
    public final int getEmployeeId() {
        return (int)this.arguments.get("employeeId");
    }
    
    public final int getLevelNo() {
        return (int)this.arguments.get("levelNo");
    }
    
    public final boolean getIsGoalApproval() {
        return (boolean)this.arguments.get("isGoalApproval");
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (this.getClass() != o.getClass()) {
            return false;
        }
        final SearchRecommendedTemplateDialogArgs searchRecommendedTemplateDialogArgs = (SearchRecommendedTemplateDialogArgs)o;
        // Requires equal key presence and equal values for all four arguments.
        return this.arguments.containsKey("requestId") == searchRecommendedTemplateDialogArgs.arguments.containsKey("requestId") && this.getRequestId() == searchRecommendedTemplateDialogArgs.getRequestId() && this.arguments.containsKey("employeeId") == searchRecommendedTemplateDialogArgs.arguments.containsKey("employeeId") && this.getEmployeeId() == searchRecommendedTemplateDialogArgs.getEmployeeId() && this.arguments.containsKey("levelNo") == searchRecommendedTemplateDialogArgs.arguments.containsKey("levelNo") && this.getLevelNo() == searchRecommendedTemplateDialogArgs.getLevelNo() && this.arguments.containsKey("isGoalApproval") == searchRecommendedTemplateDialogArgs.arguments.containsKey("isGoalApproval") && this.getIsGoalApproval() == searchRecommendedTemplateDialogArgs.getIsGoalApproval();
    }
    
    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash; for requestId 1, employeeId 2, levelNo 3 and isGoalApproval
        // true: 32*31+2 = 994, 994*31+3 = 30817, 30817*31+1 = 955328.
        return (((31 + this.getRequestId()) * 31 + this.getEmployeeId()) * 31 + this.getLevelNo()) * 31 + (this.getIsGoalApproval() ? 1 : 0);
    }
    
    @Override
    public final String toString() {
        return new StringBuilder().append("SearchRecommendedTemplateDialogArgs{requestId=").append(this.getRequestId()).append(", employeeId=").append(this.getEmployeeId()).append(", levelNo=").append(this.getLevelNo()).append(", isGoalApproval=").append(this.getIsGoalApproval()).append("}").toString();
    }
}
