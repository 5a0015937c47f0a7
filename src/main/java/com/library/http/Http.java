package com.library.http;

import com.orhanobut.hawk.Hawk;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app. The server's host comes from the system property
 * "qihuang.server" (default http://127.0.0.1:8089) and every path of the Api interfaces resolves
 * under its "/api/". Calls are synchronous Observables: the caller's applySchedulers() moves them
 * off the main thread. Each request carries the login token as the Access-Token header, read at
 * send time, so setting user_session at login or clearing it at log-out takes effect at once.
 */
public class Http {

    public static String baseUrl = System.getProperty("qihuang.server", "http://127.0.0.1:8089") + "/api/";

    /**
     * The token of the logged-in user, "" when logged out. Screens write it also to Hawk
     * "sessionId", from which it is restored here when Hawk is already built.
     */
    public static String user_session = Hawk.isBuilt() ? Hawk.get("sessionId", "") : "";

    public static Http http = new Http();

    private final Retrofit retrofit;

    private Http() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Access-Token", user_session)
                        .build()))
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public <T> T createApi(Class<T> api) {
        return retrofit.create(api);
    }
}
