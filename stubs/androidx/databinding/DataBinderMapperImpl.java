/*
 * Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding build step
 * writes into an app (no data-binding compiler runs here): the mapper that DataBindingUtil asks.
 * It is the app module's mapper, com.ellavia.android.DataBinderMapperImpl, named by its class so
 * that builds without it still compile, with every mapper that one joins through
 * collectDependencies.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.ellavia.android.DataBinderMapperImpl");
    }
}
