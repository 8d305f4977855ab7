package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stub server: accounts, codes, areas, dictionaries and the app version (info/*, common/*, dic/*, version/*).
 */
public class AccountApi {
    static final int MERCHANT = 6;
    static final int MEMBER = 5;

    private final StubServer s;
    /** The latest app version the server reports (version/getVersionInfo). */
    final Map<String, Object> version = new LinkedHashMap<>();

    AccountApi(StubServer server) {
        s = server;
        version.put("id", 1);
        version.put("f_version_num", 1);
        version.put("f_version_name", "1.0");
        version.put("f_content", "");
        version.put("f_file_url", "");
        version.put("f_file_size", 0.0);
        version.put("f_force", "0");
        version.put("f_os_type", 2);
        version.put("f_platform", 4);
        version.put("f_create_time", StubServer.now());

        s.route("common/sendSmsCode", this::sendSmsCode);
        s.route("common/verifySms", c -> {
            s.checkSms(c);
            return null;
        });
        s.route("info/register", this::register);
        s.route("info/login", c -> {
            Map<String, Object> user = s.userByMobile(c.str("mobile"));
            if (user == null || !c.str("password").equalsIgnoreCase(String.valueOf(user.get("password")))) {
                throw new Call.Failure("账号或密码错误");
            }
            return login(user);
        });
        s.route("info/loginByToken", c -> login(c.user()));
        s.route("info/loginByMobile", c -> {
            Map<String, Object> user = s.userByMobile(c.str("mobile"));
            if (user == null) throw new Call.Failure("该手机号未注册");
            s.checkSms(c);
            return login(user);
        });
        s.route("info/forgetPwd", c -> {
            Map<String, Object> user = s.userByMobile(c.str("mobile"));
            if (user == null) throw new Call.Failure("该手机号未注册");
            s.checkSms(c);
            user.put("password", c.str("newPwd"));
            return null;
        });
        s.route("info/upgradeRole", c -> {
            roles(c.user()).add(MERCHANT);
            return null;
        });
        s.route("info/getUserInfo", c -> {
            Map<String, Object> user = c.has("userId")
                    ? StubServer.first(s.users, u -> c.str("userId").equals(u.get("userId"))) : c.user();
            if (user == null) throw new Call.Failure("用户不存在");
            return userInfo(user);
        });
        s.route("common/getPositionMobile", c -> {
            Map<String, Object> data = new LinkedHashMap<>();
            Map<String, Object> county = findArea(c.str("countyId"));
            data.put("mobile", county == null || county.get("mobile") == null ? "" : county.get("mobile"));
            return data;
        });
        s.route("common/listPosition", c -> {
            List<Map<String, Object>> children = "0".equals(c.str("positionId")) || !c.has("positionId")
                    ? areas() : childrenOf(findArea(c.str("positionId")));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : children) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("positionId", Long.parseLong(id(a)));
                row.put("positionName", a.get("positionName"));
                out.add(row);
            }
            return out;
        });
        s.route("dic/listDicParam", c -> {
            @SuppressWarnings("unchecked")
            Map<String, List<Map<String, Object>>> dictionary = (Map<String, List<Map<String, Object>>>) s.reference.get("dictionary");
            List<Map<String, Object>> entries = dictionary.get(c.str("typeId"));
            List<Map<String, Object>> out = new ArrayList<>();
            String parent = c.has("parentId") ? c.str("parentId") : "0";
            if (entries != null) {
                for (Map<String, Object> e : entries) {
                    String entryParent = e.get("parentId") == null ? "0" : String.valueOf(e.get("parentId"));
                    if (entryParent.equals(parent)) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("id", e.get("id"));
                        row.put("name", e.get("name"));
                        out.add(row);
                    }
                }
            }
            return out;
        });
        s.route("version/getVersionInfo", c -> version);
        s.route("common/uploadImg", c -> {
            c.user();
            Call.Upload file = c.file("file");
            if (file == null || file.bytes.length == 0) throw new Call.Failure("请选择图片");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("imgPath", s.store(file));
            return data;
        });
    }

    /**
     * The platform publishes a new app version: version/getVersionInfo reports it (force: the app must
     * update) and the server holds its APK, served under /img/ like the other files.
     */
    public void publishVersion(int versionNum, String versionName, String content, boolean force, byte[] apk) {
        String path = "merchants-" + versionName + ".apk";
        s.files.put(path, apk);
        version.put("id", s.nextId());
        version.put("f_version_num", versionNum);
        version.put("f_version_name", versionName);
        version.put("f_content", content);
        version.put("f_file_url", StubServer.url(path));
        version.put("f_file_size", apk.length / 1048576.0);
        version.put("f_force", force ? "1" : "0");
        version.put("f_create_time", System.currentTimeMillis());
    }

    /** type 1: the mobile must be new (register, change mobile); 2: it must be registered. */
    private Object sendSmsCode(Call c) {
        String mobile = c.str("mobile");
        if (mobile.length() != 11) throw new Call.Failure("请输入正确的手机号");
        String expected = s.imageCodes.remove(c.str("time"));
        if (expected == null || !expected.equalsIgnoreCase(c.str("imgCode"))) throw new Call.Failure("图形验证码错误");
        boolean registered = s.userByMobile(mobile) != null;
        if (c.integer("type", 2) == 1 && registered) throw new Call.Failure("该手机号已注册");
        if (c.integer("type", 2) == 2 && !registered) throw new Call.Failure("该手机号未注册");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("randNum", s.sendSms(mobile));
        return data;
    }

    private Object register(Call c) {
        String mobile = c.str("mobile");
        if (s.userByMobile(mobile) != null) throw new Call.Failure("该手机号已注册");
        if (findArea(c.str("positionId")) == null) throw new Call.Failure("请选择所在区域");
        if (c.str("password").isEmpty()) throw new Call.Failure("请输入密码");
        s.checkSms(c);
        Map<String, Object> user = newUser(mobile, c.str("password"), c.str("positionId"), c.integer("roleId", MEMBER));
        return newToken(user);
    }

    /** Adds a user (also for tests: a customer or member made through the server's own method). */
    public Map<String, Object> newUser(String mobile, String passwordMd5, String positionId, int role) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", String.valueOf(s.nextId()));
        user.put("mobile", mobile);
        user.put("password", passwordMd5);
        user.put("roleList", new ArrayList<>(Arrays.asList(role)));
        user.put("nickName", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        user.put("name", "");
        user.put("headImg", "");
        user.put("positionId", positionId);
        user.put("storeId", "");
        s.users.add(user);
        return user;
    }

    private String newToken(Map<String, Object> user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, user);
        return token;
    }

    private Map<String, Object> login(Map<String, Object> user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("description", "");
        data.put("headImg", StubServer.url((String) user.get("headImg")));
        data.put("isAllow", 1);
        data.put("jwtToken", newToken(user));
        data.put("nickName", user.get("nickName"));
        data.put("positionId", user.get("positionId"));
        data.put("storeId", user.get("storeId"));
        data.put("storePositionId", "");
        data.put("storeType", "");
        data.put("userId", user.get("userId"));
        data.put("weddingIsOpen", 0);
        data.put("roleList", roles(user));
        return data;
    }

    private Map<String, Object> userInfo(Map<String, Object> user) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : new String[]{"userId", "name", "nickName", "mobile", "positionId"}) {
            data.put(key, user.get(key));
        }
        data.put("headImg", StubServer.url((String) user.get("headImg")));
        List<Map<String, Object>> path = areaPath(String.valueOf(user.get("positionId")));
        String[] names = {"provinceName", "cityName", "countyName", "townName", "villageName"};
        for (int i = 0; i < names.length; i++) {
            data.put(names[i], i < path.size() ? path.get(i).get("positionName") : "");
        }
        data.put("cityId", path.size() > 1 ? id(path.get(1)) : "");
        data.put("countyId", path.size() > 2 ? Long.parseLong(id(path.get(2))) : 0L);
        return data;
    }

    @SuppressWarnings("unchecked")
    static List<Integer> roles(Map<String, Object> user) {
        return (List<Integer>) user.get("roleList");
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> areas() {
        return (List<Map<String, Object>>) s.reference.get("areas");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> childrenOf(Map<String, Object> area) {
        Object children = area == null ? null : area.get("children");
        return children == null ? new ArrayList<>() : (List<Map<String, Object>>) children;
    }

    /** Gson reads the ids of reference.json as doubles: the id as the app sees it. */
    private static String id(Map<String, Object> area) {
        return String.valueOf(((Number) area.get("positionId")).longValue());
    }

    Map<String, Object> findArea(String positionId) {
        List<Map<String, Object>> path = areaPath(positionId);
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Province ... down to the area with this id, or empty. */
    List<Map<String, Object>> areaPath(String positionId) {
        List<Map<String, Object>> path = new ArrayList<>();
        return find(areas(), positionId, path) ? path : new ArrayList<>();
    }

    private static boolean find(List<Map<String, Object>> level, String positionId, List<Map<String, Object>> path) {
        for (Map<String, Object> a : level) {
            path.add(a);
            if (id(a).equals(positionId) || find(childrenOf(a), positionId, path)) return true;
            path.remove(path.size() - 1);
        }
        return false;
    }
}
