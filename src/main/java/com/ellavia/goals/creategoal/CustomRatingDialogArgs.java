/*
 * Holds the seven arguments of the custom rating dialog in a HashMap. The map is filled either
 * from an incoming Bundle by fromBundle or from explicit values through the nested Builder, and
 * toBundle turns it back into a Bundle. Both entry points reject a null kpiId or filterList and
 * accept a null requestType, so every instance carries all seven keys, which the unboxing getters
 * and toBundle depend on. equals and hashCode compare filterList by array contents.
 */
package com.ellavia.goals.creategoal;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.ui.text.BindingHelpers;
import app.util.UiHelpers;
import com.google.android.gms.internal.measurement.OutlinedSteps;
import com.ellavia.domain.model.goals.CustomFilterItem;
import viewmodels.ToStringHelper;

import java.util.Arrays;
import java.util.HashMap;

public class CustomRatingDialogArgs implements NavArgs {
    /**
     * Keyed by the Bundle keys, with boxed Integer and Boolean, String or CustomFilterItem array
     * values.
     */
    public final HashMap arguments = new HashMap();

    private CustomRatingDialogArgs() {
    }

    private CustomRatingDialogArgs(HashMap map) {
        // putAll copies the builder's entries into this object's own map, so later puts on the
        // builder's map leave a built instance unchanged. The filterList array itself is shared.
        this.arguments.putAll(map);
    }

    public CustomRatingDialogArgs(HashMap map, CustomRatingDialogArgs$1 ignored) {
        // Delegates to the map-copying constructor, and the trailing parameter is ignored.
        this(map);
    }

    /**
     * Checks kpiId, showUseThis, lastSelectedId, filterList, requestId, requestType and isEditable
     * in that order. It throws IllegalArgumentException at the first absent key or at a null kpiId
     * or filterList, and returns only after all seven are stored.
     */
    public static CustomRatingDialogArgs fromBundle(Bundle bundle) {
        CustomRatingDialogArgs customRatingDialogArgs = new CustomRatingDialogArgs();
        if (ToStringHelper.hasArgument(CustomRatingDialogArgs.class, bundle, "kpiId")) {
            String string = bundle.getString("kpiId");
            // A present but null value, or a value that is not a String, yields null here and gets
            // the non-null message rather than the missing one.
            if (string != null) {
                customRatingDialogArgs.arguments.put("kpiId", string);
                if (bundle.containsKey("showUseThis")) {
                    // Each helper call stores the current value and reports whether the next key is present.
                    if (!BindingHelpers.putAndContainsKey(bundle.getBoolean("showUseThis"), customRatingDialogArgs.arguments, "showUseThis", bundle, "lastSelectedId")) {
                        // Thrown when the lookahead for lastSelectedId fails, after showUseThis
                        // has already been stored.
                        throw new IllegalArgumentException("Required argument \"lastSelectedId\" is missing and does not have an android:defaultValue");
                    }
                    if (!OutlinedSteps.putIntThenHasKey(bundle.getInt("lastSelectedId"), customRatingDialogArgs.arguments, "lastSelectedId", bundle, "filterList")) {
                        throw new IllegalArgumentException("Required argument \"filterList\" is missing and does not have an android:defaultValue");
                    }
                    // Presence of filterList was confirmed by the lastSelectedId lookahead, so
                    // only a null or non-array value leaves this null.
                    Parcelable[] parcelableArray = bundle.getParcelableArray("filterList");
                    CustomFilterItem[] customFilterItemArr = null;
                    if (parcelableArray != null) {
                        // A Parcelable[] cannot be cast to CustomFilterItem[], so the elements are
                        // copied into a new array of the right type. System.arraycopy checks each
                        // element and throws ArrayStoreException if one is not a CustomFilterItem.
                        // An empty array gives an empty, non-null result that is accepted.
                        customFilterItemArr = new CustomFilterItem[parcelableArray.length];
                        System.arraycopy(parcelableArray, 0, customFilterItemArr, 0, parcelableArray.length);
                    }
                    if (customFilterItemArr != null) {
                        customRatingDialogArgs.arguments.put("filterList", customFilterItemArr);
                        if (bundle.containsKey("requestId")) {
                            if (!OutlinedSteps.putIntThenHasKey(bundle.getInt("requestId"), customRatingDialogArgs.arguments, "requestId", bundle, "requestType")) {
                                throw new IllegalArgumentException("Required argument \"requestType\" is missing and does not have an android:defaultValue");
                            }
                            // requestType is taken without a null check, so null is a legal value
                            // and flows through equals, hashCode and toBundle.
                            String string2 = bundle.getString("requestType");
                            customRatingDialogArgs.arguments.put("requestType", string2);
                            if (bundle.containsKey("isEditable")) {
                                boolean z = bundle.getBoolean("isEditable");
                                customRatingDialogArgs.arguments.put("isEditable", Boolean.valueOf(z));
                                return customRatingDialogArgs;
                            }
                            throw new IllegalArgumentException("Required argument \"isEditable\" is missing and does not have an android:defaultValue");
                        }
                        throw new IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"filterList\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"showUseThis\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"kpiId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"kpiId\" is missing and does not have an android:defaultValue");
    }

    public final CustomFilterItem[] getFilterList() {
        return (CustomFilterItem[]) this.arguments.get("filterList");
    }

    public final String getKpiId() {
        return (String) this.arguments.get("kpiId");
    }

    public final int getLastSelectedId() {
        return ((Integer) this.arguments.get("lastSelectedId")).intValue();
    }

    public final int getRequestId() {
        return ((Integer) this.arguments.get("requestId")).intValue();
    }

    public final String getRequestType() {
        return (String) this.arguments.get("requestType");
    }

    public final boolean isShowUseThis() {
        return ((Boolean) this.arguments.get("showUseThis")).booleanValue();
    }

    public final boolean isEditable() {
        return ((Boolean) this.arguments.get("isEditable")).booleanValue();
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Writes all seven keys unconditionally. The int and boolean getters unbox, so an instance
        // missing one of those keys throws NullPointerException here.
        bundle.putString("kpiId", getKpiId());
        bundle.putBoolean("showUseThis", isShowUseThis());
        bundle.putInt("lastSelectedId", getLastSelectedId());
        bundle.putParcelableArray("filterList", getFilterList());
        bundle.putInt("requestId", getRequestId());
        bundle.putString("requestType", getRequestType());
        bundle.putBoolean("isEditable", isEditable());
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CustomRatingDialogArgs customRatingDialogArgs = (CustomRatingDialogArgs) obj;
        if (this.arguments.containsKey("kpiId") != customRatingDialogArgs.arguments.containsKey("kpiId")) {
            return false;
        }
        if (getKpiId() != null ? !getKpiId().equals(customRatingDialogArgs.getKpiId()) : customRatingDialogArgs.getKpiId() != null) {
            return false;
        }
        // filterList is compared element by element with Arrays.equals, which matches the
        // Arrays.hashCode used in hashCode. The other keys compare presence first, then value.
        if (this.arguments.containsKey("showUseThis") != customRatingDialogArgs.arguments.containsKey("showUseThis") || isShowUseThis() != customRatingDialogArgs.isShowUseThis() || this.arguments.containsKey("lastSelectedId") != customRatingDialogArgs.arguments.containsKey("lastSelectedId") || getLastSelectedId() != customRatingDialogArgs.getLastSelectedId() || this.arguments.containsKey("filterList") != customRatingDialogArgs.arguments.containsKey("filterList") || !Arrays.equals(getFilterList(), customRatingDialogArgs.getFilterList()) || this.arguments.containsKey("requestId") != customRatingDialogArgs.arguments.containsKey("requestId") || getRequestId() != customRatingDialogArgs.getRequestId() || this.arguments.containsKey("requestType") != customRatingDialogArgs.arguments.containsKey("requestType")) {
            return false;
        }
        if (getRequestType() != null ? !getRequestType().equals(customRatingDialogArgs.getRequestType()) : customRatingDialogArgs.getRequestType() != null) {
            return false;
        }
        if (this.arguments.containsKey("isEditable") != customRatingDialogArgs.arguments.containsKey("isEditable") || isEditable() != customRatingDialogArgs.isEditable()) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // The same 31-multiplier fold as the filter direction, but with no action id term. For
        // example, a kpiId hashing to 5 with showUseThis true starts at (5+31)*31+1 = 1117.
        int hashCode = ((((isShowUseThis() ? 1 : 0) + ((getKpiId() != null ? getKpiId().hashCode() : 0) + 31) * 31) * 31 + getLastSelectedId()) * 31 + Arrays.hashCode(getFilterList())) * 31;
        if (getRequestType() != null) {
            i = getRequestType().hashCode();
        }
        return (isEditable() ? 1 : 0) + ((getRequestId() + hashCode) * 31 + i) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = UiHelpers.newStringBuilder("CustomRatingDialogArgs{kpiId=");
        builder.append(getKpiId());
        builder.append(", showUseThis=");
        builder.append(isShowUseThis());
        builder.append(", lastSelectedId=");
        builder.append(getLastSelectedId());
        builder.append(", filterList=");
        // Appended as an array reference, so the items themselves are not listed.
        builder.append(getFilterList());
        builder.append(", requestId=");
        builder.append(getRequestId());
        builder.append(", requestType=");
        builder.append(getRequestType());
        builder.append(", isEditable=");
        builder.append(isEditable());
        builder.append("}");
        return builder.toString();
    }

    /**
     * Collects and validates all seven values in its constructor, so build() has nothing left to
     * check. Each call to build() yields a new instance with its own copy of the map.
     */
    public static class Builder {
        public final HashMap arguments = new HashMap();

        public Builder(String str, boolean z, int i, CustomFilterItem[] customFilterItemArr, int i2, String str2, boolean z2) {
            HashMap hashMap = this.arguments;
            // kpiId is checked before filterList, so with both null the kpiId message is thrown.
            // requestType may be null.
            if (str != null) {
                hashMap.put("kpiId", str);
                hashMap.put("showUseThis", Boolean.valueOf(z));
                hashMap.put("lastSelectedId", Integer.valueOf(i));
                if (customFilterItemArr != null) {
                    hashMap.put("filterList", customFilterItemArr);
                    hashMap.put("requestId", Integer.valueOf(i2));
                    hashMap.put("requestType", str2);
                    hashMap.put("isEditable", Boolean.valueOf(z2));
                    return;
                }
                throw new IllegalArgumentException("Argument \"filterList\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"kpiId\" is marked as non-null but was passed a null value.");
        }

        public final CustomRatingDialogArgs build() {
            return new CustomRatingDialogArgs(arguments);
        }
    }
}
