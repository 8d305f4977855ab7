package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stub server: red-packet payments, their receivers and transfers (wx/pay/*, other/local/store/listBonusReceive, transfer/*).
 */
public class PayApi {
    /** Smallest total of a batch, in yuan. */
    static final int MIN_AMOUNT = 10;
    /** Smallest red packet, in yuan. */
    static final int MIN_EACH = 1;
    static final String UNPAID = "1";
    static final String PAID = "2";
    /** The WeChat app the pay parameters name (the app's Constants.wxAppId) and the pay merchant. */
    static final String APP_ID = "wx0000000000000000";
    static final String PARTNER_ID = "1900000001";
    /**
     * The sign key is a fixed value in this stub, unlike WeChat Pay, where each merchant signs
     * with the API key set for its own merchant account.
     */
    private static final String SIGN_KEY = "stubserverstubserverstubserver12";

    private final StubServer s;
    /**
     * Red-packet batches: id, f_bonus_amount (yuan, "100.00"), bonusAmount (whole yuan), f_bonus_total (packets),
     * f_pay_status ("1" unpaid, "2" paid), f_out_trade_no, f_transaction_id, f_store_id, f_user_id, f_create_time,
     * plus cents (the total in cents) and prepayId.
     */
    public final List<Map<String, Object>> payments = new ArrayList<>();
    /** Red packets received: id, f_pay_id, f_store_id, f_user_id, f_money (cents), redMoney (yuan), f_create_time. */
    public final List<Map<String, Object>> receipts = new ArrayList<>();
    /**
     * Settlements to merchants' bank cards: id, userId, dateInfo, f_transfer_money, f_to_card_num, f_pay_method,
     * f_status (1 arrived, 0 not yet), f_remark, f_start_date, f_end_date, f_create_time.
     */
    public final List<Map<String, Object>> transfers = new ArrayList<>();

    PayApi(StubServer server) {
        s = server;
        s.route("wx/pay/redEnvelopeRules", c -> {
            int cents = c.has("price") ? cents(c.str("price")) : 0;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("redPayMinAmount", MIN_AMOUNT);
            data.put("redMinTotal", cents >= MIN_AMOUNT * 100 ? 1 : 0);
            data.put("redMaxTotal", cents >= MIN_AMOUNT * 100 ? cents / (MIN_EACH * 100) : 0);
            return data;
        });
        s.route("wx/pay/unifiedOrder", c -> {
            Map<String, Object> store = s.stores.own(c);
            if (!String.valueOf(store.get("id")).equals(c.str("storeId"))) throw new Call.Failure("店铺不存在");
            int cents = cents(c.str("price"));
            if (cents < MIN_AMOUNT * 100) throw new Call.Failure("红包总金额不能低于" + MIN_AMOUNT + "元");
            int total = c.integer("redTotal", 0);
            if (total < 1 || total > cents / (MIN_EACH * 100)) throw new Call.Failure("请输入正确的红包个数");
            Map<String, Object> pay = new LinkedHashMap<>();
            long id = s.nextId();
            pay.put("id", String.valueOf(id));
            pay.put("f_bonus_amount", yuan(cents));
            pay.put("bonusAmount", cents / 100);
            pay.put("f_bonus_total", total);
            pay.put("f_pay_status", UNPAID);
            pay.put("f_out_trade_no", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id);
            pay.put("f_transaction_id", "");
            pay.put("f_store_id", Long.parseLong(String.valueOf(store.get("id"))));
            pay.put("f_user_id", Long.parseLong(String.valueOf(c.user().get("userId"))));
            pay.put("f_create_time", StubServer.now());
            pay.put("cents", cents);
            pay.put("prepayId", "wx" + StubServer.now() + id);
            payments.add(pay);
            return payParams(pay);
        });
        s.route("wx/pay/listPayRecord", c -> {
            c.user();
            String storeId = c.str("storeId");
            String status = c.str("payStatus");
            int allCents = 0;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = payments.size() - 1; i >= 0; i--) {
                Map<String, Object> pay = payments.get(i);
                if (!storeId.equals(String.valueOf(pay.get("f_store_id")))) continue;
                if (PAID.equals(pay.get("f_pay_status"))) allCents += (Integer) pay.get("cents");
                if (status.isEmpty() || status.equals(pay.get("f_pay_status"))) rows.add(record(pay));
            }
            Map<String, Object> data = StubServer.page(c, rows);
            data.put("allMoney", yuan(allCents));
            return data;
        });
        s.route("other/local/store/listBonusReceive", c -> {
            c.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = receipts.size() - 1; i >= 0; i--) {
                Map<String, Object> r = receipts.get(i);
                if (c.str("storeId").equals(String.valueOf(r.get("f_store_id")))
                        && (!c.has("payId") || c.str("payId").equals(String.valueOf(r.get("f_pay_id"))))) {
                    rows.add(receipt(r));
                }
            }
            return StubServer.page(c, rows);
        });
        s.route("transfer/record/getStoreTransferRecord", c -> {
            Object userId = c.user().get("userId");
            int arrivedCents = 0;
            List<Map<String, Object>> records = new ArrayList<>();
            List<Map<String, Object>> latest = new ArrayList<>();
            for (int i = transfers.size() - 1; i >= 0; i--) {
                Map<String, Object> t = transfers.get(i);
                if (!userId.equals(t.get("userId"))) continue;
                Map<String, Object> row = new LinkedHashMap<>(t);
                row.remove("userId");
                records.add(row);
                if ((Integer) t.get("f_status") == 1) {
                    arrivedCents += cents((String) t.get("f_transfer_money"));
                    if (latest.isEmpty()) latest.add(row);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalIncome", yuan(arrivedCents));
            data.put("latestArrival", latest);
            data.put("recordList", records);
            return data;
        });
    }

    /** WeChat reports the batch paid (the customer-side pay result): it enters the records and can be received. */
    public Map<String, Object> markPaid(String payId) {
        Map<String, Object> pay = payment(payId);
        pay.put("f_pay_status", PAID);
        // The transaction id is built here from the out trade number, unlike WeChat Pay, where
        // WeChat assigns the transaction id and reports it in its payment result notification.
        pay.put("f_transaction_id", "42" + pay.get("f_out_trade_no"));
        return pay;
    }

    /**
     * A customer (by mobile; a new mobile becomes a member) receives one red packet of a paid batch: a random share
     * of what is left, at least MIN_EACH yuan, the last packet taking the rest.
     */
    public Map<String, Object> receiveBonus(String payId, String mobile) {
        Map<String, Object> pay = payment(payId);
        if (!PAID.equals(pay.get("f_pay_status"))) throw new IllegalStateException("batch " + payId + " is not paid");
        Map<String, Object> user = customer(s, mobile);
        int left = (Integer) pay.get("cents");
        int count = (Integer) pay.get("f_bonus_total");
        for (Map<String, Object> r : receipts) {
            if (!payId.equals(String.valueOf(r.get("f_pay_id")))) continue;
            if (user.get("userId").equals(String.valueOf(r.get("f_user_id")))) throw new IllegalStateException("already received");
            left -= (Integer) r.get("f_money");
            count--;
        }
        if (count <= 0) throw new IllegalStateException("batch " + payId + " is used up");
        int money = left;
        if (count > 1) {
            int most = Math.min(left - (count - 1) * MIN_EACH * 100, 2 * left / count);
            money = MIN_EACH * 100 + s.random.nextInt(Math.max(1, most - MIN_EACH * 100 + 1));
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", s.nextId());
        r.put("f_pay_id", Long.parseLong(payId));
        r.put("f_store_id", pay.get("f_store_id"));
        r.put("f_user_id", Long.parseLong(String.valueOf(user.get("userId"))));
        r.put("f_money", money);
        r.put("redMoney", yuan(money));
        r.put("f_create_time", StubServer.now());
        receipts.add(r);
        return r;
    }

    /**
     * The platform settles money to a merchant's bank card for the period startDate..endDate (epoch ms);
     * status 1 = arrived, 0 = not yet. The merchant must have bound a card.
     */
    public Map<String, Object> addTransfer(String userId, String money, long startDate, long endDate, int status) {
        Map<String, Object> user = StubServer.first(s.users, u -> userId.equals(u.get("userId")));
        Map<String, Object> card = user == null ? null : s.profile.card(user);
        if (card == null) throw new IllegalStateException("user " + userId + " has no bank card");
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("id", String.valueOf(s.nextId()));
        t.put("userId", userId);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        t.put("dateInfo", day.format(new Date(startDate)) + "~" + day.format(new Date(endDate)));
        t.put("f_transfer_money", yuan(cents(money)));
        t.put("f_to_card_num", card.get("f_card_num"));
        t.put("f_pay_method", 1);
        t.put("f_status", status);
        t.put("f_remark", "店铺收入结算");
        t.put("f_start_date", startDate);
        t.put("f_end_date", endDate);
        t.put("f_create_time", StubServer.now());
        transfers.add(t);
        return t;
    }

    /**
     * The store's red-packet figures for the dashboard and store detail: bonusAllAmount (yuan paid in all batches),
     * and of the latest paid batch bonusAmount (yuan), bonusTotal (packets), receiveTotal, bonusRemain (packets
     * left), lastPayId and redPayTime; zeros and "" before any paid batch.
     */
    public Map<String, Object> bonusOf(String storeId) {
        int all = 0;
        Map<String, Object> last = null;
        for (Map<String, Object> pay : payments) {
            if (storeId.equals(String.valueOf(pay.get("f_store_id"))) && PAID.equals(pay.get("f_pay_status"))) {
                all += (Integer) pay.get("bonusAmount");
                last = pay;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bonusAllAmount", all);
        data.put("bonusAmount", last == null ? 0 : last.get("bonusAmount"));
        data.put("bonusTotal", last == null ? 0 : last.get("f_bonus_total"));
        int received = last == null ? 0 : received(last);
        data.put("receiveTotal", received);
        data.put("bonusRemain", last == null ? 0 : (Integer) last.get("f_bonus_total") - received);
        data.put("lastPayId", last == null ? "" : last.get("id"));
        data.put("redPayTime", last == null ? 0L : last.get("f_create_time"));
        return data;
    }

    /** The user with this mobile, or a new member with it (a customer of the customers' app). */
    static Map<String, Object> customer(StubServer s, String mobile) {
        Map<String, Object> user = s.userByMobile(mobile);
        return user != null ? user : s.accounts.newUser(mobile, "", "", AccountApi.MEMBER);
    }

    private Map<String, Object> payment(String payId) {
        Map<String, Object> pay = StubServer.first(payments, p -> p.get("id").equals(payId));
        if (pay == null) throw new IllegalArgumentException("no payment " + payId);
        return pay;
    }

    private int received(Map<String, Object> pay) {
        int n = 0;
        for (Map<String, Object> r : receipts) {
            if (pay.get("id").equals(String.valueOf(r.get("f_pay_id")))) n++;
        }
        return n;
    }

    private Map<String, Object> record(Map<String, Object> pay) {
        Map<String, Object> row = new LinkedHashMap<>(pay);
        row.remove("cents");
        row.remove("prepayId");
        row.put("receiveTotal", received(pay));
        row.put("storeName", storeName(pay.get("f_store_id")));
        return row;
    }

    private Map<String, Object> receipt(Map<String, Object> r) {
        Map<String, Object> row = new LinkedHashMap<>(r);
        Map<String, Object> user = StubServer.first(s.users, u -> u.get("userId").equals(String.valueOf(r.get("f_user_id"))));
        row.put("f_nick_name", user.get("nickName"));
        row.put("userName", user.get("nickName"));
        row.put("userMobile", user.get("mobile"));
        row.put("userHeadImg", StubServer.url((String) user.get("headImg")));
        row.put("storeName", storeName(r.get("f_store_id")));
        return row;
    }

    private String storeName(Object storeId) {
        return String.valueOf(s.stores.find(String.valueOf(storeId)).get("title"));
    }

    /** WXPayInfo's data: the WeChat app-pay parameters of the batch's prepay order, signed (MD5 over the sorted pairs and the key). */
    private static Map<String, Object> payParams(Map<String, Object> pay) {
        Map<String, String> params = new TreeMap<>();
        params.put("appid", APP_ID);
        params.put("partnerid", PARTNER_ID);
        // The prepay id is made up locally in this stub from "wx", the current time and the batch
        // id (set in unifiedOrder), unlike WeChat Pay, where the merchant server gets it from
        // WeChat's unified order API; the WeChat app therefore cannot complete a real payment with
        // these parameters.
        params.put("prepayid", (String) pay.get("prepayId"));
        params.put("package", "Sign=WXPay");
        params.put("noncestr", Long.toHexString(Double.doubleToLongBits(Math.random())));
        params.put("timestamp", String.valueOf(StubServer.now() / 1000));
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        text.append("key=").append(SIGN_KEY);
        Map<String, Object> data = new LinkedHashMap<>(params);
        data.put("sign", md5(text.toString()).toUpperCase());
        return data;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Yuan text ("12.5") in cents; 0 for text that is no amount. */
    static int cents(String yuan) {
        try {
            return new BigDecimal(yuan).movePointRight(2).setScale(0, RoundingMode.DOWN).intValueExact();
        } catch (NumberFormatException | ArithmeticException e) {
            return 0;
        }
    }

    static String yuan(int cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }
}
