package backend;

/*
 * Backend stand-in: the merchant side (merchant/Store/*, merchant/StoreOrder/*, merchant/Member/*,
 * merchant/MemberRecharge/*). A merchant sees the stores, orders, members and recharges of its own stores
 * only; its order totals are computed from the orders the stand-in holds.
 */

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Refused;
import backend.BackendStandIn.Who;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MerchantApi {

    static void register(BackendStandIn b) {
        b.on("index.php/merchant/Store/index", Who.MERCHANT, MerchantApi::stores);
        b.on("index.php/merchant/StoreOrder/orderFeeCount", Who.MERCHANT, MerchantApi::orderFeeCount);
        b.on("index.php/merchant/StoreOrder/index", Who.MERCHANT, MerchantApi::orders);
        b.on("index.php/merchant/MemberRecharge/index", Who.MERCHANT, MerchantApi::recharges);
        b.on("index.php/merchant/Store/getRechargeConfig", Who.MERCHANT, MerchantApi::getRechargeConfig);
        b.on("index.php/merchant/Store/saveRechargeConfig", Who.MERCHANT, MerchantApi::saveRechargeConfig);
        b.on("index.php/merchant/Member/index", Who.MERCHANT, MerchantApi::members);
        b.on("index.php/merchant/Member/delete", Who.MERCHANT, MerchantApi::deleteMember);
        b.on("index.php/merchant/Member/update", Who.MERCHANT, MerchantApi::updateMember);
    }

    /** Whether the store belongs to the logged-in merchant. */
    static boolean own(Call c, String store_no) {
        Db.Store s = c.db.store(store_no);
        return s != null && s.merchant_id == c.session.merchant_id;
    }

    static Object stores(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (Db.Store s : c.db.stores) if (s.merchant_id == c.session.merchant_id) rows.add(StoreApi.row(c, s));
        return BackendStandIn.page(rows, c);
    }

    /** Sum in fen of the merchant's paid orders created in [from, to). */
    static long paid(Call c, long from, long to) {
        long fee = 0;
        for (Db.Order o : c.db.orders) {
            long t = Long.parseLong(o.create_time);
            if (o.pay_status == 1 && own(c, o.store_no) && t >= from && t < to) fee += Long.parseLong(o.order_fee);
        }
        return fee;
    }

    static Object orderFeeCount(Call c) {
        LocalDate today = LocalDate.now();
        long todayStart = Db.dayStart(today), end = Db.dayStart(today.plusDays(1));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("yesterday_fee", String.valueOf(paid(c, Db.dayStart(today.minusDays(1)), todayStart)));
        data.put("total_fee", String.valueOf(paid(c, 0, Long.MAX_VALUE)));
        data.put("month_fee", String.valueOf(paid(c, Db.dayStart(today.withDayOfMonth(1)), end)));
        data.put("today_fee", String.valueOf(paid(c, todayStart, end)));
        return data;
    }

    /** Unix seconds of a date (yyyy-MM-dd) and minute (HH:mm), local time. */
    static long time(String date, String minute) {
        try {
            return LocalDateTime.parse(date + "T" + minute).atZone(ZoneId.systemDefault()).toEpochSecond();
        } catch (DateTimeParseException e) {
            throw new Refused("时间格式错误");
        }
    }

    /** The merchant's orders from start_time start_minute to end_time end_minute (that minute included), newest first. */
    static Object orders(Call c) {
        long from = time(c.need("start_time"), c.p("start_minute").isEmpty() ? "00:00" : c.p("start_minute"));
        long to = time(c.need("end_time"), c.p("end_minute").isEmpty() ? "23:59" : c.p("end_minute")) + 60;
        String payStatus = c.p("pay_status");
        List<Db.Order> found = new ArrayList<>();
        long fee = 0;
        for (Db.Order o : c.db.orders) {
            long t = Long.parseLong(o.create_time);
            if (!own(c, o.store_no) || t < from || t >= to) continue;
            if (!payStatus.isEmpty() && !payStatus.equals(String.valueOf(o.pay_status))) continue;
            found.add(o);
            fee += Long.parseLong(o.order_fee);
        }
        found.sort(Comparator.comparing((Db.Order o) -> Long.parseLong(o.create_time)).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (Db.Order o : found) {
            JsonObject row = BackendStandIn.GSON.toJsonTree(o).getAsJsonObject();
            Db.Store s = c.db.store(o.store_no);
            row.addProperty("store_name", s.name);
            row.addProperty("merchant_id", s.merchant_id);
            rows.add(row);
        }
        Map<String, Object> data = BackendStandIn.page(rows, c);
        data.put("list_order_fee", String.valueOf(fee));
        return data;
    }

    /** The recharges of the merchant's stores, newest first; pay_time is when it was made. */
    static Object recharges(Call c) {
        List<Db.Recharge> found = new ArrayList<>();
        for (Db.Recharge r : c.db.recharges) if (own(c, r.store_no)) found.add(r);
        found.sort(Comparator.comparing((Db.Recharge r) -> Long.parseLong(r.create_time)).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (Db.Recharge r : found) {
            JsonObject row = BackendStandIn.GSON.toJsonTree(r).getAsJsonObject();
            row.addProperty("pay_time", r.create_time);
            rows.add(row);
        }
        return BackendStandIn.page(rows, c);
    }

    static Object getRechargeConfig(Call c) {
        List<Db.RechargeConfig> rows = new ArrayList<>();
        for (Db.RechargeConfig r : c.db.rechargeConfigs) if (r.merchant_id == c.session.merchant_id) rows.add(r);
        return rows;
    }

    /** Fen as a whole number string; the app sends them formatted ("5000", "1250.5"). */
    static String fen(JsonObject row, String key, boolean required) {
        JsonElement v = row.get(key);
        String s = v == null || v.isJsonNull() ? "" : v.getAsString().trim();
        if (s.isEmpty()) {
            if (required) throw new Refused("请输入充值金额");
            return "0";
        }
        try {
            BigDecimal fen = new BigDecimal(s).setScale(0, BigDecimal.ROUND_HALF_UP);
            if (fen.signum() < 0 || required && fen.signum() == 0) throw new Refused("金额须大于0");
            return fen.toPlainString();
        } catch (NumberFormatException e) {
            throw new Refused("金额格式错误");
        }
    }

    /** Replaces the merchant's packages with `list` (JSON array); a row keeps its id and time when it has them. */
    static Object saveRechargeConfig(Call c) {
        JsonArray list;
        try {
            list = JsonParser.parseString(c.need("list")).getAsJsonArray();
        } catch (JsonParseException | IllegalStateException e) {
            throw new Refused("配置格式错误");
        }
        if (list.size() == 0) throw new Refused("请添加配置");
        List<Db.RechargeConfig> mine = new ArrayList<>();
        int next = c.db.rechargeConfigs.stream().mapToInt(r -> Integer.parseInt(r.id)).max().orElse(0) + 1;
        for (JsonElement e : list) {
            JsonObject row = e.getAsJsonObject();
            Db.RechargeConfig r = new Db.RechargeConfig();
            r.merchant_id = c.session.merchant_id;
            r.recharge_money = fen(row, "recharge_money", true);
            r.send_money = fen(row, "send_money", false);
            Db.RechargeConfig old = null;
            String id = row.has("id") && !row.get("id").isJsonNull() ? row.get("id").getAsString() : "";
            for (Db.RechargeConfig x : c.db.rechargeConfigs) {
                if (x.id.equals(id) && x.merchant_id == c.session.merchant_id) old = x;
            }
            r.id = old != null ? old.id : String.valueOf(next++);
            r.store_no = old != null ? old.store_no : "";
            r.create_time = old != null ? old.create_time : String.valueOf(Db.now());
            mine.add(r);
        }
        c.db.rechargeConfigs.removeIf(r -> r.merchant_id == c.session.merchant_id);
        c.db.rechargeConfigs.addAll(mine);
        c.msg = "保存成功";
        return null;
    }

    /** The members of the merchant's stores, newest first; `mobile` finds those whose number contains it. */
    static Object members(Call c) {
        String mobile = c.p("mobile");
        List<Db.Member> rows = new ArrayList<>();
        for (Db.Member m : c.db.members) if (own(c, m.store_no) && m.mobile.contains(mobile)) rows.add(m);
        rows.sort(Comparator.comparing((Db.Member m) -> Long.parseLong(m.create_time)).reversed());
        return BackendStandIn.page(rows, c);
    }

    static Db.Member member(Call c) {
        String no = c.need("member_no");
        for (Db.Member m : c.db.members) if (m.member_no.equals(no) && own(c, m.store_no)) return m;
        throw new Refused("会员不存在");
    }

    static Object deleteMember(Call c) {
        c.db.members.remove(member(c));
        c.msg = "删除成功";
        return null;
    }

    /** Changes a member's name and mobile (the app sends `money` empty: the balance stays). */
    static Object updateMember(Call c) {
        Db.Member m = member(c);
        String name = c.need("name"), mobile = c.need("mobile");
        if (!mobile.matches("1\\d{10}")) throw new Refused("手机号格式错误");
        for (Db.Member x : c.db.members) {
            if (x != m && x.store_no.equals(m.store_no) && x.mobile.equals(mobile)) throw new Refused("该手机号已是会员");
        }
        m.name = name;
        m.mobile = mobile;
        c.msg = "修改成功";
        return null;
    }
}
