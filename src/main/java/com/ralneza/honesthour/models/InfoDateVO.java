/*
 * Mutable date entry whose date, dateNo, monthName and dayName keys Gson fills, while
 * isDisableDate, isSelected and dayNameDesc carry no annotation and are changed through setters.
 * Every string starts as "" and both flags as false, so a fresh object returns no null until a
 * setter stores one.
 */
package com.ralneza.honesthour.models;

import com.google.gson.annotations.SerializedName;

public final class InfoDateVO {
    @SerializedName("date")
    private String dateFormatted = "";
    @SerializedName("dateNo")
    private String dayNumber = "";
    private boolean isDisableDate;
    private boolean isSelected;
    @SerializedName("monthName")
    private String monthName = "";
    @SerializedName("dayName")
    private String showDayName = "";
    private String dayNameDesc = "";

    public final String getDateFormatted() {
        return this.dateFormatted;
    }

    public final String getDayNameDesc() {
        return this.dayNameDesc;
    }

    public final String getDayNumber() {
        return this.dayNumber;
    }

    public final String getMonthName() {
        return this.monthName;
    }

    public final String getShowDayName() {
        return this.showDayName;
    }

    public final boolean isDisableDate() {
        return this.isDisableDate;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setDateFormatted(String dateFormatted) {
        this.dateFormatted = dateFormatted;
    }

    public final void setDayNameDesc(String dayNameDesc) {
        this.dayNameDesc = dayNameDesc;
    }

    public final void setDayNumber(String dayNumber) {
        this.dayNumber = dayNumber;
    }

    public final void setDisableDate(boolean isDisableDate) {
        this.isDisableDate = isDisableDate;
    }

    public final void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setShowDayName(String showDayName) {
        this.showDayName = showDayName;
    }
}
