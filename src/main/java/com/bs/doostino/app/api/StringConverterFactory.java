/*
 * Gives Retrofit plain-text handling for String bodies. For a request or response type of exactly
 * String it returns a converter that writes or reads text/plain. For every other type it returns
 * null, so Retrofit tries the next registered factory.
 */
package com.bs.doostino.app.api;

import androidx.annotation.Keep;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

@Keep
public class StringConverterFactory extends Converter.Factory {
    /**
     * Built once and shared, since StringRequestConverter reads it through getMediaType for every
     * request body.
     */
    private static final MediaType MEDIA_TYPE = MediaType.get("text/plain");

    public static MediaType getMediaType() {
        return MEDIA_TYPE;
    }

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new StringRequestConverter();
        }

        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new StringResponseConverter();
        }
        return null;
    }
}
