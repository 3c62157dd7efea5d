/*
 * Interface with one abstract inject() method that takes no arguments and returns nothing.
 */
package com.ellavia.pipApproval;

public interface PipApprovalFragment_GeneratedInjector
{

    public abstract void inject();
}
