package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Stub server: a small in-memory replacement of the app's HTTP server (JDK HttpServer + Gson).
 * Every route answers under both /user/ and /content/ with {status, msg, data}, status 1 = success.
 * Routes that need a logged-in user answer HTTP 401 to a missing or unknown token (header "token"
 * or cookie vue_token). It starts empty but for the reference data in stubserver/reference.json;
 * the area classes (AccountApi, ...) add the routes and their state. SMS and image codes are made
 * up per request and logged; tests read them from this object.
 * Standalone: java stubserver.StubServer [port]   (default 8089)
 */
public class StubServer {
    /** A route's work: returns the reply's data, or throws Call.Failure for {status:0, msg}. */
    public interface Route {
        Object handle(Call call);
    }

    /** Where the app's image URLs point: the app's Constants.serverUrl (a URL on the app's own host). */
    public static final String IMG_HOST = "http://api.shop.example/img/";
    /** Path of the image captcha under /user/ (the app's Constants.imgVerifyPath). */
    public static final String CAPTCHA_PATH = "common/imgVerifyCode";

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final Map<String, Route> routes = new HashMap<>();
    final Random random = new Random();
    private HttpServer http;
    private long lastId = 100;

    /** Users: maps with userId, mobile, password (md5 hex), roleList, nickName, name, headImg, positionId, storeId. */
    public final List<Map<String, Object>> users = new ArrayList<>();
    /** token -> user. */
    public final Map<String, Map<String, Object>> tokens = new HashMap<>();
    /** Image captcha texts by the "time" the app sent with the picture request. */
    public final Map<String, String> imageCodes = new HashMap<>();
    /** The last SMS code sent to each mobile, and the randNum it was bound to. */
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<String, Integer> smsRandNums = new HashMap<>();
    /** Uploaded files by relative path (served under /img/). */
    public final Map<String, byte[]> files = new HashMap<>();
    /** Reference data: "areas" (tree of {positionId, positionName, mobile, children}) and "dictionary" (typeId -> entries). */
    public final Map<String, Object> reference;
    /** The areas' state and the methods tests use to act as customers. */
    public final AccountApi accounts;
    public final StoreApi stores;
    public final GoodsApi goods;
    public final ScoreApi scores;
    public final CouponsApi coupons;
    public final OrderApi orders;
    public final PayApi pay;
    public final CommentApi comments;
    public final RecruitApi recruit;
    public final ProfileApi profile;

    public StubServer() {
        InputStream in = StubServer.class.getResourceAsStream("reference.json");
        reference = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                new TypeToken<Map<String, Object>>() { }.getType());
        accounts = new AccountApi(this);
        stores = new StoreApi(this);
        goods = new GoodsApi(this);
        scores = new ScoreApi(this);
        coupons = new CouponsApi(this);
        orders = new OrderApi(this);
        pay = new PayApi(this);
        comments = new CommentApi(this);
        recruit = new RecruitApi(this);
        profile = new ProfileApi(this);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stub server at " + server.origin());
    }

    /** Starts on 127.0.0.1 at the given port (0 = any free port). */
    public StubServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public String origin() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    private static long lastTime;

    /** The time for a new or changed row: epoch milliseconds, later than every earlier answer, so rows sort by it. */
    public static synchronized long now() {
        lastTime = Math.max(lastTime + 1, System.currentTimeMillis());
        return lastTime;
    }

    public synchronized long nextId() {
        return ++lastId;
    }

    /** The user holding this mobile, or null. */
    public Map<String, Object> userByMobile(String mobile) {
        return first(users, u -> mobile.equals(u.get("mobile")));
    }

    public static <T> T first(List<T> list, Predicate<T> test) {
        for (T t : list) if (test.test(t)) return t;
        return null;
    }

    /** {total, list} of the requested page ("page" 1-based, "pageSize") of the rows. */
    public static Map<String, Object> page(Call call, List<? extends Map<String, Object>> rows) {
        int size = Math.max(1, call.integer("pageSize", 10));
        int from = Math.min(rows.size(), (Math.max(1, call.integer("page", 1)) - 1) * size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", rows.size());
        data.put("list", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        return data;
    }

    /** Makes up an SMS code for the mobile, logs it (the server stands in for the SMS gateway) and returns its randNum. */
    public int sendSms(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        int randNum = 1000 + random.nextInt(9000);
        smsCodes.put(mobile, code);
        smsRandNums.put(mobile, randNum);
        System.out.println("[stub server] SMS to " + mobile + ": " + code);
        return randNum;
    }

    /** Checks and uses up the SMS code sent to the mobile. */
    public void checkSms(Call call) {
        String mobile = call.str("mobile");
        Integer randNum = smsRandNums.get(mobile);
        if (!call.str("smsCode").equals(smsCodes.get(mobile)) || randNum == null
                || randNum != call.integer("randNum", -1)) {
            throw new Call.Failure("验证码错误");
        }
        smsCodes.remove(mobile);
        smsRandNums.remove(mobile);
    }

    /** The absolute URL the app shows for a stored relative path ("" stays ""). */
    public static String url(String path) {
        return path == null || path.isEmpty() ? "" : IMG_HOST + path;
    }

    /** Stores an uploaded file and returns its relative path. */
    public String store(Call.Upload upload) {
        String name = upload.fileName == null ? "" : upload.fileName;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        String path = nextId() + ext;
        files.put(path, upload.bytes);
        return path;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String rel = path.replaceFirst("^/(user|content)/", "");
            if ("GET".equals(ex.getRequestMethod())) {
                serveGet(ex, path, rel);
                return;
            }
            Route route = routes.get(rel);
            if (route == null) {
                send(ex, 404, "text/plain", ("no route " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            synchronized (this) {
                String token = token(ex);
                Call call = new Call(token, token == null ? null : tokens.get(token));
                readBody(ex, call);
                try {
                    Object data = route.handle(call);
                    reply.put("status", 1);
                    reply.put("msg", call.message == null ? "操作成功" : call.message);
                    reply.put("data", data);
                } catch (Call.Failure f) {
                    reply.put("status", 0);
                    reply.put("msg", f.getMessage());
                    reply.put("data", f.data);
                } catch (Call.Unauthorized u) {
                    send(ex, 401, "application/json", "{\"status\":0,\"msg\":\"登录过期\",\"data\":null}".getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            send(ex, 200, "application/json;charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveGet(HttpExchange ex, String path, String rel) throws IOException {
        if (rel.equals(CAPTCHA_PATH)) {
            String query = ex.getRequestURI().getQuery();
            String time = query == null ? "" : query.replaceFirst("^.*time=", "").replaceFirst("&.*$", "");
            String code = String.format("%04d", random.nextInt(10000));
            synchronized (this) {
                imageCodes.put(time, code);
            }
            System.out.println("[stub server] image code for time " + time + ": " + code);
            send(ex, 200, "image/png", captcha(code));
            return;
        }
        byte[] page;
        synchronized (this) {
            String token = token(ex);
            page = profile.page(path, token == null ? null : tokens.get(token));
        }
        if (page != null) {
            send(ex, 200, "text/html;charset=utf-8", page);
            return;
        }
        byte[] file;
        synchronized (this) {
            file = path.startsWith("/img/") ? files.get(path.substring(5)) : null;
        }
        if (file != null) {
            send(ex, 200, "image/jpeg", file);
        } else {
            send(ex, 404, "text/plain", ("not found " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Draws the captcha text. */
    private static byte[] captcha(String code) throws IOException {
        BufferedImage image = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 48);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 30));
        g.drawString(code, 20, 36);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String token(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("token");
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if ((token == null || token.isEmpty()) && cookie != null && cookie.contains("vue_token=")) {
            token = cookie.replaceFirst("^.*vue_token=", "").replaceFirst(";.*$", "");
        }
        return token == null || token.isEmpty() ? null : token;
    }

    private static void readBody(HttpExchange ex, Call call) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            readMultipart(body, type.replaceFirst("^.*boundary=", "").replace("\"", ""), call);
            return;
        }
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            call.fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void readMultipart(byte[] body, String boundary, Call call) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = head.replaceFirst("(?s)^.*\\bname=\"", "").replaceFirst("(?s)\".*$", "");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=\"")) {
                String fileName = head.replaceFirst("(?s)^.*filename=\"", "").replaceFirst("(?s)\".*$", "");
                call.files.put(name, new Call.Upload(fileName, bytes));
            } else {
                call.fields.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
