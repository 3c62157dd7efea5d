package com.ellavia.more.holiday;

/**
 * The Hilt base casts its generated component to this type.
 */
public interface HolidayCalenderFragment_GeneratedInjector {
    /**
     * Injects the dependencies into {@link HolidayCalenderFragment}.
     */
    void injectHolidayCalenderFragment();

}
