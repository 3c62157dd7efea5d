/*
 * Navigation action toward the job description dialog, carrying jobDescFor, jobType, functionId,
 * jobFunctionName and templateName. The constructor null-checks the four object arguments and
 * stores all five in argMap. getArguments turns that map into the Bundle that navigation passes
 * on, and getActionId supplies the action's resource id. The getters, equals, hashCode and
 * toString read the same map, so two instances are equal when their arguments and action id match.
 */
package com.ellavia.talvovan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.JobType;

import java.io.Serializable;
import java.util.HashMap;

import navargs.ToStringHelper;
import app.util.UiHelpers;

public class TalvoVanNavGraphDirections$ActionToJobDescDialog implements NavDirections {
    /**
     * Maps argument name to value, with functionId boxed as an Integer; only the constructor
     * writes it.
     */
    public final HashMap argMap;

    /**
     * Checks and puts run in parameter order, so the first null argument throws before later ones
     * are stored; functionId is an int and needs no check.
     */
    private TalvoVanNavGraphDirections$ActionToJobDescDialog(String jobDescFor, JobType jobType, int functionId, String jobFunctionName, String templateName) {
        this.argMap = new HashMap();
        if (jobDescFor == null) {
            throw new IllegalArgumentException("Argument \"jobDescFor\" is marked as non-null but was passed a null value.");
        } else {
            this.argMap.put("jobDescFor", jobDescFor);
            if (jobType == null) {
                throw new IllegalArgumentException("Argument \"jobType\" is marked as non-null but was passed a null value.");
            } else {
                this.argMap.put("jobType", jobType);
                this.argMap.put("functionId", functionId);
                if (jobFunctionName == null) {
                    throw new IllegalArgumentException("Argument \"jobFunctionName\" is marked as non-null but was passed a null value.");
                } else {
                    this.argMap.put("jobFunctionName", jobFunctionName);
                    if (templateName == null) {
                        throw new IllegalArgumentException("Argument \"templateName\" is marked as non-null but was passed a null value.");
                    } else {
                        this.argMap.put("templateName", templateName);
                    }
                }
            }
        }
    }

    /**
     * The extra parameter is not used; it only gives this public constructor a signature distinct
     * from the private one it forwards to.
     */
    public TalvoVanNavGraphDirections$ActionToJobDescDialog(String jobDescFor, JobType jobType, int functionId, String jobFunctionName, String templateName, TalvoVanNavGraphDirections$1 synthetic) {
        this(jobDescFor, jobType, functionId, jobFunctionName, templateName);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // Each argument goes into the bundle only if its key is present, with strings stored via
        // putString and functionId via putInt.
        if (this.argMap.containsKey("jobDescFor")) {
            __outBundle.putString("jobDescFor", (String)this.argMap.get("jobDescFor"));
        }

        if (this.argMap.containsKey("jobType")) {
            JobType jobTypeValue = (JobType)this.argMap.get("jobType");
            // Parcelable is preferred when JobType implements it; a null value also takes this
            // branch, since Class.cast accepts null.
            if (Parcelable.class.isAssignableFrom(JobType.class) || jobTypeValue == null) {
                __outBundle.putParcelable("jobType", (Parcelable)Parcelable.class.cast(jobTypeValue));
            } else {
                // A JobType that is neither Parcelable nor Serializable cannot be stored, so this
                // throws UnsupportedOperationException.
                if (!Serializable.class.isAssignableFrom(JobType.class)) {
                    throw new UnsupportedOperationException(ToStringHelper.appendClassName(JobType.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }

                // Reached only for a non-null value of a Serializable, non-Parcelable JobType.
                __outBundle.putSerializable("jobType", (Serializable)Serializable.class.cast(jobTypeValue));
            }
        }

        if (this.argMap.containsKey("functionId")) {
            __outBundle.putInt("functionId", (Integer)this.argMap.get("functionId"));
        }

        if (this.argMap.containsKey("jobFunctionName")) {
            __outBundle.putString("jobFunctionName", (String)this.argMap.get("jobFunctionName"));
        }

        if (this.argMap.containsKey("templateName")) {
            __outBundle.putString("templateName", (String)this.argMap.get("templateName"));
        }

        return __outBundle;
    }

    @Override
    public final int getActionId() {
        // The same constant for every instance, taken from the app's R resource class.
        return R.id.action_to_job_desc_dialog;
    }

    public final String getJobDescFor() {
        return (String)this.argMap.get("jobDescFor");
    }

    public final JobType getJobType() {
        return (JobType)this.argMap.get("jobType");
    }

    public final int getFunctionId() {
        // Unboxes the Integer that the constructor stored.
        return (Integer)this.argMap.get("functionId");
    }

    public final String getJobFunctionName() {
        return (String)this.argMap.get("jobFunctionName");
    }

    public final String getTemplateName() {
        return (String)this.argMap.get("templateName");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            TalvoVanNavGraphDirections$ActionToJobDescDialog that = (TalvoVanNavGraphDirections$ActionToJobDescDialog)object;
            // Each argument is compared first by key presence and then by value, treating two
            // nulls as equal; the first difference returns false.
            if (this.argMap.containsKey("jobDescFor") != that.argMap.containsKey("jobDescFor")) {
                return false;
            } else if (this.getJobDescFor() != null) {
                if (!this.getJobDescFor().equals(that.getJobDescFor())) {
                    return false;
                }
            } else if (that.getJobDescFor() != null) {
                return false;
            }

            if (this.argMap.containsKey("jobType") != that.argMap.containsKey("jobType")) {
                return false;
            } else if (this.getJobType() != null) {
                if (!this.getJobType().equals(that.getJobType())) {
                    return false;
                }
            } else if (that.getJobType() != null) {
                return false;
            }

            if (this.argMap.containsKey("functionId") != that.argMap.containsKey("functionId")) {
                return false;
            } else if (this.getFunctionId() != that.getFunctionId()) {
                return false;
            } else if (this.argMap.containsKey("jobFunctionName") != that.argMap.containsKey("jobFunctionName")) {
                return false;
            } else if (this.getJobFunctionName() != null) {
                if (!this.getJobFunctionName().equals(that.getJobFunctionName())) {
                    return false;
                }
            } else if (that.getJobFunctionName() != null) {
                return false;
            }

            if (this.argMap.containsKey("templateName") != that.argMap.containsKey("templateName")) {
                return false;
            } else if (this.getTemplateName() != null) {
                if (!this.getTemplateName().equals(that.getTemplateName())) {
                    return false;
                }
            } else if (that.getTemplateName() != null) {
                return false;
            }

            // The action id is compared last, after every argument has matched.
            return this.getActionId() == that.getActionId();
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the arguments and then the action id with a multiplier of 31. For example, if the
        // first two hashes were 2 and 3, result goes from 1 to 31*1+2 = 33 to 31*33+3 = 1026.
        // Larger values wrap on int overflow.
        int result = 1;
        result = 31 * result + (this.getJobDescFor() != null ? this.getJobDescFor().hashCode() : 0);
        result = 31 * result + (this.getJobType() != null ? this.getJobType().hashCode() : 0);
        // functionId adds its raw value, so functionIds 4 and 5 differ by 31^3 in the final hash
        // when the other fields match.
        result = 31 * result + this.getFunctionId();
        result = 31 * result + (this.getJobFunctionName() != null ? this.getJobFunctionName().hashCode() : 0);
        result = 31 * result + (this.getTemplateName() != null ? this.getTemplateName().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    @Override
    public final String toString() {
        // Prints the action id first, then all five arguments in constructor order.
        return UiHelpers.newBuilderWith("ActionToJobDescDialog(actionId=")
                .append(this.getActionId())
                .append("){jobDescFor=")
                .append(this.getJobDescFor())
                .append(", jobType=")
                .append(this.getJobType())
                .append(", functionId=")
                .append(this.getFunctionId())
                .append(", jobFunctionName=")
                .append(this.getJobFunctionName())
                .append(", templateName=")
                .append(this.getTemplateName())
                .append("}").toString();
    }
}
