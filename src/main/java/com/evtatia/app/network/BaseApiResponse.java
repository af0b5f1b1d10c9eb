/*
 * Common reply wrapper with a message, a result object and a status flag, each mapped to its JSON
 * key by SerializedName and accessed through plain getters and setters.
 */
package com.evtatia.app.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONObject;

public class BaseApiResponse implements Serializable {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("result")
    private JSONObject result;

    /**
     * A primitive, so a reply without a status key leaves it false.
     */
    @Expose
    @SerializedName("status")
    private boolean status;

    public String getMessage() {
        return message;
    }

    public JSONObject getResult() {
        return result;
    }

    public boolean isStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(JSONObject result) {
        this.result = result;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
