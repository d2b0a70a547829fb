/*
 * Wraps a String as a request payload tagged with the factory's shared text/plain content type.
 */
package com.zennovan.sdk.data.api;

import http.RequestPayload;

import java.io.IOException;

import retrofit2.Converter;

public final class StringRequestConverter implements Converter<String, RequestPayload> {

    @Override
    public final RequestPayload convert(String value) throws IOException {
        return RequestPayload.create(StringConverterFactory.MEDIA_TYPE, value);
    }
}
