/*
 * Holds a mutable list of LocalDate values, empty by default.
 */
package com.ralneza.honesthour.models

import java.time.LocalDate

data class InfoWeekVO(
    var daysList: MutableList<LocalDate> = mutableListOf()
)
