/*
 * Pairs a userId with a moodTypeId, serialized under those keys; both default to 0 through the
 * mask constructor, and the no-argument form sets both bits so neither field starts null.
 */
package com.ralneza.honesthour.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmotionRequest {

    @SerializedName("moodTypeId")
    private Integer moodTypeId;

    @SerializedName("userId")
    private Integer userId;

    public final Integer getMoodTypeId() {
        return moodTypeId;
    }

    public final Integer getUserId() {
        return userId;
    }

    public final void setMoodTypeId(Integer moodTypeId) {
        this.moodTypeId = moodTypeId;
    }

    public final void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Argument order is userId then moodTypeId, the reverse of the field order, so mask bit 1 maps
     * to userId and bit 2 to moodTypeId.
     */
    public EmotionRequest(Integer userId, Integer moodTypeId) {
        this.userId = userId;
        this.moodTypeId = moodTypeId;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public EmotionRequest(Integer userId, Integer moodTypeId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? Integer.valueOf(0) : userId, (mask & 2) != 0 ? Integer.valueOf(0) : moodTypeId);
    }

    public EmotionRequest() {
        this(null, null, 3, null);
    }
}
