package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub server: points-for-cash activities and their use (other/local/store/score/*).
 */
public class ScoreApi {
    /** Activity statuses as the screens show them. */
    static final int PENDING = 1;
    static final int RUNNING = 2;
    static final int REJECTED = 3;
    static final int ENDED = 4;
    /** Points one yuan of discount costs. */
    static final int SCORE_PER_YUAN = 100;

    private final StubServer s;
    /**
     * Activities of all stores: id, f_active_id (= id), f_good_id, f_store_id, f_score (int),
     * f_money (whole yuan, text), f_discount (= f_money), f_rule, f_status (1 pending review,
     * 2 running, 3 rejected, 4 ended), f_is_del, f_create_time, f_audit_time, f_end_time.
     */
    public final List<Map<String, Object>> actives = new ArrayList<>();
    /**
     * Points used at the stores: id, f_store_id, f_user_id, f_active_id (long), f_consume_money,
     * f_money, f_score (text), f_create_time, storeName, userNickName, userHeadImg.
     */
    public final List<Map<String, Object>> receives = new ArrayList<>();

    ScoreApi(StubServer server) {
        s = server;
        s.route("other/local/store/score/getScore", c -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("score", yuan(c.str("money")).multiply(BigDecimal.valueOf(SCORE_PER_YUAN)).intValue());
            return data;
        });
        s.route("other/local/store/score/getScoreAndMoney", c -> {
            Map<String, Object> active = best(c.str("storeId"), yuan(c.str("consumeMoney")));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("score", String.valueOf(active.get("f_score")));
            data.put("money", active.get("f_money"));
            return data;
        });
        s.route("other/local/store/score/listScoreActive", c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> active : actives) {
                if (active.get("f_store_id").equals(c.str("storeId"))
                        && (!c.has("status") || (Integer) active.get("f_status") == c.integer("status", 0))) {
                    rows.add(0, row(active));
                }
            }
            return StubServer.page(c, rows);
        });
        s.route("other/local/store/score/getLocalStoreActive", c -> {
            Map<String, Object> active = activeOf(c.str("goodId"));
            if (active == null) throw new Call.Failure("该商品暂无积分抵现活动");
            Map<String, Object> data = row(active);
            data.put("goodImgPath", s.goods.find(c.str("goodId")).get("f_img_path"));
            return data;
        });
        s.route("other/local/store/score/addLocalStoreActive", c -> {
            Map<String, Object> goods = s.goods.find(c.str("goodId"));
            if (!goods.get("f_store_id").equals(s.stores.own(c).get("id"))) throw new Call.Failure("商品不存在");
            if (activeOf(c.str("goodId")) != null) throw new Call.Failure("该商品已有积分抵现活动");
            Map<String, Object> active = new LinkedHashMap<>();
            String id = String.valueOf(s.nextId());
            active.put("id", id);
            active.put("f_active_id", id);
            active.put("f_good_id", goods.get("id"));
            active.put("f_store_id", goods.get("f_store_id"));
            active.put("f_is_del", 0);
            active.put("f_create_time", StubServer.now());
            active.put("f_audit_time", 0L);
            active.put("f_end_time", 0L);
            fill(active, c, goods);
            actives.add(active);
            return null;
        });
        s.route("other/local/store/score/modifyActive", c -> {
            Map<String, Object> active = own(c, c.str("id"));
            fill(active, c, s.goods.find((String) active.get("f_good_id")));
            active.put("f_create_time", StubServer.now());
            return null;
        });
        s.route("other/local/store/score/removeScoreActive", c -> {
            // The app's one field, storeId, carries the activity's id.
            actives.remove(own(c, c.str("storeId")));
            return null;
        });
        s.route("other/local/store/score/modifyActiveStatus", c -> {
            Map<String, Object> active = own(c, c.str("id"));
            int from = (Integer) active.get("f_status");
            int to = c.integer("status", 0);
            if (to == ENDED && from == RUNNING) {
                active.put("f_end_time", StubServer.now());
            } else if (to == RUNNING && from == ENDED) {
                active.put("f_audit_time", StubServer.now());
                active.put("f_end_time", 0L);
            } else {
                throw new Call.Failure("活动状态不允许此操作");
            }
            active.put("f_status", to);
            return null;
        });
        s.route("other/local/store/score/addLocalStoreReceive", c -> {
            try {
                return c.has("orderId") ? verify(c) : useAtCounter(c);
            } catch (Call.Failure f) {
                // A refusal still carries data, with flag 0 (the bill screen shows msg only then).
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("flag", 0);
                throw new Call.Failure(f.getMessage(), data);
            }
        });
        s.route("other/local/store/score/listScoreReceive", c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> receive : receives) {
                if (String.valueOf(receive.get("f_store_id")).equals(c.str("storeId"))
                        && (!c.has("activeId") || String.valueOf(receive.get("f_active_id")).equals(c.str("activeId")))) {
                    rows.add(0, receive);
                }
            }
            return StubServer.page(c, rows);
        });
    }

    /** The platform's reviewers approve the activity: it runs (status 2). */
    public void approve(String activeId) {
        review(activeId, RUNNING);
    }

    /** The platform's reviewers reject the activity (status 3). */
    public void reject(String activeId) {
        review(activeId, REJECTED);
    }

    /**
     * A customer orders num of the goods with its running points-for-cash activity, paying the
     * price less the activity's money per piece plus its points. Returns the order's 15-char
     * verify code, which the merchant checks in (addLocalStoreReceive with orderId).
     */
    public String placeOrder(String userId, String goodId, int num) {
        Map<String, Object> goods = s.goods.onShelf(goodId);
        Map<String, Object> active = activeOf(goodId);
        if (active == null || (Integer) active.get("f_status") != RUNNING) {
            throw new IllegalStateException("goods " + goodId + " has no running points activity");
        }
        Map<String, Object> order = s.orders.add(s.orders.user(userId), s.stores.find((String) goods.get("f_store_id")), goods,
                new BigDecimal((String) goods.get("f_price")), num,
                new BigDecimal((String) active.get("f_money")).multiply(BigDecimal.valueOf(num)),
                (Integer) active.get("f_score") * num, active, OrderApi.UNUSED);
        return (String) order.get("id");
    }

    /** The goods' activity, or null. */
    Map<String, Object> activeOf(String goodId) {
        return StubServer.first(actives, a -> a.get("f_good_id").equals(goodId));
    }

    /** The activity in words, e.g. "100积分抵现1元". */
    static String content(Map<String, Object> active) {
        return active.get("f_score") + "积分抵现" + active.get("f_money") + "元";
    }

    /** Form B: the merchant checks in a customer's points order by its verify code; it is used once. */
    private Object verify(Call c) {
        Map<String, Object> store = s.stores.own(c);
        Map<String, Object> order = s.orders.find(c.str("orderId"));
        if (order == null || !String.valueOf(order.get("f_store_id")).equals(store.get("id"))) {
            throw new Call.Failure("验证码不存在");
        }
        int status = (Integer) order.get("f_status");
        if (status == OrderApi.USED) throw new Call.Failure("该验证码已使用");
        if (status == OrderApi.REFUNDED) throw new Call.Failure("该订单已退款");
        order.put("f_status", OrderApi.USED);
        order.put("f_use_time", StubServer.now());
        BigDecimal pay = new BigDecimal((String) order.get("f_pay_money"));
        BigDecimal discount = new BigDecimal((String) order.get("f_discount_money"));
        addReceive(order, pay.add(discount), discount);
        return used(order);
    }

    /** Form A: a customer pays part of a bill at the store with points of a running activity. */
    private Object useAtCounter(Call c) {
        Map<String, Object> store = s.stores.own(c);
        if (!store.get("id").equals(c.str("storeId"))) throw new Call.Failure("店铺不存在");
        Map<String, Object> user = s.orders.user(c.str("userId"));
        BigDecimal consume = yuan(c.str("consumeMoney"));
        BigDecimal money = yuan(c.str("money"));
        Map<String, Object> active = null;
        for (Map<String, Object> a : actives) {
            if (a.get("f_store_id").equals(store.get("id")) && (Integer) a.get("f_status") == RUNNING
                    && new BigDecimal((String) a.get("f_money")).compareTo(money) == 0
                    && String.valueOf(a.get("f_score")).equals(c.str("score"))) {
                active = a;
            }
        }
        if (active == null) throw new Call.Failure("积分抵现活动不存在");
        if (money.compareTo(consume) > 0) throw new Call.Failure("抵现金额不能大于消费金额");
        Map<String, Object> order = s.orders.add(user, store, null, consume, 1, money,
                (Integer) active.get("f_score"), active, OrderApi.USED);
        addReceive(order, consume, money);
        return used(order);
    }

    private static Map<String, Object> used(Map<String, Object> order) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("flag", 1);
        data.put("orderMap", order);
        return data;
    }

    private void addReceive(Map<String, Object> order, BigDecimal consume, BigDecimal money) {
        Map<String, Object> receive = new LinkedHashMap<>();
        receive.put("id", s.nextId());
        receive.put("f_store_id", order.get("f_store_id"));
        receive.put("f_user_id", order.get("f_user_id"));
        receive.put("f_active_id", order.get("f_active_id"));
        receive.put("f_consume_money", OrderApi.money(consume));
        receive.put("f_money", OrderApi.money(money));
        receive.put("f_score", String.valueOf(order.get("f_discount_score")));
        receive.put("f_create_time", StubServer.now());
        receive.put("storeName", order.get("f_store_name"));
        receive.put("userNickName", order.get("userNickName"));
        receive.put("userHeadImg", order.get("userHeadImg"));
        receives.add(receive);
    }

    /** Sets score and money (moneyStr, whole yuan, at most the goods' price) and rule; back to review. */
    private static void fill(Map<String, Object> active, Call c, Map<String, Object> goods) {
        int money = c.integer("moneyStr", 0);
        if (money <= 0) throw new Call.Failure("抵扣金额请输入大于0的整数");
        if (BigDecimal.valueOf(money).compareTo(new BigDecimal((String) goods.get("f_price"))) > 0) {
            throw new Call.Failure("抵扣金额不能大于商品价格");
        }
        if (c.integer("score", 0) != money * SCORE_PER_YUAN) throw new Call.Failure("所需积分错误");
        active.put("f_score", money * SCORE_PER_YUAN);
        active.put("f_money", String.valueOf(money));
        active.put("f_discount", String.valueOf(money));
        active.put("f_rule", c.str("rule"));
        active.put("f_status", PENDING);
        active.put("f_audit_time", 0L);
        active.put("f_end_time", 0L);
    }

    /** The activity with this id if it belongs to the token user's store. */
    private Map<String, Object> own(Call c, String id) {
        Map<String, Object> active = StubServer.first(actives, a -> a.get("id").equals(id));
        if (active == null || !active.get("f_store_id").equals(s.stores.own(c).get("id"))) {
            throw new Call.Failure("活动不存在");
        }
        return active;
    }

    /** The store's running activity with the most money off that the bill covers. */
    private Map<String, Object> best(String storeId, BigDecimal consume) {
        Map<String, Object> best = null;
        for (Map<String, Object> a : actives) {
            BigDecimal money = new BigDecimal((String) a.get("f_money"));
            if (a.get("f_store_id").equals(storeId) && (Integer) a.get("f_status") == RUNNING && money.compareTo(consume) <= 0
                    && (best == null || money.compareTo(new BigDecimal((String) best.get("f_money"))) > 0)) {
                best = a;
            }
        }
        if (best == null) throw new Call.Failure("暂无可用的积分抵现活动");
        return best;
    }

    private void review(String activeId, int status) {
        Map<String, Object> active = StubServer.first(actives, a -> a.get("id").equals(activeId));
        if (active == null || (Integer) active.get("f_status") != PENDING) {
            throw new IllegalStateException("activity " + activeId + " is not pending review");
        }
        active.put("f_status", status);
        active.put("f_audit_time", StubServer.now());
    }

    /** The activity as the lists and the detail show it, with its goods and store. */
    private Map<String, Object> row(Map<String, Object> active) {
        Map<String, Object> row = new LinkedHashMap<>(active);
        Map<String, Object> goods = s.goods.find((String) active.get("f_good_id"));
        Map<String, Object> store = s.stores.find((String) active.get("f_store_id"));
        row.put("goodTitle", goods.get("f_title"));
        row.put("goodPrice", goods.get("f_price"));
        row.put("showImgPath", goods.get("showImgPath"));
        row.put("showGoodImg", goods.get("showImgPath"));
        row.put("storeName", store.get("title"));
        row.put("storeImgPath", StubServer.url((String) store.get("imgPath")));
        row.put("wapImg", goods.get("showImgPath"));
        row.put("wapUrl", goods.get("wapUrl"));
        return row;
    }

    /** Yuan from the form, or a failure. */
    private static BigDecimal yuan(String text) {
        try {
            BigDecimal value = new BigDecimal(text);
            if (value.signum() < 0) throw new Call.Failure("请输入正确的金额");
            return value;
        } catch (NumberFormatException e) {
            throw new Call.Failure("请输入正确的金额");
        }
    }
}
