/*
 * Covers the merchant's comment screens against a fresh stub server. setUp signs in, opens a store
 * and adds one goods item whose id is kept as goodsId. Comments are posted straight into
 * server.comments with a mobile, a plate (1 for the store, 2 for the goods item in these tests), a
 * target id and a text. The tests then walk the overview, manage, list and thread screens, reply
 * through the bottom sheet, and check the rows and the entries in server.comments.list. Each new
 * comment or reply is appended to that list. The public helpers next, row, reply and text are also
 * used by other test classes.
 */
package com.cylefen.merchants.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.widget.EditText;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylefen.merchants.MainActivity;
import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.databinding.ActivityCommentsManageBinding;
import com.cylefen.merchants.databinding.ActivityCommonBinding;
import com.cylefen.merchants.databinding.ActivityCommentBinding;
import com.cylefen.merchants.databinding.ItemCommentBinding;
import com.cylefen.merchants.databinding.ItemGoodsCommentListBinding;
import com.cylefen.merchants.databinding.ItemGoodsCommentManageBinding;
import com.cylefen.merchants.databinding.ItemStoreCommentListBinding;
import com.cylefen.merchants.databinding.ItemStoreCommentManageBinding;
import com.example.xrecyclerview.XRecyclerView;
import com.cylefen.merchants.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    private StubServer server;
    /**
     * The signed-in merchant returned by the stub, used to open the store.
     */
    private Map<String, Object> merchant;
    private String storeId;
    private String goodsId;

    @Before
    public void setUp() throws Exception {
        server = Stub.start();
        merchant = Stub.signIn(server, "13800000001");
        storeId = Stub.openStore(server, merchant, "老王小吃");
        Stub.post(server, "content/other/local/store/goods/addGoods",
                SPUtils.getString(Constants.tokenKey, ""), "storeId", storeId, "title", "牛肉面", "priceStr", "12");
        // The only goods item, so index 0 is the one just added.
        goodsId = (String) server.goods.list.get(0).get("id");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the activity the given one started. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> cls) throws Exception {
        // Screens may start the next activity after asynchronous work, so this waits; peek leaves
        // the intent queued for the next line to take.
        Stub.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checks the started class first, so a wrong screen fails here rather than in a cast or a
        // later wait.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Home's comment tile opens the overview: the newest commenter and an unread dot per kind, "暂无评论" for none. */
    @Test
    public void overviewFromHome() throws Exception {
        server.comments.comment("13900000011", 1, storeId, "味道不错");
        server.comments.comment("13900000022", 1, storeId, "环境很好");
        MainActivity main = Stub.home("老王小吃");
        main.findViewById(R.id.tv_comments_management).performClick();
        ActivityCommentsManageBinding page = Stub.page(next(main, CommentsManageActivity.class));
        // The newest store comment is the second one, posted from a mobile ending 0022.
        Stub.await(() -> page.storeCommentText.getText().toString().equals("用户0022评论了您的店铺，快去查看吧"));
        assertEquals(View.VISIBLE, page.storeCommentDot.getVisibility());
        // No goods comments exist, so the goods part shows 暂无评论 and no unread dot.
        assertEquals("暂无评论", page.goodsCommentText.getText().toString());
        assertEquals(View.GONE, page.goodsCommentDot.getVisibility());
    }

    /** The binding of the list's i-th row (after the list's header row). */
    public static <T extends ViewDataBinding> T row(XRecyclerView list, int i) throws Exception {
        // Position i + 1 skips the header row; the holder exists only once the list has bound that
        // row, so this waits for it.
        Stub.await(() -> list.findViewHolderForAdapterPosition(i + 1) != null);
        // getBinding returns the binding whose root is the row's item view.
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(i + 1).itemView);
    }

    /** Types a reply into the bottom sheet the screen just opened and sends it. */
    public static Dialog reply(String text) {
        // Assumes the sheet is the latest dialog, so it must be called right after the tap that
        // opens it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_comment)).setText(text);
        sheet.findViewById(R.id.btn_release).performClick();
        return sheet;
    }

    /** The merchant replies to a customer's store comment; the reply shows under it and the server holds it. */
    @Test
    public void repliesToStoreComment() throws Exception {
        Map<String, Object> first = server.comments.comment("13900000011", 1, storeId, "味道不错");
        server.comments.comment("13900000022", 1, storeId, "环境很好");
        CommentsManageActivity overview = overview();
        overview.findViewById(R.id.store_comment_layout).performClick();
        StoreCommentManageActivity manage = next(overview, StoreCommentManageActivity.class);
        ActivityCommonBinding page = Stub.page(manage);
        // Rows are newest first, so row 1 is the older comment 味道不错, the one held in first.
        ItemStoreCommentManageBinding older = row(page.xrvCommon, 1);
        assertEquals("味道不错", older.contentText.getText().toString());
        older.replyText.performClick();
        reply("谢谢光临");
        // The reply text shows as the container's second child.
        Stub.await(() -> ((TextView) older.replyContainer.getChildAt(1)).getText().toString().contains("谢谢光临"));
        // Two comments precede it, so the reply is the list's third entry.
        Map<String, Object> answer = server.comments.list.get(2);
        assertEquals("谢谢光临", answer.get("content"));
        // Comment ids are strings while parentId is stored as a long, hence the parse.
        assertEquals(Long.parseLong((String) first.get("id")), answer.get("parentId"));
        assertEquals(first.get("userId"), answer.get("toUserId"));
        manage.findViewById(R.id.tv_right).performClick();
        StoreCommentListActivity all = next(manage, StoreCommentListActivity.class);
        TextView title = all.findViewById(R.id.tv_title);
        // The title counts comments only: two comments and one reply give 2条店铺评论.
        Stub.await(() -> title.getText().toString().equals("2条店铺评论"));
    }

    /** The merchant replies to a goods comment from the goods comment screen. */
    @Test
    public void repliesToGoodsComment() throws Exception {
        server.comments.comment("13900000011", 2, goodsId, "面条劲道");
        server.comments.comment("13900000022", 1, storeId, "环境很好");
        CommentsManageActivity overview = overview();
        overview.findViewById(R.id.goods_comment_layout).performClick();
        GoodsCommentActivity goods = next(overview, GoodsCommentActivity.class);
        ActivityCommonBinding page = Stub.page(goods);
        ItemGoodsCommentManageBinding item = row(page.xrvCommon, 0);
        // Only the goods comment is listed; the store comment is left out, so 2 adapter items
        // minus the extra row leave 1.
        assertEquals(1, page.xrvCommon.getAdapter().getItemCount() - 1);
        assertTrue(text(item.getRoot()).contains("牛肉面"));
        item.replyView.performClick();
        reply("欢迎再来");
        Stub.await(() -> text(item.getRoot()).contains("欢迎再来"));
        Map<String, Object> answer = server.comments.list.get(2);
        // The reply keeps the goods plate and the goods id as its target.
        assertEquals(2, answer.get("plate"));
        assertEquals(goodsId, answer.get("resId"));
        item.moreView.performClick();
        CommentActivity thread = next(goods, CommentActivity.class);
        assertEquals(2, thread.getIntent().getIntExtra("plate", 0));
        Stub.await(() -> text(Stub.<ActivityCommentBinding>page(thread).getRoot()).contains("面条劲道"));
    }

    /** A goods comment's reply whose text holds angle brackets shows as typed. */
    @Test
    public void showsReplyTextAsTyped() throws Exception {
        Map<String, Object> first = server.comments.comment("13900000011", 2, goodsId, "面条劲道");
        server.comments.reply("13900000022", (String) first.get("id"), "满50<减10>很划算");
        GoodsCommentActivity goods = Robolectric.buildActivity(GoodsCommentActivity.class,
                new Intent().putExtra("storeId", storeId)).setup().get();
        ItemGoodsCommentManageBinding item = row(Stub.<ActivityCommonBinding>page(goods).xrvCommon, 0);
        // The reply shows with the 回复@ prefix naming the replied user, and the angle brackets stay
        // literal text.
        assertEquals("回复@用户0011：满50<减10>很划算", item.contentView.getText().toString());
    }

    /** The goods comment list leads to one goods item's comments, where the merchant replies to a thread. */
    @Test
    public void repliesInGoodsThread() throws Exception {
        Map<String, Object> first = server.comments.comment("13900000011", 2, goodsId, "面条劲道");
        server.comments.comment("13900000022", 2, goodsId, "汤很鲜");
        GoodsCommentActivity goods = Robolectric.buildActivity(GoodsCommentActivity.class,
                new Intent().putExtra("storeId", storeId)).setup().get();
        // Waits for the first row so the list has loaded before the title action is tapped.
        row(Stub.<ActivityCommonBinding>page(goods).xrvCommon, 0);
        goods.findViewById(R.id.tv_right).performClick();
        GoodsCommentListActivity list = next(goods, GoodsCommentListActivity.class);
        ItemGoodsCommentListBinding item = row(Stub.<ActivityCommonBinding>page(list).xrvCommon, 0);
        assertTrue(text(item.getRoot()).contains("牛肉面"));
        item.getRoot().performClick();
        StoreCommentListActivity thread = next(list, StoreCommentListActivity.class);
        ActivityCommonBinding page = Stub.page(thread);
        ItemStoreCommentListBinding older = row(page.xrvCommon, 1);
        // Both goods comments are in this thread list: 3 adapter items minus the extra row.
        assertEquals(2, page.xrvCommon.getAdapter().getItemCount() - 1);
        older.replyText.performClick();
        reply("多谢");
        Stub.await(() -> text(older.getRoot()).contains("多谢"));
        Map<String, Object> answer = server.comments.list.get(2);
        assertEquals(Long.parseLong((String) first.get("id")), answer.get("parentId"));
        assertEquals(first.get("userId"), answer.get("toUserId"));
    }

    /** "More" on a store comment opens its thread, which scrolls as a whole; the merchant answers its last reply. */
    @Test
    public void repliesInThread() throws Exception {
        Map<String, Object> first = server.comments.comment("13900000011", 1, storeId, "味道不错");
        StoreCommentManageActivity manage = Robolectric.buildActivity(StoreCommentManageActivity.class,
                new Intent().putExtra("storeId", storeId)).setup().get();
        ItemStoreCommentManageBinding item = row(Stub.<ActivityCommonBinding>page(manage).xrvCommon, 0);
        item.replyText.performClick();
        reply("谢谢");
        Stub.await(() -> text(item.replyContainer).contains("谢谢"));
        // Answers the merchant's own reply (entry 1) as another customer; this answer later shows
        // as the thread's second row.
        server.comments.reply("13900000022", (String) server.comments.list.get(1).get("id"), "我也觉得");
        // Adds seven replies for i = 3 to 9 from mobiles 13900000033 to 13900000039, so the thread
        // holds nine replies, rows 0 to 8, with 第9条 last.
        for (int i = 3; i <= 9; i++) {
            server.comments.reply("139000000" + (30 + i), (String) first.get("id"), "第" + i + "条");
        }
        item.moreText.performClick();
        CommentActivity thread = next(manage, CommentActivity.class);
        ActivityCommentBinding page = Stub.page(thread);
        Stub.await(() -> text(page.getRoot()).contains("味道不错"));
        // Row 0 is the merchant's reply and row 1 the customer's answer to it.
        assertTrue(text(CommentsTest.<ItemCommentBinding>row(page.recyclerView, 1).getRoot()).contains("我也觉得"));
        // the merchant's own reply offers no reply button
        assertFalse(text(CommentsTest.<ItemCommentBinding>row(page.recyclerView, 0).getRoot()).contains("回复"));
        ItemCommentBinding last = row(page.recyclerView, 8);
        assertTrue(text(last.getRoot()).contains("第9条"));
        // Nine replies overflow the page, and the whole page, not only the inner list, can scroll
        // further down.
        assertTrue(page.getRoot().canScrollVertically(1));
        last.replyView.performClick();
        reply("欢迎常来");
        // One comment, nine replies and this answer make 11 entries.
        Stub.await(() -> server.comments.list.size() == 11);
        Map<String, Object> answer = server.comments.list.get(10);
        assertEquals(Long.parseLong((String) first.get("id")), answer.get("parentId"));
        // The answer goes to the author of 第9条, mobile 13900000039.
        assertEquals(server.userByMobile("13900000039").get("userId"), answer.get("toUserId"));
        TextView title = thread.findViewById(R.id.tv_title);
        // Ten replies in all, counting the merchant's new one.
        Stub.await(() -> title.getText().toString().equals("10条回复"));
    }

    /** A reply of blanks: the sheet accepts it, the server refuses it, and the sheet stays open; nothing is stored. */
    @Test
    public void refusesBlankReply() throws Exception {
        server.comments.comment("13900000011", 1, storeId, "味道不错");
        StoreCommentManageActivity manage = Robolectric.buildActivity(StoreCommentManageActivity.class,
                new Intent().putExtra("storeId", storeId)).setup().get();
        ItemStoreCommentManageBinding item = row(Stub.<ActivityCommonBinding>page(manage).xrvCommon, 0);
        item.replyText.performClick();
        // The sheet itself takes blank text; the refusal comes from the server.
        Dialog sheet = reply("   ");
        Stub.await(() -> "请输入评论".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sheet.isShowing());
        // Only the original comment is stored.
        assertEquals(1, server.comments.list.size());
    }

    /** Answering a reply, leaving that sheet, then the thread head's 回复: the answer goes to the comment's author. */
    @Test
    public void headReplyAfterLeftSheetGoesToAuthor() throws Exception {
        Map<String, Object> first = server.comments.comment("13900000011", 1, storeId, "味道不错");
        server.comments.reply("13900000022", (String) first.get("id"), "我也觉得");
        CommentActivity thread = Robolectric.buildActivity(CommentActivity.class,
                new Intent().putExtra("commentId", (String) first.get("id")).putExtra("plate", 1)).setup().get();
        ActivityCommentBinding page = Stub.page(thread);
        CommentsTest.<ItemCommentBinding>row(page.recyclerView, 0).replyView.performClick();
        // Cancelling the sheet opened for row 0's reply must not leave that reply as the target
        // for the next sheet.
        ShadowDialog.getLatestDialog().cancel();
        page.replyView.performClick();
        reply("谢谢");
        Stub.await(() -> server.comments.list.size() == 3);
        // The answer goes to the comment's author, not to 13900000022, whose reply's sheet was
        // cancelled.
        assertEquals(first.get("userId"), server.comments.list.get(2).get("toUserId"));
    }

    /** Load-more on a goods item's comments appends the next page, each thread with its own replies. */
    @Test
    public void pagesThreads() throws Exception {
        // Twelve goods comments from mobiles 13900000110 to 13900000121, each with one reply from
        // 13900000099.
        for (int i = 0; i < 12; i++) {
            Map<String, Object> c = server.comments.comment("139000001" + (10 + i), 2, goodsId, "第" + i + "条");
            server.comments.reply("13900000099", (String) c.get("id"), "同意" + i);
        }
        StoreCommentListActivity thread = Robolectric.buildActivity(StoreCommentListActivity.class,
                new Intent().putExtra("resId", goodsId).putExtra("tag", 2)).setup().get();
        XRecyclerView list = Stub.<ActivityCommonBinding>page(thread).xrvCommon;
        row(list, 0);
        // Scrolling towards the end loads the next page; 13 adapter items mean all 12 threads plus
        // the extra row.
        list.scrollToPosition(10);
        Stub.await(() -> list.getAdapter().getItemCount() == 13);
        list.scrollToPosition(12);
        // The oldest thread, 第0条, is last, and text shows its own reply right after it.
        Stub.await(() -> text(list).contains("第0条 用户0099：同意0"));
        // The title counts comments only, 12, not the 12 replies.
        assertEquals("12条商品评论", ((TextView) thread.findViewById(R.id.tv_title)).getText().toString());
    }

    /** All the text a view shows. */
    public static String text(View view) {
        // Hidden views, and views that were laid out with zero height, add nothing; a view not yet
        // laid out is still read even at height 0.
        if (view.getVisibility() != View.VISIBLE || view.getHeight() == 0 && view.isLaidOut()) return "";
        // A space after each text keeps neighbouring texts apart, so callers can match one view's
        // text followed by the next.
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** The comment overview as Home's tile starts it. */
    private CommentsManageActivity overview() {
        // Starts the overview with the store's id as the only extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentsManageActivity.class).putExtra("storeId", storeId);
        return Robolectric.buildActivity(CommentsManageActivity.class, intent).setup().get();
    }
}
