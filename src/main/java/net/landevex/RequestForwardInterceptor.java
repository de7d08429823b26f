/*
 * Passes each OkHttp request down the chain unchanged and returns the response as is.
 */
package net.landevex;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class RequestForwardInterceptor implements Interceptor {
    public RequestForwardInterceptor() {}

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }

}
