package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub server: goods (other/local/store/goods/*).
 */
public class GoodsApi {
    static final int ON_SHELF = 1;
    static final int OFF_SHELF = 2;

    private final StubServer s;
    /**
     * Goods of all stores, as the goods list shows them: id, f_title, f_price, f_content, f_sn,
     * f_status (1 on shelf, 2 off shelf), f_store_id, f_user_id, f_img_path, showImgPath,
     * f_sale_base, f_sale_total, f_create_time, f_update_time, wapImg, wapUrl; plus priceStr (as
     * typed), readTotal and imgList (relative paths of all photos).
     */
    public final List<Map<String, Object>> list = new ArrayList<>();

    GoodsApi(StubServer server) {
        s = server;
        s.route("other/local/store/goods/addGoods", c -> {
            Map<String, Object> store = s.stores.own(c);
            if (!String.valueOf(store.get("id")).equals(c.str("storeId"))) throw new Call.Failure("店铺不存在");
            Map<String, Object> goods = new LinkedHashMap<>();
            long id = s.nextId();
            goods.put("id", String.valueOf(id));
            goods.put("f_store_id", store.get("id"));
            goods.put("f_user_id", Long.parseLong(String.valueOf(c.user().get("userId"))));
            goods.put("f_status", ON_SHELF);
            goods.put("f_sale_base", 0);
            goods.put("f_sale_total", 0);
            goods.put("readTotal", 0);
            goods.put("f_create_time", StubServer.now());
            goods.put("wapUrl", StoreApi.wapUrl("goods", id));
            fill(goods, c);
            list.add(goods);
            return detail(goods);
        });
        s.route("other/local/store/goods/modifyGoods", c -> {
            Map<String, Object> goods = own(c, c.str("id"));
            fill(goods, c);
            return detail(goods);
        });
        s.route("other/local/store/goods/getGoods", c -> detail(find(c.str("id"))));
        s.route("other/local/store/goods/modifyStatus", c -> {
            int status = c.integer("status", 0);
            if (status != ON_SHELF && status != OFF_SHELF) throw new Call.Failure("状态错误");
            Map<String, Object> goods = own(c, c.str("id"));
            goods.put("f_status", status);
            goods.put("f_update_time", StubServer.now());
            return null;
        });
        s.route("other/local/store/goods/removeGoods", c -> {
            Map<String, Object> goods = own(c, c.str("id"));
            list.remove(goods);
            s.scores.actives.removeIf(a -> goods.get("id").equals(a.get("f_good_id")));
            return null;
        });
        s.route("other/local/store/goods/modifyTime", c -> {
            own(c, c.str("id")).put("f_update_time", StubServer.now());
            return null;
        });
        s.route("other/local/store/goods/listGoods", c -> {
            String storeId = c.str("storeId");
            int status = c.integer("status", ON_SHELF);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> goods : newestFirst(storeId)) {
                if (((Integer) goods.get("f_status")) == status) rows.add(row(goods));
            }
            Map<String, Object> data = StubServer.page(c, rows);
            Map<String, Object> counts = new LinkedHashMap<>();
            counts.put("upTotal", count(storeId, ON_SHELF));
            counts.put("downTotal", count(storeId, OFF_SHELF));
            data.put("goodsStatusMap", counts);
            return data;
        });
    }

    /** The goods with this id, or a failure. */
    Map<String, Object> find(String id) {
        Map<String, Object> goods = StubServer.first(list, g -> g.get("id").equals(id));
        if (goods == null) throw new Call.Failure("商品不存在");
        return goods;
    }

    /** The goods with this id if customers can buy it (on shelf); for the customers' methods. */
    Map<String, Object> onShelf(String id) {
        Map<String, Object> goods = find(id);
        if ((Integer) goods.get("f_status") != ON_SHELF) throw new IllegalStateException("goods " + id + " is off shelf");
        return goods;
    }

    /** Goods of the store counted by status. */
    int count(String storeId, int status) {
        int n = 0;
        for (Map<String, Object> goods : list) {
            if (storeId.equals(String.valueOf(goods.get("f_store_id"))) && ((Integer) goods.get("f_status")) == status) n++;
        }
        return n;
    }

    /** The goods with this id if it belongs to the token user's store. */
    private Map<String, Object> own(Call c, String id) {
        Map<String, Object> goods = find(id);
        if (!goods.get("f_store_id").equals(s.stores.own(c).get("id"))) throw new Call.Failure("商品不存在");
        return goods;
    }

    private List<Map<String, Object>> newestFirst(String storeId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> goods : list) {
            if (storeId.equals(String.valueOf(goods.get("f_store_id")))) rows.add(goods);
        }
        rows.sort((a, b) -> Long.compare((Long) b.get("f_update_time"), (Long) a.get("f_update_time")));
        return rows;
    }

    /** Sets the form's fields: title, priceStr, content, imgPath (cover), sn, imgStr (all photos). */
    private static void fill(Map<String, Object> goods, Call c) {
        if (!c.has("title")) throw new Call.Failure("请输入商品名称");
        BigDecimal price;
        try {
            price = new BigDecimal(c.str("priceStr"));
        } catch (NumberFormatException e) {
            throw new Call.Failure("请输入正确的价格");
        }
        if (price.signum() < 0) throw new Call.Failure("请输入正确的价格");
        List<String> photos = new ArrayList<>();
        for (String path : c.str("imgStr").split(",")) {
            if (!path.trim().isEmpty()) photos.add(path.trim());
        }
        String cover = c.has("imgPath") ? c.str("imgPath") : photos.isEmpty() ? "" : photos.get(0);
        if (photos.isEmpty() && !cover.isEmpty()) photos.add(cover);
        goods.put("f_title", c.str("title"));
        goods.put("priceStr", c.str("priceStr"));
        goods.put("f_price", OrderApi.money(price));
        goods.put("f_content", c.str("content"));
        goods.put("f_sn", c.str("sn"));
        goods.put("f_img_path", cover);
        goods.put("showImgPath", StubServer.url(cover));
        goods.put("wapImg", StubServer.url(cover));
        goods.put("imgList", photos);
        goods.put("f_update_time", StubServer.now());
    }

    /** A list row: the goods plus its points-for-cash offer (activeStatus 0 and isHaveActive 0 when none). */
    private Map<String, Object> row(Map<String, Object> goods) {
        Map<String, Object> row = new LinkedHashMap<>(goods);
        row.remove("imgList");
        Map<String, Object> active = s.scores.activeOf(String.valueOf(goods.get("id")));
        row.put("isHaveActive", active == null ? 0 : 1);
        row.put("activeStatus", active == null ? 0 : active.get("f_status"));
        row.put("activeContent", active == null ? "" : ScoreApi.content(active));
        return row;
    }

    /** GoodsDetailBean's data: {activeTimes, showImgPath, goods, imgList, store}. */
    private Map<String, Object> detail(Map<String, Object> goods) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("id", goods.get("id"));
        g.put("title", goods.get("f_title"));
        g.put("sn", goods.get("f_sn"));
        g.put("price", goods.get("f_price"));
        g.put("priceStr", goods.get("priceStr"));
        g.put("content", goods.get("f_content"));
        g.put("storeId", goods.get("f_store_id"));
        g.put("userId", goods.get("f_user_id"));
        g.put("readTotal", String.valueOf(goods.get("readTotal")));
        g.put("status", goods.get("f_status"));
        g.put("imgPath", goods.get("f_img_path"));
        g.put("createTime", goods.get("f_create_time"));
        List<Map<String, Object>> images = new ArrayList<>();
        @SuppressWarnings("unchecked")
        List<String> photos = (List<String>) goods.get("imgList");
        for (String path : photos) {
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("f_img_path", path);
            image.put("showImgPath", StubServer.url(path));
            images.add(image);
        }
        int activeTimes = 0;
        for (Map<String, Object> active : s.scores.actives) {
            if (goods.get("id").equals(active.get("f_good_id"))) activeTimes++;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("activeTimes", activeTimes);
        data.put("showImgPath", goods.get("showImgPath"));
        data.put("goods", g);
        data.put("imgList", images);
        data.put("store", goodsStore(s.stores.find(String.valueOf(goods.get("f_store_id")))));
        return data;
    }

    /** The store as GoodsDetailBean types it (type, positionId and times numeric, lat and lng doubles). */
    private Map<String, Object> goodsStore(Map<String, Object> store) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String key : Arrays.asList("title", "name", "mobile", "address", "content", "imgPath", "features",
                "status", "isRec", "isDel", "readTotal", "recSn", "userId", "createTime", "updateTime", "beginTime",
                "endTime", "consumptionAvg")) {
            out.put(key, store.get(key));
        }
        Map<String, Object> bonus = s.pay.bonusOf((String) store.get("id"));
        for (String key : Arrays.asList("bonusTotal", "bonusAmount", "bonusRemain", "bonusAllAmount", "redPayTime")) {
            out.put(key, bonus.get(key));
        }
        out.put("id", Long.parseLong(String.valueOf(store.get("id"))));
        out.put("type", number(store.get("type")));
        out.put("positionId", number(store.get("positionId")));
        out.put("lat", decimal(store.get("lat")));
        out.put("lng", decimal(store.get("lng")));
        return out;
    }

    private static long number(Object text) {
        try {
            return Long.parseLong(String.valueOf(text));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double decimal(Object text) {
        try {
            return Double.parseDouble(String.valueOf(text));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
