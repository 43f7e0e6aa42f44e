/*
 * Holds a Long id that Gson writes under the key notificationId, not id, so renaming the field
 * does not change the JSON.
 */
package com.ralneza.honesthour.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NotificationDetailRequest {

    @SerializedName("notificationId")
    private Long id;

    public final Long getId() {
        return id;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public NotificationDetailRequest(Long id) {
        this.id = id;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public NotificationDetailRequest(Long id, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 1 stores Long 0; mask 0 stores the argument, null included.
        this((mask & 1) != 0 ? Long.valueOf(0L) : id);
    }

    public NotificationDetailRequest() {
        this(null, 1, null);
    }
}
