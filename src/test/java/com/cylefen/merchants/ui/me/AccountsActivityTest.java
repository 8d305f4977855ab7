/*
 * Drives the Me tab's funds screen against a stub server under Robolectric, where each test signs
 * in a fresh account, builds MainActivity, switches to the Me tab and taps through to
 * AccountsActivity. One test seeds a bound card and two transfers through the server and reads the
 * balance and the settlement list. The other walks the card flow from BankCardActivity to
 * AddBankActivity to bind a card, then through GetCodeActivity's picture and SMS codes back to
 * AddBankActivity to edit the same card. The server, user map and main activity are rebuilt before
 * each test, and the server is stopped after it.
 */
package com.cylefen.merchants.ui.me;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylefen.merchants.MainActivity;
import com.cylefen.merchants.R;
import com.cylefen.merchants.Stub;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.databinding.ActivityAccountsBinding;
import com.cylefen.merchants.databinding.ActivityAddBankBinding;
import com.cylefen.merchants.databinding.ActivityBankCardBinding;
import com.cylefen.merchants.databinding.ActivityGetCodeBinding;
import com.cylefen.merchants.databinding.ItemAccountsBinding;
import com.cylefen.merchants.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.StubServer;

import static com.cylefen.merchants.ui.home.StorePerfectActivityTest.next;
import static com.cylefen.merchants.ui.home.StorePerfectActivityTest.tap;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AccountsActivityTest {
    /**
     * Started in setUp and stopped in tearDown; the tests both seed it (transfers) and read it
     * back (codes it issued, stored cards).
     */
    private StubServer server;
    /**
     * Map returned by signIn for this account; showsFunds takes its userId so the seeded transfers
     * belong to this merchant.
     */
    private Map<String, Object> user;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = Stub.start();
        user = Stub.signIn(server, "13800000071");
        // setup() takes the activity through create, start and resume, so its views exist before
        // meTab switches tabs.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Stub.meTab(main);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Taps the accounts row on main and takes the AccountsActivity it started; callers read the
     * page only after the container turns visible, which the tests treat as the load being done.
     */
    private AccountsActivity openAccounts() throws Exception {
        tap(main.findViewById(R.id.ll_accounts));
        AccountsActivity accounts = next(main, AccountsActivity.class);
        Stub.await(() -> accounts.findViewById(R.id.container).getVisibility() == View.VISIBLE);
        return accounts;
    }

    /**
     * Reads the child at index i of root as a TextView, so it depends on the layout order of the
     * children; any other view type at that index throws ClassCastException.
     */
    private static String text(View root, int i) {
        return ((TextView) ((ViewGroup) root).getChildAt(i)).getText().toString();
    }

    /** The card fields of AddBankActivity: name, number, bank, branch, branch number. */
    private static void fill(ActivityAddBankBinding form, String... values) {
        // Writes values into the first values.length children in order and leaves later fields
        // untouched, which bindsAndEditsCard relies on both to leave the branch empty and to keep
        // the edit form's loaded branch number.
        for (int i = 0; i < values.length; i++) {
            ((EditText) ((ViewGroup) form.getRoot()).getChildAt(i)).setText(values[i]);
        }
    }

    /** Before any settlement the funds are empty; then the settlements are listed, newest first. */
    @Test
    public void showsFunds() throws Exception {
        // First opening, before any transfer exists: the empty view shows and the balance reads
        // 0.00.
        ActivityAccountsBinding empty = Stub.page(openAccounts());
        assertEquals(View.VISIBLE, empty.tvEmpty.getVisibility());
        assertEquals("0.00", empty.tvLastMoney.getText().toString());

        // Binds a card straight through the server API with the token the sign-in saved, without
        // going through the card screens.
        Stub.post(server, "user/bank/card/addUserBank", SPUtils.getString(Constants.tokenKey, ""),
                "name", "张三", "cardNum", "6222021234567890", "bank", "工商银行", "openBank", "中山路支行");
        String id = (String) user.get("userId");
        // Transfer 1200.5 has status 1; transfer 300 has status 0 and later times. The expected
        // balance is the status-1 amount formatted to two places, 1200.50.
        server.pay.addTransfer(id, "1200.5", 1700000000000L, 1700500000000L, 1);
        server.pay.addTransfer(id, "300", 1700600000000L, 1701100000000L, 0);
        // A fresh AccountsActivity is opened so that its load runs after the seeded data exists.
        ActivityAccountsBinding page = Stub.page(openAccounts());
        assertEquals("1200.50", page.tvLastMoney.getText().toString());
        // Child 0 of the root repeats the balance in its first TextView.
        assertEquals("1200.50", text(((ViewGroup) page.getRoot()).getChildAt(0), 0));
        RecyclerView list = page.xrvContent;
        // On each poll the list is measured and laid out by hand at 1080 by 1920 so that view
        // holders get bound; polling stops once position 2 has one.
        Stub.await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(2) != null;
        });
        // Settlements start at adapter position 1. Newest first puts the 300 transfer (status 0)
        // there, shown as 未到账, and the 1200.5 transfer (status 1) at position 2, shown as 已到账.
        ItemAccountsBinding newest = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("未到账", newest.tvStatus.getText().toString());
        ItemAccountsBinding older = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("已到账", older.tvStatus.getText().toString());
    }

    /** The merchant binds a card (once with the branch left out), then edits it after an SMS check. */
    @Test
    public void bindsAndEditsCard() throws Exception {
        AccountsActivity accounts = openAccounts();
        tap(accounts.findViewById(R.id.tv_right));
        BankCardActivity cards = next(accounts, BankCardActivity.class);
        ActivityBankCardBinding cardPage = Stub.page(cards);
        // Before a card is bound the card screen shows llCardInfo; after binding it shows
        // llBankInfo instead.
        Stub.await(() -> cardPage.llCardInfo.getVisibility() == View.VISIBLE);
        tap(cardPage.btnSubmit);
        AddBankActivity add = next(cards, AddBankActivity.class);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        ActivityAddBankBinding form = Stub.page(add);
        // Only name, number and bank are filled, so submitting stops at the empty branch field
        // with the toast 请输入开户支行.
        fill(form, "张三", "6222021234567890", "工商银行");
        tap(form.btnSubmit);
        assertEquals("请输入开户支行", ShadowToast.getTextOfLatestToast());
        fill(form, "张三", "6222021234567890", "工商银行", "中山路支行", "102301000001");
        tap(form.btnSubmit);
        // On success the add screen finishes, and the card screen switches to llBankInfo with the
        // bank name in its first child.
        Stub.await(add::isFinishing);
        Stub.await(() -> cardPage.llBankInfo.getVisibility() == View.VISIBLE);
        assertEquals("工商银行", text(cardPage.llBankInfo, 0));

        // Editing needs GetCodeActivity: the picture code issued on opening is the only one the
        // server holds, so it is the first value. btnCode then requests the SMS code, and etCode
        // turns enabled after that request.
        tap(cards.findViewById(R.id.tv_right));
        GetCodeActivity check = next(cards, GetCodeActivity.class);
        ActivityGetCodeBinding code = Stub.page(check);
        Stub.await(() -> server.imageCodes.size() == 1);
        code.etPhone.setText(server.imageCodes.values().iterator().next());
        tap(code.btnCode);
        Stub.await(code.etCode::isEnabled);
        // Enters the SMS code the server recorded for this account's number; btnNext then opens
        // AddBankActivity for the edit.
        code.etCode.setText(server.smsCodes.get("13800000071"));
        tap(code.btnNext);
        AddBankActivity edit = next(check, AddBankActivity.class);
        ActivityAddBankBinding editForm = Stub.page(edit);
        // Four values change only the branch; the fifth field keeps what the form loaded.
        fill(editForm, "张三", "6222021234567890", "工商银行", "人民路支行");
        tap(editForm.btnSubmit);
        Stub.await(edit::isFinishing);
        // Child 1 of llBankInfo holds the branch, and waiting on it covers the card screen
        // reloading after the edit.
        Stub.await(() -> text(cardPage.llBankInfo, 1).equals("人民路支行"));
        // The first stored card carries the new branch and still has the branch number entered at
        // binding, 102301000001.
        Map<String, Object> card = server.profile.cards.get(0);
        assertEquals("人民路支行", card.get("f_open_bank"));
        assertEquals("102301000001", card.get("f_open_bank_num"));
    }
}
