/*
 * Walks the income and withdrawal screens against the in-memory backend: the income summary and
 * its subsidy rows, a withdrawal taken off the balance, refused amounts, the status tabs of the
 * records and one record's details. openWithdraw and openRecords reach the screens from the main
 * screen as a user would and wait for their data to load. store() reads the seed store, so a test
 * can check what a request changed there.
 */
package com.dalbenex.storemobile.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.a_main.MainActivity;
import com.dalbenex.storemobile.homepage.SubsidyListActivity;
import com.dalbenex.storemobile.homepage.WithdrawListActivity;
import com.dalbenex.storemobile.mine.WithdrawActivity;
import com.dalbenex.storemobile.mine.WithdrawDetailsActivity;
import com.dalbenex.storemobile.mine.adapter.IncomeListAdapter;
import com.dalbenex.storemobile.mine.adapter.WithdrawListAdapter;
import com.dalbenex.storemobile.utils.DateTimeUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.List;

import backend.Db;

public class IncomeAndWithdrawTest extends OrdersTestBase {

    /** From the mine tab's 提现 row to the withdraw screen, once it shows the balance and the card. */
    static WithdrawActivity openWithdraw() {
        MainActivity main = openMain();
        click(main, R.id.ll_mine);
        WithdrawActivity withdraw = open(main, R.id.ll_ti_xian, WithdrawActivity.class);
        // The card label 到账银行卡： is six characters, so a longer text means the card number has
        // arrived.
        waitFor(() -> text(withdraw, R.id.tv_money).equals("120.00") && text(withdraw, R.id.tv_bank_card).length() > 6);
        assertEquals("到账银行卡：6222020200112233445", text(withdraw, R.id.tv_bank_card));
        return withdraw;
    }

    static Db.Store store() {
        return backend.db.store("S20240001");
    }

    @Test
    public void g1IncomeShowsTheAmountsAndSubsidiesAndLeadsToWithdraw() {
        MainActivity main = openMain();
        SubsidyListActivity income = open(main, R.id.ll_income, SubsidyListActivity.class);
        List<String> rows = awaitRows(income.findViewById(R.id.recyclerView), IncomeListAdapter.class, 3);
        // The balance 120.00 is the total 560.00 less the 440.00 already withdrawn.
        waitFor(() -> text(income, R.id.tv_money).equals("120.00"));
        assertEquals("560.00", text(income, R.id.tv_total_money));
        assertEquals("440.00", text(income, R.id.tv_withdraw_money));
        // The rows run newest first, so the last seeded subsidy is row 0; create_time is in
        // seconds and is multiplied by 1000 for Date.
        Db.Subsidy newest = backend.db.subsidies.get(2);
        String day = DateTimeUtil.format7(new Date(Long.parseLong(newest.create_time) * 1000));
        assertEquals(day + " | 60.00元", rows.get(0));
        assertTrue(rows.get(2), rows.get(2).endsWith("200.00元"));
        WithdrawActivity withdraw = open(income, R.id.tv_withdraw, WithdrawActivity.class);
        waitFor(() -> text(withdraw, R.id.tv_money).equals("120.00"));
    }

    @Test
    public void g2AWithdrawalIsTakenFromTheBalanceAndListed() {
        WithdrawActivity withdraw = openWithdraw();
        // The third decimal is cut, not rounded: 50.509 is sent as 5050 fen (50.50), and the
        // balance of 12000 fen drops to 6950.
        type(withdraw, R.id.edit_money, "50.509");
        click(withdraw, R.id.tv_commit);
        waitFor(() -> "提现申请已提交".equals(toast()));
        // On success the screen opens the records and finishes itself.
        start(withdraw, WithdrawListActivity.class);
        assertTrue(withdraw.isFinishing());
        assertEquals("6950", store().can_withdrawal_money);
        // The three seeded withdrawals come first, so the new one sits at index 3 with status 0.
        Db.Withdrawal added = backend.db.withdrawals.get(3);
        assertEquals("5050", added.money);
        assertEquals(0, added.status);
    }

    @Test
    public void g2AnEmptyOrNonNumericAmountIsAskedFor() {
        WithdrawActivity withdraw = openWithdraw();
        click(withdraw, R.id.tv_commit);
        waitFor(() -> "请输入提现金额".equals(toast()));
        // Clears the first toast so the next wait cannot be met by it.
        ShadowToast.reset();
        type(withdraw, R.id.edit_money, ".");
        click(withdraw, R.id.tv_commit);
        assertEquals("请输入提现金额", awaitToast());
        // Neither attempt reaches the backend: the seed's three withdrawals stay as they are and
        // the screen stays open.
        assertEquals(3, backend.db.withdrawals.size());
        assertFalse(withdraw.isFinishing());
    }

    /** From the withdraw screen's title action 提现记录 to the records. */
    static WithdrawListActivity openRecords() {
        WithdrawActivity withdraw = openWithdraw();
        withLabel(withdraw.findViewById(R.id.title_bar), "提现记录").performClick();
        return start(withdraw, WithdrawListActivity.class);
    }

    @Test
    public void g3StatusTabsFilterTheRecords() {
        WithdrawListActivity records = openRecords();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        List<String> rows = awaitRows(list, WithdrawListAdapter.class, 3);
        // The all tab lists newest first, a failed 50.00; the success tab leaves 140.00 and
        // 300.00, which add up to the 440.00 withdrawn on the income screen, and shows its label
        // in the theme colour.
        assertTrue(rows.get(0), rows.get(0).startsWith("失败 | 50.00 | 提现日期："));
        click(records, R.id.ll_success);
        rows = awaitRows(list, WithdrawListAdapter.class, 2);
        assertTrue(rows.get(0), rows.get(0).startsWith("成功 | 140.00"));
        assertTrue(rows.get(1), rows.get(1).startsWith("成功 | 300.00"));
        assertEquals(records.getResources().getColor(R.color.theme_color), ((TextView) records.findViewById(R.id.tv_success)).getCurrentTextColor());
        click(records, R.id.ll_fail);
        rows = awaitRows(list, WithdrawListAdapter.class, 1);
        assertTrue(rows.get(0), rows.get(0).startsWith("失败 | 50.00"));
        click(records, R.id.ll_all);
        awaitRows(list, WithdrawListAdapter.class, 3);
    }

    @Test
    public void g4ARecordOpensItsDetails() {
        WithdrawListActivity records = openRecords();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        awaitRows(list, WithdrawListAdapter.class, 3);
        // Row 0 is the newest, the failed withdrawal at index 2 with id 3; the details show its
        // update_time, not its creation time.
        list.getChildAt(0).performClick();
        WithdrawDetailsActivity details = start(records, WithdrawDetailsActivity.class);
        Db.Withdrawal failed = backend.db.withdrawals.get(2);
        String day = DateTimeUtil.format7(new Date(Long.parseLong(failed.update_time) * 1000));
        assertEquals("返回 | 提现详情 | 提现编号 | 3 | 提现状态 | 转账失败 | 提现金额 | 50.00元 | 更新时间 | " + day
                + " | 备注 | 银行卡信息有误，已退回", texts(details.findViewById(android.R.id.content)));
    }
}
