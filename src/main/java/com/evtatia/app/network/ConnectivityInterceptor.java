/*
 * OkHttp interceptor that checks connectivity before each request and aborts with
 * NoConnectivityException when NetworkUtil.isOnline returns false; otherwise the request proceeds
 * down the chain unchanged.
 */
package com.evtatia.app.network;

import android.content.Context;

import com.evtatia.app.utilities.network.NetworkUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ConnectivityInterceptor implements Interceptor {

    private final Context mContext;

    public ConnectivityInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Being an IOException, this failure reaches the caller through OkHttp's normal error
        // path.
        if(!NetworkUtil.Companion.isOnline(mContext))
            throw new NoConnectivityException();
        else {
            Request.Builder builder = request.newBuilder();
            return chain.proceed(builder.build());
        }
    }
}
