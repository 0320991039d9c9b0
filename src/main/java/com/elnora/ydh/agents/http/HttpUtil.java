/*
 * Singleton around one shared OkHttpClient and Gson: get builds the URL, queues the call on
 * OkHttp's threads, parses the body into the given MResponse subclass, and hands the outcome to
 * the listener on the main thread. The caller's requestCode travels with each outcome so one
 * listener can tell its requests apart.
 */
package com.elnora.ydh.agents.http;

import android.os.Handler;
import android.os.Looper;

import com.elnora.ydh.agents.data.bean.base.MResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求：异步执行，结果回到主线程
 */
public class HttpUtil {

    private static final HttpUtil INSTANCE = new HttpUtil();
    /**
     * One client is shared so every request reuses its connection pool and threads.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    public interface NetResponseListener {
        void onSuccess(MResponse response, int requestCode);

        void onFailed(int requestCode);
    }

    public static HttpUtil getInstance() {
        return INSTANCE;
    }

    /**
     * GET url with params (may be null) appended; the body is parsed into clazz. onSuccess only when both the HTTP
     * status and the response's code say success, else onFailed.
     */
    public void get(String url, Map<String, String> params, final int requestCode, final Class<? extends MResponse> clazz, final NetResponseListener listener) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url on the caller's thread,
        // before anything is queued.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        client.newCall(new Request.Builder().url(builder.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                MResponse result = null;
                try {
                    if (response.isSuccessful()) {
                        // A non-2xx status leaves result null, and a body that Gson cannot parse
                        // also leaves it null through the catch below.
                        result = gson.fromJson(response.body().string(), clazz);
                    }
                } catch (JsonParseException e) {
                    e.printStackTrace();
                } finally {
                    // Closing in finally releases the connection even when parsing throws.
                    response.close();
                }
                // Example: HTTP 200 with code 3 delivers onFailed, as does an empty body, which
                // Gson parses to null.
                deliver(result != null && result.code == MResponse.SUCCESS ? result : null);
            }

            private void deliver(final MResponse result) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            listener.onSuccess(result, requestCode);
                        } else {
                            listener.onFailed(requestCode);
                        }
                    }
                });
            }
        });
    }
}
