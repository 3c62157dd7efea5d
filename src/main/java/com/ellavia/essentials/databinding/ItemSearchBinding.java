/*
 * Declares the image and name views of an employee search row and two bindable variables: the
 * Employee shown and the OnItemClickListener that receives it on click.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.tasks.Employee;
import com.ellavia.essentials.widget.EllaViaImageView;

public abstract class ItemSearchBinding extends ViewDataBinding {
    public final EllaViaImageView image;
    public final AppCompatTextView nameText;


    /**
     * Both fields are filled through the abstract setters, and the concrete binding reads them
     * both when binding and when a row is clicked.
     */
    @Bindable
    public Employee mEmployee;
    @Bindable
    public OnItemClickListener<Employee> mOnItemClickListener;

    public ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, EllaViaImageView image, AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.nameText = nameText;
    }
    public abstract void setEmployee(Employee employee);
    public Employee getEmployee() {
        return mEmployee;
    }

    public abstract void setOnItemClickListener(OnItemClickListener<Employee> onItemClickListener);
    public OnItemClickListener<Employee> getOnItemClickListener() {
        return mOnItemClickListener;
    }
}
