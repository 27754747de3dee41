/*
 * Base for the X requests; toString turns the runtime subclass's fields into JSON with Gson.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.google.gson.Gson;

public class XBaseRequest {

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
