package com.cylefen.merchants.http.utils;

import android.text.TextUtils;

import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.utils.SPUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services, one Retrofit per base URL. Every request carries the stored login
 * token in the "token" header.
 *
 * The Java system property "merchants.server" (for example http://127.0.0.1:8089) points the app
 * at another server: resolve() then moves every URL on the app's own hosts to that address.
 */
public class BuildFactory {

    public static final String SERVER_PROPERTY = "merchants.server";

    /** Hosts of the app's API, pages and images. */
    private static final List<String> OWN_HOSTS = Arrays.asList(
            "api.shop.example", "api.merchant.example", "m.shop.example", "m.merchant-shop.example");

    private static final BuildFactory instance = new BuildFactory();

    private final Map<String, Retrofit> retrofits = new HashMap<>();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Request request = chain.request();
                String token = SPUtils.getString(Constants.tokenKey, "");
                if (!TextUtils.isEmpty(token)) {
                    request = request.newBuilder().header("token", token).build();
                }
                return chain.proceed(request);
            })
            .build();

    public static BuildFactory getInstance() {
        return instance;
    }

    /**
     * baseUrl must end with "/".
     */
    public synchronized <T> T create(Class<T> service, String baseUrl) {
        String url = resolve(baseUrl);
        Retrofit retrofit = retrofits.get(url);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(url, retrofit);
        }
        return retrofit.create(service);
    }

    /**
     * With "merchants.server" set, replaces the scheme, host and port of a URL on one of the app's
     * own hosts by that address; any other URL, and every URL when the property is unset, comes
     * back unchanged. For example http://api.shop.example/user/a?b=1 becomes
     * http://127.0.0.1:8089/user/a?b=1.
     */
    public static String resolve(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(server) || url == null) {
            return url;
        }
        int schemeEnd = url.indexOf("://");
        if (schemeEnd < 0) {
            return url;
        }
        int hostStart = schemeEnd + 3;
        int hostEnd = hostStart;
        while (hostEnd < url.length() && "/?#".indexOf(url.charAt(hostEnd)) < 0) {
            hostEnd++;
        }
        String host = url.substring(hostStart, hostEnd);
        int colon = host.indexOf(':');
        if (colon >= 0) {
            host = host.substring(0, colon);
        }
        if (!OWN_HOSTS.contains(host.toLowerCase())) {
            return url;
        }
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server + url.substring(hostEnd);
    }
}
