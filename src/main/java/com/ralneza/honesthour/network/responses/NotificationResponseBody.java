/*
 * Gson model mapping each JSON key of a notification one-to-one onto a same-named field; it has no
 * nested objects or lists. Numbers bind as Long and texts as String. The field initializers give
 * 0L or the empty string when a key is missing. Nothing is validated or converted beyond Gson's
 * binding, so createdTime stays raw text.
 */
package com.ralneza.honesthour.network.responses;

import com.google.gson.annotations.SerializedName;
import com.ralneza.honesthour.network.base.BaseResponse;

/**
 * Holds the fields of one notification. Every field is boxed or
 * a reference, so each can hold null.
 */
public final  class NotificationResponseBody extends BaseResponse {
    /**
     * The 0L default covers a missing key only; compare Long values with equals, since == compares
     * references outside the small cached range.
     */
    @SerializedName("notificationId")
    private Long notificationId = 0L;
    @SerializedName("title")
    private String title = "";
    @SerializedName("message")
    private String message = "";
    @SerializedName("description")
    private String description = "";
    /**
     * Numeric code that sits beside the notiTypeDesc text.
     */
    @SerializedName("notiType")
    private Long notiType = 0L;
    @SerializedName("notiTypeDesc")
    private String notiTypeDesc = "";
    @SerializedName("sendToType")
    private Long sendToType = 0L;
    /**
     * Kept as the raw text the server sends; any date parsing is left to callers.
     */
    @SerializedName("createdTime")
    private String createdTime = "";
    @SerializedName("sound")
    private String sound = "";
    /**
     * The empty-string default applies only when the key is missing.
     */
    @SerializedName("image")
    private String image = "";

    public final String getCreatedTime() {
        return this.createdTime;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Long getNotiType() {
        return this.notiType;
    }

    public final String getNotiTypeDesc() {
        return this.notiTypeDesc;
    }

    public final Long getNotificationId() {
        return this.notificationId;
    }

    public final Long getSendToType() {
        return this.sendToType;
    }

    public final String getSound() {
        return this.sound;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setNotiType(Long notiType) {
        this.notiType = notiType;
    }

    public final void setNotiTypeDesc(String notiTypeDesc) {
        this.notiTypeDesc = notiTypeDesc;
    }

    public final void setNotificationId(Long notificationId) {
        this.notificationId = notificationId;
    }

    public final void setSendToType(Long sendToType) {
        this.sendToType = sendToType;
    }

    public final void setSound(String sound) {
        this.sound = sound;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
