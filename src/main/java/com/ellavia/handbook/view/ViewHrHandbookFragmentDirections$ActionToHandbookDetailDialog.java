/*
 * Carries the two navigation arguments for the action to the handbook detail dialog: a non-null
 * HrHandbook and a non-null request title, both kept in a string-keyed map. The navigation
 * component reads getActionId for the destination and getArguments for a Bundle built from that
 * map, where the handbook is written as Parcelable or Serializable depending on its class. equals,
 * hashCode and toString all read the same two keys plus the action id, so adding an argument means
 * updating each of them together.
 */
package com.ellavia.handbook.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.util.UiHelpers;
import com.ellavia.android.R;
import com.ellavia.domain.model.more.HrHandbook;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class ViewHrHandbookFragmentDirections$ActionToHandbookDetailDialog implements NavDirections {
    /**
     * Keys are "handbook" and "requestTitle"; both are present after construction because the
     * constructor rejects a null for each before storing it.
     */
    public final HashMap arguments;

    /**
     * With both values null, the handbook error is thrown first and nothing is stored.
     */
    private ViewHrHandbookFragmentDirections$ActionToHandbookDetailDialog(HrHandbook hrHandbook, String requestTitle) {
        this.arguments = new HashMap();
        if (hrHandbook == null) {
            throw new IllegalArgumentException("Argument \"handbook\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("handbook", hrHandbook);
        if (requestTitle == null) {
            throw new IllegalArgumentException("Argument \"requestTitle\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("requestTitle", requestTitle);
    }

    /**
     * The third parameter is ignored; this public constructor just forwards to the validating
     * private one.
     */
    public ViewHrHandbookFragmentDirections$ActionToHandbookDetailDialog(HrHandbook hrHandbook, String requestTitle, ViewHrHandbookFragmentDirections$1 viewHrHandbookFragmentDirections$1) {
        this(hrHandbook, requestTitle);
    }

    public final HrHandbook getHandbook() {
        return (HrHandbook) this.arguments.get("handbook");
    }

    public final String getRequestTitle() {
        return (String) this.arguments.get("requestTitle");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ViewHrHandbookFragmentDirections$ActionToHandbookDetailDialog other = (ViewHrHandbookFragmentDirections$ActionToHandbookDetailDialog) obj;
        if (this.arguments.containsKey("handbook") != other.arguments.containsKey("handbook")) {
            return false;
        }
        if (getHandbook() == null ? other.getHandbook() != null : !getHandbook().equals(other.getHandbook())) {
            return false;
        }
        if (this.arguments.containsKey("requestTitle") != other.arguments.containsKey("requestTitle")) {
            return false;
        }
        if (getRequestTitle() == null ? other.getRequestTitle() != null : !getRequestTitle().equals(other.getRequestTitle())) {
            return false;
        }
        // Two actions with equal arguments still differ if their action ids differ, although this
        // class always returns the same id.
        return getActionId() == other.getActionId();
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_handbook_detail_dialog;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("handbook")) {
            HrHandbook hrHandbook = (HrHandbook) this.arguments.get("handbook");
            // The Serializable branch is taken only when HrHandbook is not Parcelable and the
            // value is non-null, and it throws when the class is neither; a Parcelable class or a
            // null value goes to putParcelable.
            if (!Parcelable.class.isAssignableFrom(HrHandbook.class) && hrHandbook != null) {
                if (!Serializable.class.isAssignableFrom(HrHandbook.class)) {
                    throw new UnsupportedOperationException(ToStringHelper.buildClassMessage(HrHandbook.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("handbook", (Serializable) Serializable.class.cast(hrHandbook));
            } else {
                bundle.putParcelable("handbook", (Parcelable) Parcelable.class.cast(hrHandbook));
            }
        }
        if (this.arguments.containsKey("requestTitle")) {
            bundle.putString("requestTitle", (String) this.arguments.get("requestTitle"));
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Worked example: with both values null the result is actionId + ((0 + 31) * 31 + 0) * 31,
        // that is actionId + 29791.
        return getActionId() + ((((getHandbook() != null ? getHandbook().hashCode() : 0) + 31) * 31) + (getRequestTitle() != null ? getRequestTitle().hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("ActionToHandbookDetailDialog(actionId=").append(getActionId()).append("){handbook=").append(getHandbook()).append(", requestTitle=").append(getRequestTitle()).append("}").toString();
    }
}
