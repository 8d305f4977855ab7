package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub server: comments and comment messages (comment/*, other/local/store/comment/*).
 */
public class CommentApi {
    static final int STORE = 1;
    static final int GOODS = 2;
    /** The message centre's plates for comments on the store and on its goods (CommentMessageAdapter). */
    static final int STORE_MESSAGE = 5;
    static final int GOODS_MESSAGE = 6;

    private final StubServer s;
    /**
     * Comments, oldest first: id, plate (1 store, 2 goods), resId (store or goods id), parentId (the thread's first
     * comment, 0 for a first comment), storeId, userId, toUserId ("" for none), content, createTime, isRead (whether
     * the addressee has seen it).
     */
    public final List<Map<String, Object>> list = new ArrayList<>();

    CommentApi(StubServer server) {
        s = server;
        s.route("comment/listComment", c -> {
            Map<String, Object> user = c.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : messagesTo(user)) {
                if (c.has("storeId") && !c.str("storeId").equals(m.get("storeId"))) continue;
                int plate = (Integer) m.get("plate") == STORE ? STORE_MESSAGE : GOODS_MESSAGE;
                if (c.has("plate") && c.integer("plate", 0) != plate) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", m.get("id"));
                row.put("plate", plate);
                row.put("resId", m.get("resId"));
                row.put("resTitle", resTitle(m));
                row.put("resUserNickName", user.get("nickName"));
                row.put("showResImg", resImg(m));
                row.put("content", m.get("content"));
                row.put("createTime", m.get("createTime"));
                row.put("userId", m.get("userId"));
                row.put("userNickName", user(m.get("userId")).get("nickName"));
                row.put("userHeadImg", StubServer.url((String) user(m.get("userId")).get("headImg")));
                row.put("toUserId", m.get("toUserId"));
                row.put("toUserNickName", user.get("nickName"));
                rows.add(row);
            }
            return StubServer.page(c, rows);
        });
        s.route("comment/countNotRead", c -> {
            int unread = 0;
            List<Map<String, Object>> messages = messagesTo(c.user());
            for (Map<String, Object> m : messages) {
                if (!(Boolean) m.get("isRead")) unread++;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("toUserTotal", unread);
            Map<String, Object> newest = null;
            if (!messages.isEmpty()) {
                newest = new LinkedHashMap<>();
                newest.put("f_create_time", messages.get(0).get("createTime"));
            }
            data.put("newComment", newest);
            return data;
        });
        s.route("comment/modifyIsReadByFlag", c -> {
            for (Map<String, Object> m : messagesTo(c.user())) m.put("isRead", true);
            return null;
        });
        s.route("other/local/store/comment/addComment", c -> {
            Map<String, Object> user = c.user();
            Map<String, Object> parent = StubServer.first(list, m -> m.get("id").equals(c.str("parentId")));
            if (parent == null || (Long) parent.get("parentId") != 0) throw new Call.Failure("评论不存在");
            if (!parent.get("storeId").equals(String.valueOf(user.get("storeId")))) throw new Call.Failure("无权回复该评论");
            if (!c.has("content")) throw new Call.Failure("请输入评论");
            String toUserId = c.has("toUserId") ? c.str("toUserId") : (String) parent.get("userId");
            if (user(toUserId) == null) throw new Call.Failure("回复的用户不存在");
            add(user, (Integer) parent.get("plate"), (String) parent.get("resId"), (String) parent.get("storeId"),
                    Long.parseLong((String) parent.get("id")), toUserId, c.str("content"));
            return null;
        });
        s.route("other/local/store/comment/listComment", c -> {
            List<Map<String, Object>> firsts = new ArrayList<>();
            for (int i = list.size() - 1; i >= 0; i--) {
                Map<String, Object> m = list.get(i);
                if (c.str("resId").equals(m.get("resId")) && (Long) m.get("parentId") == 0) firsts.add(m);
            }
            Map<String, Object> page = StubServer.page(c, firsts);
            List<Map<String, Object>> parents = new ArrayList<>();
            List<Map<String, Object>> all = new ArrayList<>();
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> shown = (List<Map<String, Object>>) page.get("list");
            for (Map<String, Object> first : shown) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("id", Long.parseLong((String) first.get("id")));
                p.put("parentId", 0L);
                p.put("resId", first.get("resId"));
                p.put("content", first.get("content"));
                p.put("createTime", first.get("createTime"));
                putUser(p, "user", first.get("userId"));
                p.put("userId", Long.parseLong((String) first.get("userId")));
                p.put("isLike", 0);
                p.put("likeTotal", 0);
                p.put("commentList", new ArrayList<>());
                parents.add(p);
                all.add(commentRow(first));
                for (Map<String, Object> reply : replies(first)) all.add(commentRow(reply));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", page.get("total"));
            data.put("commentList", all);
            data.put("parentList", parents);
            return data;
        });
        s.route("other/local/store/comment/getLocalComment", c -> {
            Map<String, Object> m = StubServer.first(list, x -> x.get("id").equals(c.str("commentId")));
            if (m == null) throw new Call.Failure("评论不存在");
            Map<String, Object> first = (Long) m.get("parentId") == 0 ? m
                    : StubServer.first(list, x -> x.get("id").equals(String.valueOf(m.get("parentId"))));
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("id", first.get("id"));
            f.put("parentId", 0L);
            f.put("plate", first.get("plate"));
            f.put("resId", first.get("resId"));
            f.put("content", first.get("content"));
            f.put("createTime", first.get("createTime"));
            f.put("userId", first.get("userId"));
            putUser(f, "user", first.get("userId"));
            f.put("isLike", 0);
            f.put("likeTotal", 0);
            List<Map<String, Object>> second = new ArrayList<>();
            for (Map<String, Object> reply : replies(first)) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", reply.get("id"));
                r.put("parentId", reply.get("parentId"));
                r.put("resId", reply.get("resId"));
                r.put("content", reply.get("content"));
                r.put("createTime", reply.get("createTime"));
                r.put("userId", reply.get("userId"));
                putUser(r, "user", reply.get("userId"));
                r.put("toUserId", reply.get("toUserId"));
                putUser(r, "toUser", reply.get("toUserId"));
                r.put("isLike", 0);
                r.put("likeTotal", 0);
                second.add(r);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("firstComment", f);
            data.put("secondConmmentTotal", second.size());
            data.put("storeUserId", Long.parseLong(ownerId((String) first.get("storeId"))));
            data.put("secondCommentList", second);
            return data;
        });
        s.route("other/local/store/comment/getNumOfIsRead", c -> {
            c.user();
            Map<String, Object> data = new LinkedHashMap<>();
            readCounts(data, c.str("storeId"), STORE, "storeTotal", "storeCommentUser", "storeCommentTime");
            readCounts(data, c.str("storeId"), GOODS, "goodsTotal", "goodCommentUser", "goodCommentTime");
            return data;
        });
        s.route("other/local/store/comment/listGoodsComment", c -> {
            c.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (int i = list.size() - 1; i >= 0; i--) {
                Map<String, Object> m = list.get(i);
                if ((Integer) m.get("plate") != GOODS || !c.str("storeId").equals(m.get("storeId"))
                        || seen.contains(m.get("resId"))) continue;
                seen.add((String) m.get("resId"));
                Map<String, Object> goods = goods(m.get("resId"));
                if (goods == null) continue;
                int total = 0;
                for (Map<String, Object> x : list) {
                    if (x.get("resId").equals(m.get("resId")) && (Long) x.get("parentId") == 0) total++;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", Long.parseLong((String) m.get("resId")));
                row.put("f_title", goods.get("f_title"));
                row.put("f_img_path", goods.get("f_img_path"));
                row.put("goodsImg", StubServer.url((String) goods.get("f_img_path")));
                row.put("f_store_id", Long.parseLong((String) m.get("storeId")));
                row.put("commentTotal", total);
                rows.add(row);
            }
            return StubServer.page(c, rows);
        });
        s.route("other/local/store/comment/listStoreComment", c -> {
            Map<String, Object> user = c.user();
            int plate = c.integer("plate", STORE);
            s.stores.find(c.str("storeId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = list.size() - 1; i >= 0; i--) {
                Map<String, Object> m = list.get(i);
                if ((Integer) m.get("plate") != plate || !c.str("storeId").equals(m.get("storeId"))
                        || m.get("userId").equals(user.get("userId"))) continue;
                Map<String, Object> goods = plate == GOODS ? goods(m.get("resId")) : null;
                if (plate == GOODS && goods == null) continue;
                if (m.get("toUserId").equals(user.get("userId"))) m.put("isRead", true);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", m.get("id"));
                row.put("parentId", m.get("parentId"));
                row.put("resId", m.get("resId"));
                row.put("userId", m.get("userId"));
                row.put("userNickName", user(m.get("userId")).get("nickName"));
                row.put("userHeadImg", StubServer.url((String) user(m.get("userId")).get("headImg")));
                row.put("toUserNickName", (Long) m.get("parentId") == 0 ? "" : user(m.get("toUserId")).get("nickName"));
                row.put("content", m.get("content"));
                row.put("createTime", m.get("createTime"));
                Map<String, Object> reply = replyTo(m, user);
                row.put("replyContent", reply == null ? "" : "：" + reply.get("content"));
                row.put("storeName", reply == null ? "" : user.get("nickName"));
                if (plate == GOODS) {
                    row.put("goodsTitle", goods.get("f_title"));
                    row.put("goodsImg", StubServer.url((String) goods.get("f_img_path")));
                } else {
                    row.put("goodsTitle", "");
                    row.put("goodsImg", "");
                }
                rows.add(row);
            }
            return StubServer.page(c, rows);
        });
    }

    /**
     * A customer (by mobile; a new mobile becomes a member) comments on a store (plate 1, resId = store id) or on a
     * goods item (plate 2, resId = goods id); the comment is addressed to the store's owner, unread.
     */
    public Map<String, Object> comment(String mobile, int plate, String resId, String content) {
        String storeId = plate == STORE ? resId : String.valueOf(s.goods.find(resId).get("f_store_id"));
        s.stores.find(storeId);
        return add(PayApi.customer(s, mobile), plate, resId, storeId, 0L, ownerId(storeId), content);
    }

    /** A customer (by mobile) answers a comment in its thread, addressed to that comment's author, unread. */
    public Map<String, Object> reply(String mobile, String commentId, String content) {
        Map<String, Object> to = StubServer.first(list, m -> m.get("id").equals(commentId));
        long thread = (Long) to.get("parentId") == 0 ? Long.parseLong(commentId) : (Long) to.get("parentId");
        return add(PayApi.customer(s, mobile), (Integer) to.get("plate"), (String) to.get("resId"),
                (String) to.get("storeId"), thread, (String) to.get("userId"), content);
    }

    private Map<String, Object> add(Map<String, Object> user, int plate, String resId, String storeId, long parentId,
                                    String toUserId, String content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(s.nextId()));
        m.put("plate", plate);
        m.put("resId", resId);
        m.put("parentId", parentId);
        m.put("storeId", storeId);
        m.put("userId", user.get("userId"));
        m.put("toUserId", toUserId);
        m.put("content", content);
        m.put("createTime", StubServer.now());
        m.put("isRead", false);
        list.add(m);
        return m;
    }

    /** Comments others addressed to the user, newest first. */
    private List<Map<String, Object>> messagesTo(Map<String, Object> user) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            Map<String, Object> m = list.get(i);
            if (m.get("toUserId").equals(user.get("userId")) && !m.get("userId").equals(user.get("userId"))) out.add(m);
        }
        return out;
    }

    /** The replies in a first comment's thread, oldest first. */
    private List<Map<String, Object>> replies(Map<String, Object> first) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : list) {
            if (String.valueOf(m.get("parentId")).equals(first.get("id"))) out.add(m);
        }
        return out;
    }

    /** The merchant's latest answer to this comment: his reply in its thread to its author, made after it. */
    private Map<String, Object> replyTo(Map<String, Object> m, Map<String, Object> merchant) {
        String thread = (Long) m.get("parentId") == 0 ? (String) m.get("id") : String.valueOf(m.get("parentId"));
        Map<String, Object> answer = null;
        for (Map<String, Object> x : list.subList(list.indexOf(m) + 1, list.size())) {
            if (String.valueOf(x.get("parentId")).equals(thread) && x.get("userId").equals(merchant.get("userId"))
                    && x.get("toUserId").equals(m.get("userId"))) {
                answer = x;
            }
        }
        return answer;
    }

    /** CommentDataBean's comment row: ids as numbers. */
    private Map<String, Object> commentRow(Map<String, Object> m) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", Long.parseLong((String) m.get("id")));
        r.put("parentId", m.get("parentId"));
        r.put("resId", Long.parseLong((String) m.get("resId")));
        r.put("content", m.get("content"));
        r.put("createTime", m.get("createTime"));
        r.put("userId", Long.parseLong((String) m.get("userId")));
        putUser(r, "user", m.get("userId"));
        String to = (String) m.get("toUserId");
        r.put("toUserId", to.isEmpty() ? 0L : Long.parseLong(to));
        putUser(r, "toUser", to);
        r.put("isLike", 0);
        r.put("likeTotal", 0);
        return r;
    }

    /** prefix + Name, NickName, HeadImg (URL) of the user ("" for none). */
    private void putUser(Map<String, Object> row, String prefix, Object userId) {
        Map<String, Object> u = user(userId);
        row.put(prefix + "Name", u == null ? "" : u.get("name"));
        row.put(prefix + "NickName", u == null ? "" : u.get("nickName"));
        row.put(prefix + "HeadImg", u == null ? "" : StubServer.url((String) u.get("headImg")));
    }

    /** Unread count, newest author and time of the customers' comments on the store's plate. */
    private void readCounts(Map<String, Object> data, String storeId, int plate, String total, String user, String time) {
        String owner = ownerId(storeId);
        int unread = 0;
        Map<String, Object> newest = null;
        for (Map<String, Object> m : list) {
            if ((Integer) m.get("plate") != plate || !storeId.equals(m.get("storeId")) || m.get("userId").equals(owner)) continue;
            newest = m;
            if (m.get("toUserId").equals(owner) && !(Boolean) m.get("isRead")) unread++;
        }
        data.put(total, unread);
        data.put(user, newest == null ? "" : user(newest.get("userId")).get("nickName"));
        data.put(time, newest == null ? 0L : newest.get("createTime"));
    }

    /** The title of the store or goods commented on ("" for goods since removed). */
    private Object resTitle(Map<String, Object> m) {
        if ((Integer) m.get("plate") == STORE) return s.stores.find((String) m.get("storeId")).get("title");
        Map<String, Object> goods = goods(m.get("resId"));
        return goods == null ? "" : goods.get("f_title");
    }

    private String resImg(Map<String, Object> m) {
        if ((Integer) m.get("plate") == STORE) return StubServer.url((String) s.stores.find((String) m.get("storeId")).get("imgPath"));
        Map<String, Object> goods = goods(m.get("resId"));
        return goods == null ? "" : StubServer.url((String) goods.get("f_img_path"));
    }

    /** The goods with this id, or null once removed. */
    private Map<String, Object> goods(Object id) {
        return StubServer.first(s.goods.list, g -> g.get("id").equals(id));
    }

    /** The userId of the store's owner. */
    private String ownerId(String storeId) {
        return String.valueOf(s.stores.find(storeId).get("userId"));
    }

    private Map<String, Object> user(Object userId) {
        return StubServer.first(s.users, u -> u.get("userId").equals(userId));
    }
}
