/*
 * Turns a String argument into a request body tagged with the factory's text/plain media type.
 */
package com.bs.doostino.app.api;

import java.io.IOException;

import okhttp3.RequestBody;
import retrofit2.Converter;

public final class StringRequestConverter implements Converter<String, RequestBody> {
    @Override
    public RequestBody convert(String value) throws IOException {
        return RequestBody.create(StringConverterFactory.getMediaType(), value);
    }
}
