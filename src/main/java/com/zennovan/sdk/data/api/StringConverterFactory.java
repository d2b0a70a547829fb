/*
 * Lets Retrofit handle plain String bodies. The factory returns a request or response converter
 * only when the declared type is exactly String, and returns null otherwise, so Retrofit moves on
 * to its other registered factories.
 */
package com.zennovan.sdk.data.api;

import androidx.annotation.Keep;

import http.ContentType;
import http.RequestPayload;
import http.ResponsePayload;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
public class StringConverterFactory extends Converter.Factory {

    /**
     * The text/plain content type that StringRequestConverter attaches to every request body.
     */
    static final ContentType MEDIA_TYPE = ContentType.Parser.parse("text/plain");

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    @Override
    public Converter<?, RequestPayload> requestBodyConverter(Type type,
                                                             Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Only an exact class match counts, so a CharSequence or Object parameter is not handled
        // here.
        if (String.class.equals(type)) {
            return new StringRequestConverter();
        }
        return null;
    }

    @Override
    public Converter<ResponsePayload, ?> responseBodyConverter(Type type,
                                                        Annotation[] annotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new StringResponseConverter();
        }
        return null;
    }
}
