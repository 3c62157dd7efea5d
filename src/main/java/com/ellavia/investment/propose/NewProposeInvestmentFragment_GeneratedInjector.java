/*
 * Interface declaring one no-argument void method named injectFragment.
 */
package com.ellavia.investment.propose;

public interface NewProposeInvestmentFragment_GeneratedInjector {
    void injectFragment();
}
