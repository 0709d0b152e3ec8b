package backend;

/*
 * Backend stand-in: a store's orders and takings (store/StoreOrder/orderFeeCount, index), its devices
 * (store/DeviceUnify/index, qrurlBindStore), its subsidies (store/OrderSubsidyMoney/index) and its
 * withdrawals (store/StoreWithdrawal/add, index). Totals are computed from the orders held, those the
 * cashier records among them; a withdrawal is taken from the store's withdrawable amount.
 */

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Refused;
import backend.BackendStandIn.Who;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrdersApi {

    static void register(BackendStandIn b) {
        b.on("index.php/store/StoreOrder/orderFeeCount", Who.STORE, OrdersApi::orderFeeCount);
        b.on("index.php/store/StoreOrder/index", Who.STORE, OrdersApi::orderIndex);
        b.on("index.php/store/DeviceUnify/index", Who.STORE, OrdersApi::deviceIndex);
        b.on("index.php/store/DeviceUnify/qrurlBindStore", Who.STORE, OrdersApi::qrurlBindStore);
        b.on("index.php/store/OrderSubsidyMoney/index", Who.STORE, OrdersApi::subsidyIndex);
        b.on("index.php/store/StoreWithdrawal/add", Who.STORE, OrdersApi::withdrawalAdd);
        b.on("index.php/store/StoreWithdrawal/index", Who.STORE, OrdersApi::withdrawalIndex);
    }

    /** The paid orders' total (fen) of the store in [from, to) (Unix seconds). */
    static long paid(Call c, long from, long to) {
        long fee = 0;
        for (Db.Order o : c.db.orders) {
            long t = Long.parseLong(o.create_time);
            if (o.pay_status == 1 && o.store_no.equals(c.session.store_no) && t >= from && t < to) {
                fee += Long.parseLong(o.order_fee);
            }
        }
        return fee;
    }

    /** This month's, today's and yesterday's takings, and the total of all (fen). */
    static Object orderFeeCount(Call c) {
        LocalDate today = LocalDate.now();
        long start = Db.dayStart(today), end = Db.dayStart(today.plusDays(1));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("month_fee", String.valueOf(paid(c, Db.dayStart(today.withDayOfMonth(1)), end)));
        data.put("today_fee", String.valueOf(paid(c, start, end)));
        data.put("yesterday_fee", String.valueOf(paid(c, Db.dayStart(today.minusDays(1)), start)));
        data.put("total_fee", String.valueOf(paid(c, 0, Long.MAX_VALUE)));
        return data;
    }

    static long seconds(String date, String minute) {
        return LocalDateTime.parse(date + "T" + minute).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    /** The store's orders from start_time start_minute to end_time end_minute (that minute included), newest first. */
    static Object orderIndex(Call c) {
        long from, to;
        try {
            from = seconds(c.need("start_time"), c.need("start_minute"));
            to = seconds(c.need("end_time"), c.need("end_minute")) + 60;
        } catch (DateTimeParseException e) {
            throw new Refused("日期格式错误");
        }
        String payStatus = c.p("pay_status");
        List<Db.Order> found = new ArrayList<>();
        long fee = 0;
        for (Db.Order o : c.db.orders) {
            long t = Long.parseLong(o.create_time);
            if (o.store_no.equals(c.session.store_no) && t >= from && t < to
                    && (payStatus.isEmpty() || payStatus.equals(String.valueOf(o.pay_status)))) {
                found.add(o);
                fee += Long.parseLong(o.order_fee);
            }
        }
        found.sort(Comparator.comparing((Db.Order o) -> Long.parseLong(o.create_time)).reversed());
        String storeName = c.store().name;
        List<JsonObject> rows = new ArrayList<>();
        for (Db.Order o : found) {
            JsonObject row = BackendStandIn.GSON.toJsonTree(o).getAsJsonObject();
            row.addProperty("store_name", storeName);
            rows.add(row);
        }
        Map<String, Object> data = BackendStandIn.page(rows, c);
        data.put("list_order_fee", String.valueOf(fee));
        return data;
    }

    /** The devices bound to the store, of one type ("" = all). */
    static Object deviceIndex(Call c) {
        String type = c.p("type");
        List<JsonObject> rows = new ArrayList<>();
        for (Db.DeviceUnify d : c.db.deviceUnifies) {
            if (d.bind_store_no.equals(c.session.store_no) && (type.isEmpty() || type.equals(String.valueOf(d.type)))) {
                JsonObject row = BackendStandIn.GSON.toJsonTree(d).getAsJsonObject();
                row.addProperty("bind_store_name", c.store().name);
                rows.add(row);
            }
        }
        return BackendStandIn.page(rows, c);
    }

    /** Binds the device whose code was scanned to the store. */
    static Object qrurlBindStore(Call c) {
        String qrurl = c.need("qrurl");
        for (Db.DeviceUnify d : c.db.deviceUnifies) {
            if (d.qrurl.equals(qrurl)) {
                if (!d.bind_store_no.isEmpty()) throw new Refused("该设备已被绑定");
                d.bind_store_no = c.session.store_no;
                d.bind_store_time = String.valueOf(Db.now());
                d.used_time = d.bind_store_time;
                d.status = 1;
                c.msg = "绑定成功";
                return null;
            }
        }
        throw new Refused("无效的设备二维码");
    }

    static Object subsidyIndex(Call c) {
        List<Db.Subsidy> rows = new ArrayList<>();
        for (Db.Subsidy s : c.db.subsidies) if (s.store_no.equals(c.session.store_no)) rows.add(s);
        rows.sort(Comparator.comparing((Db.Subsidy s) -> Long.parseLong(s.create_time)).reversed());
        return BackendStandIn.page(rows, c);
    }

    /** A withdrawal of money (fen) from the withdrawable amount; more than that is refused. */
    static Object withdrawalAdd(Call c) {
        long money;
        try {
            money = Long.parseLong(c.need("money"));
        } catch (NumberFormatException e) {
            throw new Refused("提现金额格式错误");
        }
        if (money <= 0) throw new Refused("提现金额须大于0");
        Db.Store s = c.store();
        long can = Long.parseLong(s.can_withdrawal_money);
        if (money > can) throw new Refused("可提现金额不足");
        s.can_withdrawal_money = String.valueOf(can - money);
        s.apply_withdrawal_money = String.valueOf(Long.parseLong(s.apply_withdrawal_money) + money);
        Db.Withdrawal w = new Db.Withdrawal();
        for (Db.Withdrawal o : c.db.withdrawals) w.id = Math.max(w.id, o.id);
        w.id++;
        w.store_no = s.store_no;
        w.money = String.valueOf(money);
        w.create_time = w.update_time = String.valueOf(Db.now());
        c.db.withdrawals.add(w);
        c.msg = "提现申请已提交";
        return null;
    }

    /** The store's withdrawals of one status (-1 = all), newest first. */
    static Object withdrawalIndex(Call c) {
        int status = c.num("status", -1);
        List<Db.Withdrawal> rows = new ArrayList<>();
        for (Db.Withdrawal w : c.db.withdrawals) {
            if (w.update_time == null) w.update_time = w.create_time;
            if (w.store_no.equals(c.session.store_no) && (status == -1 || w.status == status)) rows.add(w);
        }
        rows.sort(Comparator.comparing((Db.Withdrawal w) -> Long.parseLong(w.create_time)).reversed());
        return BackendStandIn.page(rows, c);
    }
}
