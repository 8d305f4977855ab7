package stubserver;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub server: coupons and their receipts (local/store/coupons/*).
 */
public class CouponsApi {
    /** Review statuses (f_auth_status) as the coupon list shows them. */
    static final int IN_REVIEW = 1;
    static final int APPROVED = 2;
    static final int REJECTED = 3;
    /** Distribution (activityStatus): not started, distributing, ended. */
    static final int NOT_STARTED = 0;
    static final int DISTRIBUTING = 1;
    static final int ENDED = 2;
    /** Receipt statuses (f_status). */
    static final int RECEIVED = 1;
    static final int USED = 2;

    private final StubServer s;
    /**
     * Coupons of all stores: id (long), f_title ("满X减Y"), f_money_full, f_money_subtract (int),
     * f_all_total, f_receive_total, f_activity_begin_time, f_activity_end_time (yyyy-MM-dd),
     * f_show_begin_time, f_show_end_time (when distribution started/ended, "" before), f_use_rules,
     * f_img_path, f_auth_status (1 in review, 2 approved, 3 rejected), activityStatus (0 not started,
     * 1 distributing, 2 ended; past its end date it reads 2), f_end_status, showType (1: distribute
     * once approved), f_create_time, f_store_id (long), storeName, receiveId, wapImg, wapUrl.
     */
    public final List<Map<String, Object>> list = new ArrayList<>();
    /**
     * Coupons customers received: id, f_coupons_id, f_user_id, f_store_id (long), f_nick_name,
     * f_head_img, f_status (1 received, 2 used), f_verify_code (12 digits), f_create_time, f_use_time.
     */
    public final List<Map<String, Object>> receipts = new ArrayList<>();

    CouponsApi(StubServer server) {
        s = server;
        s.route("local/store/coupons/addCoupons", c -> {
            Map<String, Object> store = s.stores.own(c);
            if (!store.get("id").equals(c.str("storeId"))) throw new Call.Failure("店铺不存在");
            int full = c.integer("moneyFull", -1);
            int subtract = c.integer("moneySubtract", -1);
            if (subtract <= 0 || full < subtract) throw new Call.Failure("请输入正确的满减优惠");
            if (c.integer("allTotal", 0) <= 0) throw new Call.Failure("请输入优惠券数量");
            LocalDate begin = date(c.str("activityBeginTime"));
            if (date(c.str("activityEndTime")).isBefore(begin)) throw new Call.Failure("结束时间不能早于开始时间");
            if (!c.has("useRules")) throw new Call.Failure("请输入使用规则");
            Map<String, Object> coupon = new LinkedHashMap<>();
            long id = s.nextId();
            coupon.put("id", id);
            coupon.put("f_title", "满" + full + "减" + subtract);
            coupon.put("f_money_full", full);
            coupon.put("f_money_subtract", subtract);
            coupon.put("f_all_total", c.integer("allTotal", 0));
            coupon.put("f_receive_total", 0);
            coupon.put("f_activity_begin_time", c.str("activityBeginTime"));
            coupon.put("f_activity_end_time", c.str("activityEndTime"));
            coupon.put("f_show_begin_time", "");
            coupon.put("f_show_end_time", "");
            coupon.put("f_use_rules", c.str("useRules"));
            coupon.put("f_img_path", store.get("imgPath"));
            coupon.put("f_auth_status", IN_REVIEW);
            coupon.put("activityStatus", NOT_STARTED);
            coupon.put("f_end_status", 0);
            coupon.put("showType", c.integer("showType", 0));
            coupon.put("f_create_time", StubServer.now());
            coupon.put("f_store_id", Long.parseLong((String) store.get("id")));
            coupon.put("storeName", store.get("title"));
            coupon.put("receiveId", null);
            coupon.put("wapImg", StubServer.url((String) store.get("imgPath")));
            coupon.put("wapUrl", StoreApi.wapUrl("coupons", id));
            list.add(coupon);
            return null;
        });
        s.route("local/store/coupons/listCouponsByStore", c -> {
            int status = c.integer("status", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> coupon : ofStore(c.str("storeId"))) {
                if (status == 0 || status == 1 && ongoing(coupon) || status == 2 && activityStatus(coupon) == ENDED) {
                    rows.add(row(coupon));
                }
            }
            return StubServer.page(c, rows);
        });
        s.route("local/store/coupons/removeCoupons", c -> {
            list.remove(own(c));
            return null;
        });
        s.route("local/store/coupons/addTotal", c -> {
            Map<String, Object> coupon = own(c);
            int total = c.integer("total", 0);
            if (total <= 0) throw new Call.Failure("请输入增加的数量");
            if (activityStatus(coupon) == ENDED) throw new Call.Failure("优惠券已结束发放");
            coupon.put("f_all_total", (Integer) coupon.get("f_all_total") + total);
            return null;
        });
        s.route("local/store/coupons/modifyShowDate", c -> {
            Map<String, Object> coupon = own(c);
            if ((Integer) coupon.get("f_auth_status") != APPROVED) throw new Call.Failure("优惠券未通过审核");
            int type = c.integer("type", 0);
            if (type == 1 && activityStatus(coupon) == NOT_STARTED) {
                coupon.put("activityStatus", DISTRIBUTING);
                coupon.put("f_show_begin_time", LocalDate.now().toString());
            } else if (type == 2 && activityStatus(coupon) != ENDED) {
                coupon.put("activityStatus", ENDED);
                coupon.put("f_end_status", 1);
                coupon.put("f_show_end_time", LocalDate.now().toString());
            } else {
                throw new Call.Failure("优惠券状态不允许此操作");
            }
            return null;
        });
        s.route("local/store/coupons/listCouponsReceive", c -> {
            c.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> receipt : receipts) {
                if (String.valueOf(receipt.get("f_store_id")).equals(c.str("storeId"))
                        && (c.integer("type", 1) != 1 || String.valueOf(receipt.get("f_coupons_id")).equals(c.str("couponsId")))
                        && (c.integer("status", -1) == -1 || (Integer) receipt.get("f_status") == c.integer("status", -1))) {
                    rows.add(receipt);
                }
            }
            rows.sort((a, b) -> Long.compare(time(b), time(a)));
            return StubServer.page(c, rows);
        });
        s.route("local/store/coupons/useCoupons", c -> {
            Map<String, Object> store = s.stores.own(c);
            Map<String, Object> receipt = StubServer.first(receipts, r -> r.get("f_verify_code").equals(c.str("verifyCode")));
            if (receipt == null || !String.valueOf(receipt.get("f_store_id")).equals(store.get("id"))) {
                throw new Call.Failure("优惠券不存在");
            }
            if ((Integer) receipt.get("f_status") == USED) throw new Call.Failure("该优惠券已使用");
            Map<String, Object> coupon = find(String.valueOf(receipt.get("f_coupons_id")));
            if (coupon != null && LocalDate.now().isAfter(date((String) coupon.get("f_activity_end_time")))) {
                throw new Call.Failure("优惠券已过期");
            }
            receipt.put("f_status", USED);
            receipt.put("f_use_time", StubServer.now());
            c.say("核销成功");
            return null;
        });
    }

    /** The platform's reviewers approve the coupon; with showType 1 its distribution starts. */
    public void approve(long couponsId) {
        Map<String, Object> coupon = inReview(couponsId);
        coupon.put("f_auth_status", APPROVED);
        if ((Integer) coupon.get("showType") == 1) {
            coupon.put("activityStatus", DISTRIBUTING);
            coupon.put("f_show_begin_time", LocalDate.now().toString());
        }
    }

    /** The platform's reviewers reject the coupon; the merchant can only delete it then. */
    public void reject(long couponsId) {
        inReview(couponsId).put("f_auth_status", REJECTED);
    }

    /**
     * A customer receives one of the coupon while it is being distributed. Returns the receipt's
     * 12-char verify code, which the merchant checks in (useCoupons).
     */
    public String receive(String userId, long couponsId) {
        Map<String, Object> coupon = find(String.valueOf(couponsId));
        if (coupon == null || activityStatus(coupon) != DISTRIBUTING) {
            throw new IllegalStateException("coupon " + couponsId + " is not being distributed");
        }
        if ((Integer) coupon.get("f_receive_total") >= (Integer) coupon.get("f_all_total")) {
            throw new IllegalStateException("coupon " + couponsId + " is all received");
        }
        Map<String, Object> user = s.orders.user(userId);
        String code = newCode();
        Map<String, Object> receipt = new LinkedHashMap<>();
        receipt.put("id", s.nextId());
        receipt.put("f_coupons_id", couponsId);
        receipt.put("f_user_id", Long.parseLong((String) user.get("userId")));
        receipt.put("f_store_id", coupon.get("f_store_id"));
        receipt.put("f_nick_name", user.get("nickName"));
        receipt.put("f_head_img", StubServer.url((String) user.get("headImg")));
        receipt.put("f_status", RECEIVED);
        receipt.put("f_verify_code", code);
        receipt.put("f_create_time", StubServer.now());
        receipt.put("f_use_time", 0L);
        receipts.add(receipt);
        coupon.put("f_receive_total", (Integer) coupon.get("f_receive_total") + 1);
        return code;
    }

    /** The store's coupons, newest first. */
    List<Map<String, Object>> ofStore(String storeId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> coupon : list) {
            if (String.valueOf(coupon.get("f_store_id")).equals(storeId)) rows.add(0, coupon);
        }
        return rows;
    }

    /** Not rejected and not ended: the "ongoing" tab. */
    static boolean ongoing(Map<String, Object> coupon) {
        return (Integer) coupon.get("f_auth_status") != REJECTED && activityStatus(coupon) != ENDED;
    }

    /** The distribution status; a coupon past its end date has ended. */
    static int activityStatus(Map<String, Object> coupon) {
        if (LocalDate.now().isAfter(date((String) coupon.get("f_activity_end_time")))) return ENDED;
        return (Integer) coupon.get("activityStatus");
    }

    /** How many of the coupon were used. */
    int useTotal(Map<String, Object> coupon) {
        int n = 0;
        for (Map<String, Object> receipt : receipts) {
            if (receipt.get("f_coupons_id").equals(coupon.get("id")) && (Integer) receipt.get("f_status") == USED) n++;
        }
        return n;
    }

    /** The coupon as the lists show it. */
    Map<String, Object> row(Map<String, Object> coupon) {
        Map<String, Object> row = new LinkedHashMap<>(coupon);
        row.put("activityStatus", activityStatus(coupon));
        row.put("currentDate", LocalDate.now().toString());
        row.put("useTotal", useTotal(coupon));
        return row;
    }

    private Map<String, Object> find(String id) {
        return StubServer.first(list, k -> String.valueOf(k.get("id")).equals(id));
    }

    /** The coupon named by couponsId if it belongs to the token user's store. */
    private Map<String, Object> own(Call c) {
        Map<String, Object> coupon = find(c.str("couponsId"));
        if (coupon == null || !String.valueOf(coupon.get("f_store_id")).equals(s.stores.own(c).get("id"))) {
            throw new Call.Failure("优惠券不存在");
        }
        return coupon;
    }

    private Map<String, Object> inReview(long couponsId) {
        Map<String, Object> coupon = find(String.valueOf(couponsId));
        if (coupon == null || (Integer) coupon.get("f_auth_status") != IN_REVIEW) {
            throw new IllegalStateException("coupon " + couponsId + " is not in review");
        }
        return coupon;
    }

    /** A new 12-digit verify code, unique among the receipts. */
    private String newCode() {
        while (true) {
            String code = String.format("%04d%08d", 1000 + s.random.nextInt(9000), s.random.nextInt(100000000));
            if (StubServer.first(receipts, r -> r.get("f_verify_code").equals(code)) == null) return code;
        }
    }

    private static long time(Map<String, Object> receipt) {
        return Math.max((Long) receipt.get("f_use_time"), (Long) receipt.get("f_create_time"));
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            throw new Call.Failure("请选择正确的日期");
        }
    }
}
