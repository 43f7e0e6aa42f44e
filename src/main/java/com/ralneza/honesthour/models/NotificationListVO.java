/*
 * Mutable group of notification items under one header title. The header is checked against null
 * in both the constructor and its setter, while the item list accepts null. The no-arg constructor
 * starts with "" and a new empty ArrayList.
 */
package com.ralneza.honesthour.models;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationListVO {
    private String headerTitle;
    private List<NotificationListItemVO> notificationItemList;

    public NotificationListVO() {
        this(null, null, 3, null);
    }

    public NotificationListVO(String headerTitle, List<NotificationListItemVO> notificationItemList) {
        // A null headerTitle throws here, so the masked constructor substitutes "" when bit 1 is
        // set, which keeps the no-arg path from failing.
        Intrinsics.checkNotNullParameter(headerTitle, "headerTitle");
        this.headerTitle = headerTitle;
        this.notificationItemList = notificationItemList;
    }

    public NotificationListVO(String headerTitle, List notificationItemList, int mask, DefaultConstructorMarker marker) {
        // Mask 3 gives headerTitle "" and a fresh ArrayList, so each default object owns its own
        // list.
        this((mask & 1) != 0 ? "" : headerTitle, (mask & 2) != 0 ? new ArrayList() : notificationItemList);
    }

    public final String getHeaderTitle() {
        return this.headerTitle;
    }

    public final List<NotificationListItemVO> getNotificationItemList() {
        return this.notificationItemList;
    }

    public final void setHeaderTitle(String headerTitle) {
        Intrinsics.checkNotNullParameter(headerTitle, "<set-?>");
        this.headerTitle = headerTitle;
    }

    public final void setNotificationItemList(List<NotificationListItemVO> notificationItemList) {
        this.notificationItemList = notificationItemList;
    }
}
