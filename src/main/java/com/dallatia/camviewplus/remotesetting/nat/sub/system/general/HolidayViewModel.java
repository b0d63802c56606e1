/*
 * Acts as the activity-level model for the holiday screens. It owns the shared repository and
 * turns navigation requests into view events whose type is the destination name. It also defines
 * the string constants these screens use as event types and messages. Fragments obtain it from the
 * activity, so the repository and navigation requests outlive any single fragment's view.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general;

import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.BaseUserViewModel;

public class HolidayViewModel extends BaseUserViewModel {

    /**
     * navigate sends these names as view event types, so an observer tells them apart from the
     * event names below only by their string values.
     */
    final static String holidayListDestination = "holiday_list";
    final static String holidayEditDestination = "holiday_edit";

    final static String queryFailedEvent = "queryFailed";
    final static String queryExceptionEvent = "queryException";
    final static String saveFailedEvent = "saveFailed";
    final static String saveSuccessEvent = "saveSuccess";
    final static String updateUiEvent = "updateUI";
    final static String holidayNameEmptyEvent = "holiday_name_empty";
    final static String timePeriodErrorEvent = "time_period_error";

    final static String startDateErrorMessage = "The start date error!";
    final static String endDateErrorMessage = "The end date error!";
    final static String overlapErrorMessage = "holidays data overlap!";

    private HolidayRepository holidayRepository;

    public HolidayRepository getHolidayRepository() {
        return holidayRepository;
    }

    /**
     * Only raises a view event carrying the destination string, and the actual screen switch is
     * left to whatever observes this model's events.
     */
    public void navigate(String destination) {
        setViewEvent(new ViewEvent<>(destination));
    }

    public void setHolidayRepository(HolidayRepository holidayRepository) {
        this.holidayRepository = holidayRepository;
    }
}
