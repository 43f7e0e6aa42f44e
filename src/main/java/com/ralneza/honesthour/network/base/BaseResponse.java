/*
 * Carries the status fields common to server replies: a responseCode string, a responseMessage, a
 * list of BaseError entries and a playStoreUrl, all exposed through final getters and setters.
 * Subclasses add a data payload, and ApiServices uses this class directly when a call returns
 * nothing more.
 */
package com.ralneza.honesthour.network.base;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BaseResponse {

    @SerializedName("responseCode")
    private String responseCode;
    @SerializedName("responseMessage")
    private String responseMessage;
    @SerializedName("error")
    private List<BaseError> error;
    @SerializedName("playStoreUrl")
    private String playStoreUrl;

    {
        // The list starts empty, so when deserialization runs this constructor and the reply has
        // no error key, callers get an empty list instead of null. setError can still replace it
        // with null.
        error = new ArrayList<>();
    }

    public BaseResponse() {
    }

    public final String getResponseCode() {
        return responseCode;
    }

    public final void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public final String getResponseMessage() {
        return responseMessage;
    }

    public final void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public final List<BaseError> getError() {
        return error;
    }

    public final void setError(List<BaseError> error) {
        this.error = error;
    }

    public final String getPlayStoreUrl() {
        return playStoreUrl;
    }

    public final void setPlayStoreUrl(String playStoreUrl) {
        this.playStoreUrl = playStoreUrl;
    }
}
