/*
 * Turns the text of an API error body into one message string. Callers go through the single
 * static Companion instance: getApiErrorJsonData parses the text into a JSON object, binds it to
 * BaseResponse with Gson, then picks a message from the response code and error list. Parse and
 * binding failures are caught, and their exception message is returned instead of an API message.
 */
package com.ralneza.honesthour.network.responseJsonPraser;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.ralneza.honesthour.network.base.BaseError;
import com.ralneza.honesthour.network.base.BaseResponse;

import java.util.List;
import java.util.Objects;

public class JsonCatchParser {
    /**
     * The private constructor makes this the only instance, so callers write
     * JsonCatchParser.Companion.getApiErrorJsonData(text).
     */
    public static final Companion Companion = new Companion();

    public static final  class Companion {
        private Companion() {
        }

        // Returns the first error message, else the response message; "1001" when the code is "1001"
        public final String getApiErrorJsonData(String errorString) {
            String msg;
            try {
                // Malformed text throws JsonParseException; empty, null, array or bare-value text
                // throws IllegalStateException. The outer handler catches both.
                JsonObject jsonObject = JsonParser.parseString(errorString).getAsJsonObject();
                try {
                    BaseResponse parsedData = new Gson().fromJson(jsonObject, BaseResponse.class);
                    if (parsedData != null) {
                        // Objects.equals is null-safe, so a reply with no code takes this branch
                        // rather than throwing.
                        if (!Objects.equals(parsedData.getResponseCode(), "1001")) {
                            if (parsedData.getError() == null) {
                                // String.valueOf turns a null message into the text "null", not an
                                // empty string.
                                msg = String.valueOf(parsedData.getResponseMessage());
                            } else {
                                List<BaseError> error = parsedData.getError();
                                if (error.size() <= 0) {
                                    msg = String.valueOf(parsedData.getResponseMessage());
                                } else {
                                    List<BaseError> errorList = parsedData.getError();
                                    // Only the first error is reported; any later entries are
                                    // dropped.
                                    msg = String.valueOf(errorList.get(0).getErrorMessage());
                                }
                            }
                        } else {
                            msg = "1001";
                        }
                    } else {
                        msg = "";
                    }
                    return msg;
                } catch (JsonParseException e) {
                    return String.valueOf(e.getMessage());
                }
            } catch (JsonParseException | IllegalStateException e) {
                return String.valueOf(e.getMessage());
            }
        }
    }
}
