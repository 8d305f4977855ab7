package com.cylefen.merchants;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.ViewGroup;

import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.databinding.ActivityMainBinding;
import com.cylefen.merchants.databinding.FragmentHomeBinding;
import com.cylefen.merchants.databinding.FragmentMeBinding;
import com.cylefen.merchants.http.utils.BuildFactory;
import com.cylefen.merchants.utils.CommonUtils;
import com.cylefen.merchants.utils.SPUtils;
import com.google.gson.Gson;

import org.robolectric.Robolectric;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: the stub server on a loopback port, with the app's server-address setting pointed at it,
 * and waiting for the main looper to show a reply.
 */
public final class Stub {
    private Stub() {
    }

    public static StubServer start() throws Exception {
        StubServer server = new StubServer().start(0);
        System.setProperty(BuildFactory.SERVER_PROPERTY, server.origin());
        return server;
    }

    /** The password of the accounts signIn makes. */
    public static final String PASSWORD = "abc12345";

    /**
     * A merchant account, logged in as the app's login leaves it: the server's login answers the token,
     * and the keys the login stores are set. Returns the server's user row.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> signIn(StubServer server, String mobile) throws Exception {
        Map<String, Object> user = server.accounts.newUser(mobile, CommonUtils.md5(PASSWORD), "1101010101", 6);
        Map<String, Object> data = (Map<String, Object>) post(server, "user/info/login", null,
                "mobile", mobile, "password", CommonUtils.md5(PASSWORD), "isAdmin", "0").get("data");
        SPUtils.putString(Constants.tokenKey, (String) data.get("jwtToken"));
        SPUtils.putString(Constants.idKey, (String) user.get("userId"));
        SPUtils.putString(Constants.nameKey, (String) user.get("nickName"));
        SPUtils.putString(Constants.mobileKey, mobile);
        SPUtils.putString(Constants.villageIdKey, (String) user.get("positionId"));
        SPUtils.putString(Constants.storeIdKey, (String) user.get("storeId"));
        return user;
    }

    /** An approved store for the signed-in merchant, opened through the server's own route. */
    public static String openStore(StubServer server, Map<String, Object> user, String title) throws Exception {
        post(server, "content/other/local/store/addLocalStore", SPUtils.getString(Constants.tokenKey, ""),
                "title", title, "positionId", "1101010101", "address", "中山路1号", "name", "张三",
                "mobile", (String) user.get("mobile"), "type", "101");
        String storeId = (String) user.get("storeId");
        server.stores.approve(storeId);
        SPUtils.putString(Constants.storeIdKey, storeId);
        return storeId;
    }

    /** Posts a form to the stub server (as the app does) and returns the reply. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> post(StubServer server, String path, String token, String... fields) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            if (form.length() > 0) form.append('&');
            form.append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection http = (HttpURLConnection) new URL(server.origin() + "/" + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) http.setRequestProperty("token", token);
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            return new Gson().fromJson(scanner.useDelimiter("\\A").next(), Map.class);
        }
    }

    /**
     * Runs the main looper, its clock moving with real time, until the condition holds (replies arrive on
     * other threads), or fails after 30 s.
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the screen");
            Thread.sleep(20);
        }
    }

    /** MainActivity as the launcher opens it, once its home tab shows the store's title: the home data has arrived. */
    public static MainActivity home(String storeTitle) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentHomeBinding home = DataBindingUtil.findBinding(main.findViewById(R.id.srl));
        await(() -> storeTitle.equals(home.tvStoreTitle.getText().toString()));
        return main;
    }

    /** MainActivity's Me tab, once it shows the merchant's nickname: the user's info has arrived. */
    public static FragmentMeBinding meTab(MainActivity main) throws Exception {
        Stub.<ActivityMainBinding>page(main).viewPager.setCurrentItem(2, false);
        FragmentMeBinding me = DataBindingUtil.findBinding(main.findViewById(R.id.ll_info));
        await(() -> me.tvNickName.length() > 0);
        return me;
    }

    /** The binding of the screen's own layout (inside the base title-bar layout). */
    public static <T extends ViewDataBinding> T page(Activity activity) {
        ViewGroup container = activity.findViewById(R.id.container);
        return DataBindingUtil.getBinding(container.getChildAt(0));
    }

    /** Runs the main looper for a while, its clock moving with real time, letting replies arrive. */
    public static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}
