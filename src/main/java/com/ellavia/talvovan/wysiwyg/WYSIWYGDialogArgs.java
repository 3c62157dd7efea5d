/*
 * Reads the five navigation arguments of the WYSIWYG dialog from a Bundle and keeps them in a
 * name-keyed map behind typed getters. fromBundle checks keys in a fixed order: jobDescFor,
 * jobType, functionId, jobFunctionName, templateName. It throws on the first key that is missing,
 * or for the strings and jobType, null, because none has a default. equals, hashCode and toString
 * all read the same five values.
 */
package com.ellavia.talvovan.wysiwyg;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import com.ellavia.domain.model.JobType;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class WYSIWYGDialogArgs implements NavArgs {
    /**
     * Maps argument name to value: Strings, the JobType, and a boxed Integer for functionId.
     * getFunctionId unboxes, so an absent functionId throws NullPointerException there.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from fromBundle, which returns one only after all five keys
     * are stored.
     */
    private WYSIWYGDialogArgs() {
    }

    public static WYSIWYGDialogArgs fromBundle(Bundle bundle) {
        WYSIWYGDialogArgs __result = new WYSIWYGDialogArgs();
        if (ToStringHelper.hasArgument(WYSIWYGDialogArgs.class, bundle, "jobDescFor")) {
            // Presence was already checked, so null here means the key held null or a non-String
            // value, for which Bundle.getString gives null.
            String jobDescFor = bundle.getString("jobDescFor");
            if (jobDescFor == null) {
                throw new IllegalArgumentException("Argument \"jobDescFor\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("jobDescFor", jobDescFor);
            // Each check throws before later keys are read, so the exception always names the
            // first problem in the order above.
            if (!bundle.containsKey("jobType")) {
                throw new IllegalArgumentException("Required argument \"jobType\" is missing and does not have an android:defaultValue");
            } else if (!Parcelable.class.isAssignableFrom(JobType.class) && !Serializable.class.isAssignableFrom(JobType.class)) {
                throw new UnsupportedOperationException(ToStringHelper.buildClassMessage(JobType.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            } else {
                // bundle.get returns an Object; a stored value of another type makes this cast
                // throw ClassCastException instead of IllegalArgumentException.
                JobType jobType = (JobType) bundle.get("jobType");
                if (jobType == null) {
                    throw new IllegalArgumentException("Argument \"jobType\" is marked as non-null but was passed a null value.");
                } else {
                    __result.arguments.put("jobType", jobType);
                    // Presence must be checked before reading functionId, because getInt returns 0
                    // for an absent key and would hide the omission.
                    if (!bundle.containsKey("functionId")) {
                        throw new IllegalArgumentException("Required argument \"functionId\" is missing and does not have an android:defaultValue");
                    } else {
                        // Stores the value and reports whether the next key is present
                        if (!com.google.android.gms.internal.measurement.OutlinedSteps.putIntThenHasKey(bundle.getInt("functionId"), __result.arguments, "functionId", bundle, "jobFunctionName")) {
                            throw new IllegalArgumentException("Required argument \"jobFunctionName\" is missing and does not have an android:defaultValue");
                        }
                        // Presence was confirmed by the preceding check, so only a null value
                        // remains to be rejected.
                        String jobFunctionName = bundle.getString("jobFunctionName");
                        if (jobFunctionName == null) {
                            throw new IllegalArgumentException("Argument \"jobFunctionName\" is marked as non-null but was passed a null value.");
                        }

                        __result.arguments.put("jobFunctionName", jobFunctionName);
                        String templateName;
                        // templateName is required as well: it throws whether the key is absent or
                        // holds null.
                        if (bundle.containsKey("templateName")) {
                            templateName = bundle.getString("templateName");
                            if (templateName == null) {
                                throw new IllegalArgumentException("Argument \"templateName\" is marked as non-null but was passed a null value.");
                            }
                        } else {
                            throw new IllegalArgumentException("Required argument \"templateName\" is missing and does not have an android:defaultValue");
                        }

                        // At this point all five keys are present, and the three Strings and
                        // jobType are non-null.
                        __result.arguments.put("templateName", templateName);
                        return __result;
                    }
                }
            }
        } else {
            throw new IllegalArgumentException("Required argument \"jobDescFor\" is missing and does not have an android:defaultValue");
        }
    }

    public final String getJobDescFor() {
        return (String) this.arguments.get("jobDescFor");
    }

    public final JobType getJobType() {
        return (JobType) this.arguments.get("jobType");
    }

    /**
     * Unboxes the stored Integer; fromBundle always stores one, since an int cannot be null.
     */
    public final int getFunctionId() {
        return (Integer) this.arguments.get("functionId");
    }

    public final String getJobFunctionName() {
        return (String) this.arguments.get("jobFunctionName");
    }

    public final String getTemplateName() {
        return (String) this.arguments.get("templateName");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            WYSIWYGDialogArgs that = (WYSIWYGDialogArgs) object;
            // Each field compares presence first, then values null-safely; functionId is compared
            // as a plain int.
            if (this.arguments.containsKey("jobDescFor") != that.arguments.containsKey("jobDescFor")) {
                return false;
            } else if (this.getJobDescFor() != null) {
                if (!this.getJobDescFor().equals(that.getJobDescFor())) {
                    return false;
                }
            } else if (that.getJobDescFor() != null) {
                return false;
            }

            if (this.arguments.containsKey("jobType") != that.arguments.containsKey("jobType")) {
                return false;
            } else if (this.getJobType() != null) {
                if (!this.getJobType().equals(that.getJobType())) {
                    return false;
                }
            } else if (that.getJobType() != null) {
                return false;
            }

            if (this.arguments.containsKey("functionId") != that.arguments.containsKey("functionId")) {
                return false;
            } else if (this.getFunctionId() != that.getFunctionId()) {
                return false;
            } else if (this.arguments.containsKey("jobFunctionName") != that.arguments.containsKey("jobFunctionName")) {
                return false;
            } else if (this.getJobFunctionName() != null) {
                if (!this.getJobFunctionName().equals(that.getJobFunctionName())) {
                    return false;
                }
            } else if (that.getJobFunctionName() != null) {
                return false;
            }

            // templateName is the last field checked; reaching the end means all five matched.
            if (this.arguments.containsKey("templateName") != that.arguments.containsKey("templateName")) {
                return false;
            } else if (this.getTemplateName() != null) {
                if (!this.getTemplateName().equals(that.getTemplateName())) {
                    return false;
                }
            } else if (that.getTemplateName() != null) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Null object fields count as 0. As a worked case, with all four object fields null and
        // functionId 2, the steps run 31 → 961 → 29793 → 923583 → 28631073. Real string hashes
        // make the int wrap silently.
        result = 31 * result + (this.getJobDescFor() != null ? this.getJobDescFor().hashCode() : 0);
        result = 31 * result + (this.getJobType() != null ? this.getJobType().hashCode() : 0);
        result = 31 * result + this.getFunctionId();
        result = 31 * result + (this.getJobFunctionName() != null ? this.getJobFunctionName().hashCode() : 0);
        result = 31 * result + (this.getTemplateName() != null ? this.getTemplateName().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Prints the fields in the same order fromBundle reads them, between braces after the
        // class label.
        return UiHelpers.newBuilderWith("WYSIWYGDialogArgs{jobDescFor=").append(this.getJobDescFor()).append(", jobType=").append(this.getJobType()).append(", functionId=").append(this.getFunctionId()).append(", jobFunctionName=").append(this.getJobFunctionName()).append(", templateName=").append(this.getTemplateName()).append("}").toString();
    }
}
