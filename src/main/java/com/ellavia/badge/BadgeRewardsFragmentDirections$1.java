/*
 * Empty marker type, passed only to select the public constructor of ActionToDetailDialog.
 */
package com.ellavia.badge;

class BadgeRewardsFragmentDirections$1 {}
