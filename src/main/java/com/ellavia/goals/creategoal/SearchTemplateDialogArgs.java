/*
 * Parses the single required boolean navigation argument isKra for the template search dialog from
 * a Bundle. If it is missing, fromBundle throws IllegalArgumentException; otherwise the value is
 * stored in a map that getIsKra reads back. The constructor is private, so every instance holds
 * the key. equals, hashCode and toString depend only on that one value.
 */
package com.ellavia.goals.creategoal;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchTemplateDialogArgs implements NavArgs {
    public final HashMap arguments;
    
    private SearchTemplateDialogArgs() {
        this.arguments = new HashMap();
    }
    
    public static SearchTemplateDialogArgs fromBundle(final Bundle bundle) {
        final SearchTemplateDialogArgs searchTemplateDialogArgs = new SearchTemplateDialogArgs();
        bundle.setClassLoader(SearchTemplateDialogArgs.class.getClassLoader());
        if (bundle.containsKey("isKra")) {
            final boolean isKra = bundle.getBoolean("isKra");
            searchTemplateDialogArgs.arguments.put("isKra", isKra);
            return searchTemplateDialogArgs;
        }
        throw new IllegalArgumentException("Required argument \"isKra\" is missing and does not have an android:defaultValue");
    }
    
    public final boolean getIsKra() {
        return (boolean)this.arguments.get("isKra");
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
        final SearchTemplateDialogArgs searchTemplateDialogArgs = (SearchTemplateDialogArgs)o;
        return this.arguments.containsKey("isKra") == searchTemplateDialogArgs.arguments.containsKey("isKra") && this.getIsKra() == searchTemplateDialogArgs.getIsKra();
    }
    
    @Override
    public final int hashCode() {
        // The hash takes only two values: 32 when isKra is true, 31 when it is false.
        return 31 + (this.getIsKra() ? 1 : 0);
    }
    
    @Override
    public final String toString() {
        return new StringBuilder().append("SearchTemplateDialogArgs{isKra=").append(this.getIsKra()).append("}").toString();
    }
}
