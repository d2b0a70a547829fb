/*
 * Turns a response payload into a String through its string method, for Retrofit calls declared to
 * return String.
 */
package com.zennovan.sdk.data.api;

import http.ResponsePayload;

import java.io.IOException;

import retrofit2.Converter;

public final class StringResponseConverter implements Converter<ResponsePayload, String> {
    @Override
    public final String convert(ResponsePayload value) throws IOException {
        return value.string();
    }
}
