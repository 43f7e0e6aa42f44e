/*
 * Plain holder for a notification id, type and consultant id, with zero defaults.
 */
package com.ralneza.honesthour.models

data class NotificationStoreVO(
    var notificationId: Long? = 0,
    var notificationType: Int = 0,
    var videoConsultantId: Int = 0
)
