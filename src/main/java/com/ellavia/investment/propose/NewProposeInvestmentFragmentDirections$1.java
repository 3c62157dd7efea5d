/*
 * Empty class whose only use here is as an extra, ignored constructor parameter type.
 */
package com.ellavia.investment.propose;

class NewProposeInvestmentFragmentDirections$1 {}
