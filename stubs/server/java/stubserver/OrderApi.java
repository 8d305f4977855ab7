package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAdjusters;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub server: orders and sales figures (order/*).
 */
public class OrderApi {
    static final int UNUSED = 1;
    static final int USED = 2;
    static final int REFUNDED = 3;

    private final StubServer s;
    /**
     * Orders of all stores. The id is the order's 15-digit verify code. Fields as the order list and
     * the points check read them: f_status (1 unused, 2 used, 3 refunded), f_good_id (long, 0 for a
     * bill paid at the counter), f_good_title, f_good_img, showGoodImg, f_num, f_price, f_pay_money,
     * f_discount_money, f_discount_score, f_active_id, f_active_content, f_store_id (long),
     * f_store_name, storeMobile, f_user_id/userId (long), userNickName, userHeadImg, userMobile,
     * f_create_time, f_use_time (0 until used), and f_trade_id, f_refund_id, f_deliver, f_is_del.
     */
    public final List<Map<String, Object>> list = new ArrayList<>();

    OrderApi(StubServer server) {
        s = server;
        s.route("order/listUserOrder", c -> {
            c.user();
            String storeId = c.str("storeId");
            String key = c.str("searchKey");
            long from = c.has("startDate") ? dayStart(c.str("startDate")) : Long.MIN_VALUE;
            long to = c.has("endDate") ? dayStart(c.str("endDate")) + 86400000L : Long.MAX_VALUE;
            List<Map<String, Object>> rows = new ArrayList<>();
            int[] counts = new int[4];
            BigDecimal income = BigDecimal.ZERO;
            for (Map<String, Object> order : ofStore(storeId)) {
                long time = incomeTime(order);
                if (time < from || time >= to || !matches(order, key)) continue;
                int status = (Integer) order.get("f_status");
                counts[0]++;
                counts[status]++;
                if (c.has("status") && status != c.integer("status", 0)) continue;
                rows.add(order);
                if (status == USED) income = income.add(new BigDecimal((String) order.get("f_pay_money")));
            }
            Map<String, Object> data = StubServer.page(c, rows);
            data.put("weekIncome", money(income));
            data.put("orderAllNum", counts[0]);
            data.put("orderUnUseNum", counts[UNUSED]);
            data.put("orderUseNum", counts[USED]);
            data.put("orderRefundNum", counts[REFUNDED]);
            return data;
        });
        s.route("order/getAccountFounds", c -> {
            c.user();
            Map<Long, Map<String, Object>> weeks = new LinkedHashMap<>();
            LocalDate today = LocalDate.now();
            long current = weekStart(today);
            long last = weekStart(today.minusWeeks(1));
            weeks.put(current, week(current));
            weeks.put(last, week(last));
            BigDecimal total = BigDecimal.ZERO;
            int count = 0;
            for (Map<String, Object> order : ofStore(c.str("storeId"))) {
                if ((Integer) order.get("f_status") != USED) continue;
                BigDecimal pay = new BigDecimal((String) order.get("f_pay_money"));
                long start = weekStart(Instant.ofEpochMilli(incomeTime(order)).atZone(ZoneId.systemDefault()).toLocalDate());
                Map<String, Object> week = weeks.computeIfAbsent(start, OrderApi::week);
                week.put("income", money(new BigDecimal((String) week.get("income")).add(pay)));
                week.put("allCount", String.valueOf(Integer.parseInt((String) week.get("allCount")) + 1));
                total = total.add(pay);
                count++;
            }
            List<Map<String, Object>> incomeList = new ArrayList<>();
            for (Map<String, Object> week : weeks.values()) {
                if (!"0".equals(week.get("allCount"))) incomeList.add(week);
            }
            incomeList.sort((a, b) -> Long.compare((Long) b.get("firstWeekDay"), (Long) a.get("firstWeekDay")));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("countIncome", String.valueOf(count));
            data.put("totalInconme", money(total));
            data.put("currentWeekMap", weeks.get(current));
            data.put("lastWeekMap", weeks.get(last));
            data.put("incomeList", incomeList);
            return data;
        });
    }

    /**
     * A customer buys num of the goods at its price and pays in their own app; the order waits
     * for use at the store (status 1). Returns the order; its id is the verify code.
     */
    public Map<String, Object> addOrder(String userId, String goodsId, int num) {
        Map<String, Object> goods = s.goods.onShelf(goodsId);
        return add(user(userId), s.stores.find((String) goods.get("f_store_id")), goods,
                new BigDecimal((String) goods.get("f_price")), num, BigDecimal.ZERO, 0, null, UNUSED);
    }

    /** The customer gets the order refunded (status 3). */
    public void refund(String orderId) {
        Map<String, Object> order = find(orderId);
        if (order == null || (Integer) order.get("f_status") != UNUSED) {
            throw new IllegalStateException("order " + orderId + " is not an unused order");
        }
        order.put("f_status", REFUNDED);
        order.put("f_refund_id", String.valueOf(s.nextId()));
    }

    /**
     * Creates an order of the user at the store, for num of the goods, or with goods null for a
     * bill paid at the store. price is per piece; discountMoney and discountScore (the points
     * offer's, active) are for the whole order.
     */
    Map<String, Object> add(Map<String, Object> user, Map<String, Object> store, Map<String, Object> goods, BigDecimal price,
                            int num, BigDecimal discountMoney, int discountScore, Map<String, Object> active, int status) {
        if (num < 1) throw new IllegalArgumentException("num " + num);
        BigDecimal amount = price.multiply(BigDecimal.valueOf(num));
        long now = StubServer.now();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", newCode());
        order.put("f_status", status);
        order.put("f_good_id", goods == null ? 0L : Long.parseLong((String) goods.get("id")));
        order.put("f_good_title", goods == null ? store.get("title") + "到店消费" : goods.get("f_title"));
        order.put("f_good_img", goods == null ? store.get("imgPath") : goods.get("f_img_path"));
        order.put("showGoodImg", StubServer.url((String) order.get("f_good_img")));
        order.put("f_num", num);
        order.put("f_price", money(price));
        order.put("f_pay_money", money(amount.subtract(discountMoney).max(BigDecimal.ZERO)));
        order.put("f_discount_money", money(discountMoney));
        order.put("f_discount_score", discountScore);
        order.put("f_active_id", active == null ? 0L : Long.parseLong((String) active.get("id")));
        order.put("f_active_content", active == null ? "" : ScoreApi.content(active));
        order.put("f_trade_id", s.nextId());
        order.put("f_refund_id", "");
        order.put("f_deliver", 0);
        order.put("f_is_del", 0);
        order.put("f_store_id", Long.parseLong((String) store.get("id")));
        order.put("f_store_name", store.get("title"));
        order.put("storeMobile", store.get("mobile"));
        long userId = Long.parseLong((String) user.get("userId"));
        order.put("f_user_id", userId);
        order.put("userId", userId);
        order.put("userNickName", user.get("nickName"));
        order.put("userHeadImg", StubServer.url((String) user.get("headImg")));
        order.put("userMobile", user.get("mobile"));
        order.put("f_create_time", now);
        order.put("f_use_time", status == USED ? now : 0L);
        list.add(order);
        if (goods != null) goods.put("f_sale_total", (Integer) goods.get("f_sale_total") + num);
        return order;
    }

    /** The order with this id (verify code), or null. */
    Map<String, Object> find(String id) {
        return StubServer.first(list, o -> o.get("id").equals(id));
    }

    /** The store's orders, newest first. */
    List<Map<String, Object>> ofStore(String storeId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : list) {
            if (String.valueOf(order.get("f_store_id")).equals(storeId)) rows.add(order);
        }
        rows.sort((a, b) -> Long.compare(incomeTime(b), incomeTime(a)));
        return rows;
    }

    /** Sum of the pay money of the store's used orders whose use time is in [from, to). */
    BigDecimal income(String storeId, long from, long to) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> order : ofStore(storeId)) {
            long time = incomeTime(order);
            if ((Integer) order.get("f_status") == USED && time >= from && time < to) {
                sum = sum.add(new BigDecimal((String) order.get("f_pay_money")));
            }
        }
        return sum;
    }

    /** The user with this id, or a failure. */
    Map<String, Object> user(String userId) {
        Map<String, Object> user = StubServer.first(s.users, u -> userId.equals(u.get("userId")));
        if (user == null) throw new Call.Failure("用户不存在");
        return user;
    }

    /** Money as the app shows it: two decimals. */
    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** When the order counts as income: its use time, or its creation while unused. */
    private static long incomeTime(Map<String, Object> order) {
        long used = (Long) order.get("f_use_time");
        return used != 0 ? used : (Long) order.get("f_create_time");
    }

    private static boolean matches(Map<String, Object> order, String key) {
        if (key.isEmpty()) return true;
        for (String field : new String[]{"id", "f_good_title", "userNickName", "userMobile"}) {
            if (String.valueOf(order.get(field)).contains(key)) return true;
        }
        return false;
    }

    /** A new 15-digit verify code, unique among the orders. */
    private String newCode() {
        String code;
        do {
            code = String.format("%06d%09d", 100000 + s.random.nextInt(900000), s.random.nextInt(1000000000));
        } while (find(code) != null);
        return code;
    }

    private static long dayStart(String date) {
        try {
            return LocalDate.parse(date).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            throw new Call.Failure("日期格式错误");
        }
    }

    /** Monday 00:00 of the day's week, in ms. */
    static long weekStart(LocalDate day) {
        return day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).atStartOfDay(ZoneId.systemDefault())
                .toInstant().toEpochMilli();
    }

    /** An empty week starting at the Monday: {weekOfYear, firstWeekDay, endWeekDay (Sunday), income, allCount}. */
    private static Map<String, Object> week(long start) {
        LocalDate monday = Instant.ofEpochMilli(start).atZone(ZoneId.systemDefault()).toLocalDate();
        Map<String, Object> week = new LinkedHashMap<>();
        week.put("weekOfYear", String.valueOf(monday.get(WeekFields.ISO.weekOfWeekBasedYear())));
        week.put("firstWeekDay", start);
        week.put("endWeekDay", monday.plusDays(6).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        week.put("income", "0.00");
        week.put("allCount", "0");
        return week;
    }
}
