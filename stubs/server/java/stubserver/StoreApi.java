package stubserver;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub server: the store profile, its dashboard figures and public detail (other/local/store/*).
 */
public class StoreApi {
    /** Review statuses (authStatus): a new store is in review until the platform approves it. */
    static final int IN_REVIEW = 1;
    static final int APPROVED = 2;

    /** The form's store fields (addLocalStore/modifyLocalStore) and its certificate fields. */
    private static final List<String> STORE_FIELDS = Arrays.asList("title", "type", "positionId", "lat", "lng", "address",
            "name", "mobile", "imgPath", "consumptionAvg", "content", "features", "businessDay", "businessHours");
    private static final List<String> CARD_FIELDS = Arrays.asList("legalPersonName", "legalPersonIdCard",
            "legalPersonMobile", "legalPersonHeadImg", "legalPersonInfoImg", "legalPersonPeopleImg", "businessLicense",
            "businessLicenseNum", "businessLicenseCompany", "operatingLicense", "operatingLicenseNum",
            "operatingLicenseCompany", "businessDay", "businessHours");

    private final StubServer s;
    /**
     * Stores: the store fields as the store card shows them (id (String), title, type (category id), positionId,
     * lat, lng, address, name, mobile, imgPath, consumptionAvg, content, features ("a,b"), businessDay,
     * businessHours, authStatus (1 in review, 2 approved), status (1 open once approved), isDel, isRec, recSn,
     * readTotal, shareTotal, likeTotal, userId (long), createTime, updateTime, beginTime, endTime), plus imgList
     * (relative paths of the store photos) and card (the certificate record, PersonIdBean's fields).
     */
    public final List<Map<String, Object>> list = new ArrayList<>();

    StoreApi(StubServer server) {
        s = server;
        s.route("other/local/store/getNumOfStore", c -> dashboard(of(c.user())));
        s.route("other/local/store/getLocalStoreCard", c -> {
            Map<String, Object> store = own(c);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("store", plain(store));
            data.put("typeName", typeName(store));
            data.put("card", store.get("card"));
            data.put("pMap", pMap((String) store.get("positionId")));
            data.put("imgList", images(store));
            return data;
        });
        s.route("other/local/store/addLocalStore", c -> {
            Map<String, Object> user = c.user();
            if (of(user) != null) throw new Call.Failure("您已开通店铺");
            if (!c.has("title")) throw new Call.Failure("请输入门店名称");
            if (s.accounts.findArea(c.str("positionId")) == null) throw new Call.Failure("请选择门店地址");
            long now = StubServer.now();
            String id = String.valueOf(s.nextId());
            Map<String, Object> store = new LinkedHashMap<>();
            store.put("id", id);
            for (String key : STORE_FIELDS) store.put(key, "");
            store.put("authStatus", IN_REVIEW);
            store.put("status", 0);
            store.put("isDel", 0);
            store.put("isRec", 0);
            store.put("recSn", 0);
            store.put("readTotal", 0);
            store.put("shareTotal", 0);
            store.put("likeTotal", 0);
            store.put("userId", Long.parseLong((String) user.get("userId")));
            store.put("createTime", now);
            store.put("beginTime", null);
            store.put("endTime", null);
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("id", String.valueOf(s.nextId()));
            card.put("storeId", Long.parseLong(id));
            card.put("createTime", now);
            for (String key : CARD_FIELDS) card.put(key, "");
            store.put("card", card);
            store.put("imgList", new ArrayList<String>());
            fill(store, c);
            list.add(store);
            user.put("storeId", id);
            return null;
        });
        s.route("other/local/store/modifyLocalStore", c -> {
            Map<String, Object> store = own(c);
            if (!store.get("id").equals(c.str("id"))) throw new Call.Failure("店铺不存在");
            if (c.has("positionId") && s.accounts.findArea(c.str("positionId")) == null) {
                throw new Call.Failure("请选择门店地址");
            }
            fill(store, c);
            return null;
        });
        s.route("other/local/store/getLocalStore", c -> {
            Map<String, Object> store = find(c.str("id"));
            if (c.user != null && !c.user.get("userId").equals(String.valueOf(store.get("userId")))) {
                store.put("readTotal", (Integer) store.get("readTotal") + 1);
            }
            return detail(store);
        });
        s.route("other/local/store/increaseShareNum", c -> {
            Map<String, Object> store = find(c.str("storeId"));
            store.put("shareTotal", (Integer) store.get("shareTotal") + 1);
            return null;
        });
    }

    /** The platform's reviewers approve the store: it opens. */
    public void approve(String storeId) {
        Map<String, Object> store = find(storeId);
        store.put("authStatus", APPROVED);
        store.put("status", 1);
    }

    /** The share link of a store, goods or coupon page (pages of the customers' web app, not served here). */
    static String wapUrl(String page, Object id) {
        return "http://api.shop.example/wap/" + page + "?id=" + id;
    }

    /** The store with this id, or a failure. */
    Map<String, Object> find(String id) {
        Map<String, Object> store = StubServer.first(list, k -> k.get("id").equals(id));
        if (store == null) throw new Call.Failure("店铺不存在");
        return store;
    }

    /** The token user's store, or a failure. */
    Map<String, Object> own(Call c) {
        Map<String, Object> store = of(c.user());
        if (store == null) throw new Call.Failure("您还没有开通店铺");
        return store;
    }

    /** The user's store, or null. */
    Map<String, Object> of(Map<String, Object> user) {
        return StubServer.first(list, k -> k.get("id").equals(user.get("storeId")));
    }

    /** Sets the fields the form sent; the ones it left out keep their value. */
    private static void fill(Map<String, Object> store, Call c) {
        for (String key : STORE_FIELDS) {
            if (c.has(key)) store.put(key, c.str(key));
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> card = (Map<String, Object>) store.get("card");
        for (String key : CARD_FIELDS) {
            if (c.has(key)) card.put(key, c.str(key));
        }
        if (c.has("imgStr")) {
            List<String> photos = new ArrayList<>();
            for (String path : c.str("imgStr").split(",")) {
                if (!path.trim().isEmpty()) photos.add(path.trim());
            }
            store.put("imgList", photos);
        }
        long now = StubServer.now();
        store.put("updateTime", now);
        card.put("updateTime", now);
    }

    /** The store row without imgList and card, with its red-packet figures. */
    private Map<String, Object> plain(Map<String, Object> store) {
        Map<String, Object> out = new LinkedHashMap<>(store);
        out.remove("imgList");
        out.remove("card");
        out.remove("likeTotal");
        Map<String, Object> bonus = s.pay.bonusOf((String) store.get("id"));
        for (String key : new String[]{"bonusAllAmount", "bonusAmount", "bonusRemain", "bonusTotal", "redPayTime"}) {
            out.put(key, bonus.get(key));
        }
        return out;
    }

    private static List<Map<String, Object>> images(Map<String, Object> store) {
        List<Map<String, Object>> images = new ArrayList<>();
        @SuppressWarnings("unchecked")
        List<String> photos = (List<String>) store.get("imgList");
        for (String path : photos) {
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("f_img_path", path);
            image.put("showImgPath", StubServer.url(path));
            images.add(image);
        }
        return images;
    }

    /** The name of the store's category (dictionary 37). */
    @SuppressWarnings("unchecked")
    private String typeName(Map<String, Object> store) {
        Map<String, List<Map<String, Object>>> dictionary = (Map<String, List<Map<String, Object>>>) s.reference.get("dictionary");
        Map<String, Object> type = StubServer.first(dictionary.get("37"), e -> String.valueOf(e.get("id")).equals(store.get("type")));
        return type == null ? "" : String.valueOf(type.get("name"));
    }

    /** Province ... village of the area: ids and names. */
    private Map<String, Object> pMap(String positionId) {
        List<Map<String, Object>> path = s.accounts.areaPath(positionId);
        String[] levels = {"province", "city", "county", "town", "village"};
        Map<String, Object> data = new LinkedHashMap<>();
        for (int i = 0; i < levels.length; i++) {
            Map<String, Object> area = i < path.size() ? path.get(i) : null;
            long id = area == null ? 0 : ((Number) area.get("positionId")).longValue();
            data.put(levels[i] + "_id", i == 0 ? (Object) (int) id : (Object) id);
            data.put(levels[i] + "_name", area == null ? "" : area.get("positionName"));
        }
        return data;
    }

    /** MerchantsDetailBean's data: the store as customers see it. */
    private Map<String, Object> detail(Map<String, Object> store) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : new String[]{"id", "title", "content", "features", "userId", "address", "mobile", "name",
                "readTotal", "updateTime"}) {
            data.put(key, store.get(key));
        }
        data.put("typeName", typeName(store));
        Map<String, Object> bonus = s.pay.bonusOf((String) store.get("id"));
        data.put("bonusTotal", bonus.get("bonusTotal"));
        data.put("bonusAllAmount", bonus.get("bonusAllAmount"));
        data.put("bonusRemain", bonus.get("bonusRemain"));
        List<Map<String, Object>> scoreActive = new ArrayList<>();
        String activeContent = "";
        for (Map<String, Object> active : s.scores.actives) {
            if (active.get("f_store_id").equals(store.get("id")) && (Integer) active.get("f_status") == ScoreApi.RUNNING) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("score", active.get("f_score"));
                row.put("money", Integer.parseInt((String) active.get("f_money")));
                row.put("rule", active.get("f_rule"));
                scoreActive.add(row);
                activeContent = ScoreApi.content(active);
            }
        }
        data.put("activeContent", activeContent);
        data.put("scoreActive", scoreActive);
        data.put("wapImg", StubServer.url((String) store.get("imgPath")));
        data.put("wapUrl", wapUrl("store", store.get("id")));
        data.put("imgList", images(store));
        Map<String, Object> owner = StubServer.first(s.users, u -> u.get("userId").equals(String.valueOf(store.get("userId"))));
        Map<String, Object> userInfo = new LinkedHashMap<>();
        userInfo.put("userNickName", owner == null ? "" : owner.get("nickName"));
        userInfo.put("userHeadImg", owner == null ? "" : StubServer.url((String) owner.get("headImg")));
        data.put("userInfo", userInfo);
        return data;
    }

    /** HomeBean's data: the figures of the user's store, computed from every area's state; storeId "" without a store. */
    private Map<String, Object> dashboard(Map<String, Object> store) {
        Map<String, Object> data = new LinkedHashMap<>();
        String storeId = store == null ? "" : (String) store.get("id");
        data.put("storeId", storeId);
        data.put("storeTitle", store == null ? "" : store.get("title"));
        data.put("readTotal", store == null ? 0 : store.get("readTotal"));
        data.put("shareTotal", store == null ? 0 : store.get("shareTotal"));
        data.put("likeTotal", store == null ? 0 : store.get("likeTotal"));
        data.put("upTotal", s.goods.count(storeId, GoodsApi.ON_SHELF));
        data.put("downTotal", s.goods.count(storeId, GoodsApi.OFF_SHELF));

        int[] orders = new int[4];
        for (Map<String, Object> order : s.orders.ofStore(storeId)) {
            orders[0]++;
            orders[(Integer) order.get("f_status")]++;
        }
        data.put("orderAllNum", orders[0]);
        data.put("orderUnUseNum", orders[OrderApi.UNUSED]);
        data.put("orderUseNum", orders[OrderApi.USED]);
        data.put("orderRefundNum", orders[OrderApi.REFUNDED]);
        LocalDate month = LocalDate.now().withDayOfMonth(1);
        data.put("totalIncome", OrderApi.money(s.orders.income(storeId, Long.MIN_VALUE, Long.MAX_VALUE)));
        data.put("currentMonthTotal", OrderApi.money(s.orders.income(storeId, ms(month), ms(month.plusMonths(1)))));
        data.put("lastMonthTotal", OrderApi.money(s.orders.income(storeId, ms(month.minusMonths(1)), ms(month))));

        List<Map<String, Object>> coupons = new ArrayList<>();
        int discount = 0;
        for (Map<String, Object> coupon : s.coupons.ofStore(storeId)) {
            if (CouponsApi.ongoing(coupon)) coupons.add(s.coupons.row(coupon));
            discount += s.coupons.useTotal(coupon) * (Integer) coupon.get("f_money_subtract");
        }
        data.put("activeOngoingTotal", coupons.size());
        data.put("discountTotal", discount);
        Map<String, Object> couponsInfo = new LinkedHashMap<>();
        couponsInfo.put("total", coupons.size());
        couponsInfo.put("list", coupons);
        data.put("couponsInfo", store == null ? null : couponsInfo);

        int activeTotal = 0;
        Map<String, Object> scoreInfo = null;
        for (Map<String, Object> active : s.scores.actives) {
            if (!active.get("f_store_id").equals(storeId)) continue;
            activeTotal++;
            if ((Integer) active.get("f_status") != ScoreApi.RUNNING) continue;
            if (scoreInfo == null) {
                scoreInfo = new LinkedHashMap<>();
                scoreInfo.put("total", 0);
            }
            Map<String, Object> goods = s.goods.find((String) active.get("f_good_id"));
            scoreInfo.put("activeName", goods.get("f_title") + " " + ScoreApi.content(active));
            scoreInfo.put("f_active_id", active.get("id"));
            scoreInfo.put("f_discount", Double.parseDouble((String) active.get("f_money")));
            scoreInfo.put("total", (Integer) scoreInfo.get("total") + 1);
        }
        data.put("activeTotal", activeTotal);
        data.put("scoreInfo", scoreInfo);

        Map<String, Object> bonus = s.pay.bonusOf(storeId);
        for (String key : new String[]{"bonusAmount", "bonusRemain", "bonusTotal", "receiveTotal", "lastPayId"}) {
            data.put(key, bonus.get(key));
        }
        Map<String, Object> recruit = s.recruit.figuresOf(storeId);
        for (String key : new String[]{"jobNum", "receiveNum", "likeNum"}) {
            data.put(key, recruit.get(key));
        }
        return data;
    }

    private static long ms(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
