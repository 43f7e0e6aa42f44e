/*
 * Holds one error entry from a server reply, pairing the errorMessage and fieldCode JSON keys with
 * plain getters and setters. BaseResponse keeps a list of these entries.
 */
package com.ralneza.honesthour.network.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class BaseError implements Serializable {

    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("fieldCode")
    private String fieldCode;

    public BaseError() {
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final String getFieldCode() {
        return fieldCode;
    }

    public final void setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
    }
}
