package com.ralneza.honesthour.activities

import com.ralneza.honesthour.models.NotificationListItemVO

import java.util.Comparator

/** Comparator to order items by sort date from newest to oldest  */
class DateDescendingComparator : Comparator<Any> {
    /**
     * rhs is passed first so the order runs newest to oldest. Any argument that is not a
     * NotificationListItemVO throws ClassCastException.
     */
    override fun compare(lhs: Any, rhs: Any): Int {
        return compareValues((rhs as NotificationListItemVO).sortDate, (lhs as NotificationListItemVO).sortDate)
    }
}
