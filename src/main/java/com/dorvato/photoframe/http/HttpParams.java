/*
 * Collects a request's address and string fields; add calls chain, and getParam hands the fields
 * and URL to StringUtil.
 */
package com.dorvato.photoframe.http;

import android.content.Context;

import com.dorvato.photoframe.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * A request's address and fields; the fields go out AES-encrypted in the single param "v".
 */
public class HttpParams {

    private final String url;
    private final HashMap<String, String> fields = new HashMap<>();

    /**
     * The one-argument form builds params with an empty URL.
     */
    public HttpParams(Context context) {
        this(context, "");
    }

    public HttpParams(Context context, String url) {
        this.url = url;
    }

    /**
     * Returns this for chaining; adding a key again replaces its earlier value.
     */
    public HttpParams add(String key, String value) {
        fields.put(key, value);
        return this;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getParam() {
        return StringUtil.INSTANCE.getAesEncodeStr(fields, url);
    }
}
