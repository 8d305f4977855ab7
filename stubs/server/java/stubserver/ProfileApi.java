package stubserver;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub server: the account's profile, bank card, feedback and web pages (info/modify*, bank/card/*, feedback/*).
 */
public class ProfileApi {
    private final StubServer s;
    /** Bank cards, one per user at most: {id, f_name, f_card_num, f_bank, f_open_bank, f_open_bank_num, f_user_id, f_create_time}. */
    public final List<Map<String, Object>> cards = new ArrayList<>();
    /** Feedback as sent: {userId, osType, platform, content, imgPath (list of relative paths), createTime}. */
    private final List<Map<String, Object>> feedback = new ArrayList<>();

    ProfileApi(StubServer server) {
        s = server;
        s.route("info/modifyHead", c -> {
            Map<String, Object> user = c.user();
            Call.Upload file = c.file("file");
            if (file == null || file.bytes.length == 0) throw new Call.Failure("请选择图片");
            user.put("headImg", s.store(file));
            return StubServer.url((String) user.get("headImg"));
        });
        s.route("info/modifyName", c -> {
            Map<String, Object> user = c.user();
            if (!c.has("name")) throw new Call.Failure("请输入姓名");
            user.put("name", c.str("name"));
            return null;
        });
        s.route("info/modifySelf", c -> {
            Map<String, Object> user = c.user();
            if (!c.has("nickName")) throw new Call.Failure("请输入昵称");
            user.put("nickName", c.str("nickName"));
            return null;
        });
        s.route("info/modifyPwd", c -> {
            Map<String, Object> user = c.user();
            if (!c.str("oldPwd").equalsIgnoreCase(String.valueOf(user.get("password")))) throw new Call.Failure("原密码错误");
            if (!c.has("newPwd")) throw new Call.Failure("请输入新密码");
            user.put("password", c.str("newPwd"));
            return null;
        });
        s.route("info/modifyMobile", c -> {
            Map<String, Object> user = c.user();
            String mobile = c.str("mobile");
            if (mobile.length() != 11) throw new Call.Failure("请输入正确的手机号");
            if (s.userByMobile(mobile) != null) throw new Call.Failure("该手机号已注册");
            s.checkSms(c);
            user.put("mobile", mobile);
            return null;
        });
        s.route("bank/card/addUserBank", c -> {
            Map<String, Object> user = c.user();
            if (card(user) != null) throw new Call.Failure("已绑定银行卡");
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("id", String.valueOf(s.nextId()));
            card.put("f_user_id", user.get("userId"));
            card.put("f_create_time", StubServer.now());
            fillCard(card, c);
            cards.add(card);
            return null;
        });
        s.route("bank/card/gerUserBank", c -> {
            Map<String, Object> card = card(c.user());
            if (card == null) return null;
            Map<String, Object> data = new LinkedHashMap<>(card);
            data.put("userMobile", c.user().get("mobile"));
            return data;
        });
        s.route("bank/card/modifyUserBank", c -> {
            Map<String, Object> card = card(c.user());
            if (card == null || !c.str("id").equals(card.get("id"))) throw new Call.Failure("银行卡不存在");
            fillCard(card, c);
            return null;
        });
        s.route("feedback/feedback", c -> {
            Map<String, Object> user = c.user();
            if (!c.has("content")) throw new Call.Failure("请输入反馈内容");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", user.get("userId"));
            row.put("osType", c.str("osType"));
            row.put("platform", c.str("platform"));
            row.put("content", c.str("content"));
            List<String> images = c.has("imgPath")
                    ? s.gson.<List<String>>fromJson(c.str("imgPath"), new TypeToken<List<String>>() { }.getType()) : null;
            row.put("imgPath", images == null ? new ArrayList<String>() : images);
            row.put("createTime", StubServer.now());
            feedback.add(row);
            return null;
        });
    }

    /** The feedback received so far, oldest first. */
    public List<Map<String, Object>> feedback() {
        return feedback;
    }

    /** The user's bank card, or null. */
    Map<String, Object> card(Map<String, Object> user) {
        return StubServer.first(cards, b -> b.get("f_user_id").equals(user.get("userId")));
    }

    private static void fillCard(Map<String, Object> card, Call c) {
        if (!c.has("name") || !c.has("cardNum") || !c.has("bank") || !c.has("openBank")) throw new Call.Failure("请填写完整的银行卡信息");
        card.put("f_name", c.str("name"));
        card.put("f_card_num", c.str("cardNum"));
        card.put("f_bank", c.str("bank"));
        card.put("f_open_bank", c.str("openBank"));
        card.put("f_open_bank_num", c.str("openBankNum"));
    }

    /**
     * The app's web pages (agreements and rules) and the resume pages (the wapUrl of resumes), by URL path:
     * the HTML page, or null for an unknown path. The user (from the vue_token cookie; may be null) who opens
     * a resume page gets it in his browsed resumes.
     */
    public byte[] page(String path, Map<String, Object> user) {
        String title;
        String body;
        switch (path) {
            case "/user_help_agreement":
                title = "用户协议";
                body = "<p>欢迎使用本平台。注册即表示您同意遵守平台的各项规则，妥善保管账号与密码，不发布违法或虚假信息。</p>"
                        + "<p>平台依法保护您的个人信息，仅在提供服务所需的范围内使用。</p>";
                break;
            case "/seller_agreement":
                title = "商家用户协议";
                body = "<p>商家入驻须提交真实的店铺信息及证照，经平台审核通过后方可开展经营。</p>"
                        + "<p>商家应如实发布商品、优惠券与积分活动信息，按约定为用户提供服务，并遵守平台的结算规则。</p>";
                break;
            case "/seller_hb_instru":
                title = "红包规则说明";
                body = "<p>红包总金额不能低于" + PayApi.MIN_AMOUNT + "元；每个红包不少于" + PayApi.MIN_EACH
                        + "元，红包个数须在页面提示的区间内。</p>"
                        + "<p>红包通过微信支付发放，支付成功后进入店铺红包记录，用户浏览店铺即可随机领取。</p>";
                break;
            default:
                String resume = s.recruit.resumePage(path, user);
                if (resume == null) return null;
                title = "简历";
                body = resume;
                break;
        }
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }
}
