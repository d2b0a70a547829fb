/*
 * Reads an entire response body into one String; OkHttp's string() buffers it all and closes the
 * body.
 */
package com.bs.doostino.app.api;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class StringResponseConverter implements Converter<ResponseBody, String> {
    @Override
    public String convert(ResponseBody response) throws IOException {
        return response.string();
    }
}
