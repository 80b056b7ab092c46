/*
 * For any requested type T it asks Retrofit for the next converter able to read Envelope<T>, then
 * wraps that converter so callers receive T directly.
 */
package com.dorvavo.magclonerreader.retrofit;

import com.google.gson.reflect.TypeToken;
import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Unwraps the server's {success, message, errormessage, value} envelope: the body is read as an
 * envelope by the next converter (Gson) and only its value is returned. A response with success
 * false fails the call with an IOException carrying the errormessage. Must be added before the
 * Gson converter factory.
 */
public class EnvelopingConverter extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Builds the generic type Envelope<T>, e.g. Envelope<Gdpr> for a Call<Gdpr>, so the next
        // converter fills value with a T.
        Type envelopedType = TypeToken.getParameterized(Envelope.class, type).getType();

        // Passing this makes Retrofit search only the factories registered after this one, which
        // is why registration order matters.
        final Converter<ResponseBody, Envelope<?>> delegate =
                retrofit.nextResponseBodyConverter(this, envelopedType, annotations);

        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody body) throws IOException {
                Envelope<?> envelope = delegate.convert(body);
                if (!envelope.success) {
                    // The exception reaches the call's failure path like a network error, so
                    // callers cannot tell the two apart by type.
                    throw new IOException(envelope.errormessage);
                }
                return envelope.value;
            }
        };
    }

    static class Envelope<T> extends BaseJsonResponse {
        T value;
    }
}
