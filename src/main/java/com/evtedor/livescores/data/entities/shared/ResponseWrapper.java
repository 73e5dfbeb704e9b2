package com.evtedor.livescores.data.entities.shared;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope the sports API puts around every payload: {"data": ...}.
 */
public class ResponseWrapper<T> {
    @SerializedName("data")
    private T content;

    public ResponseWrapper(T data) {
        this.content = data;
    }

    @SerializedName("dateCached")
    private String dateCached;

    public T getData() {
        return content;
    }

    /** When the server built the payload ("yyyy-MM-dd HH:mm:ss", UTC); null when not given. */
    public String getDateCached() {
        return dateCached;
    }
}
