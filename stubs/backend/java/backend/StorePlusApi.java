package backend;

/*
 * Backend stand-in: a store's purchase orders (Store/StorePurchase/*), Huabei instalment orders
 * (Store/StoreOrder/addHuaBeiOrder), adding a branch store (store/Store/incomeToQuickSub) and the industry
 * list it picks from (open/DianYin/getMcc).
 */

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Refused;
import backend.BackendStandIn.Who;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StorePlusApi {

    static void register(BackendStandIn b) {
        b.on("index.php/Store/StorePurchase/index", Who.STORE, StorePlusApi::purchases);
        b.on("index.php/Store/StorePurchase/show", Who.STORE, StorePlusApi::purchaseShow);
        b.on("index.php/Store/StorePurchase/add", Who.STORE, StorePlusApi::purchaseAdd);
        b.on("index.php/Store/StorePurchase/delete", Who.STORE, StorePlusApi::purchaseDelete);
        b.on("index.php/Store/StoreOrder/addHuaBeiOrder", Who.STORE, StorePlusApi::addHuaBeiOrder);
        b.on("index.php/store/Store/incomeToQuickSub", Who.STORE, StorePlusApi::incomeToQuickSub);
        b.on("index.php/open/DianYin/getMcc", Who.ANYONE, StorePlusApi::mcc);
    }

    /** The store's purchase orders, newest first, without their goods. */
    static Object purchases(Call c) {
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Db.Purchase> mine = new ArrayList<>();
        for (Db.Purchase p : c.db.purchases) if (p.store_no.equals(c.session.store_no)) mine.add(p);
        mine.sort(Comparator.comparing((Db.Purchase p) -> Long.parseLong(p.create_time)).reversed());
        for (Db.Purchase p : mine) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("order_no", p.order_no);
            row.put("purchaser", p.purchaser);
            row.put("order_fee", p.order_fee);
            row.put("create_time", p.create_time);
            rows.add(row);
        }
        return BackendStandIn.page(rows, c);
    }

    static Db.Purchase purchase(Call c) {
        String no = c.need("order_no");
        for (Db.Purchase p : c.db.purchases) {
            if (p.order_no.equals(no) && p.store_no.equals(c.session.store_no)) return p;
        }
        throw new Refused("采购单不存在");
    }

    static Object purchaseShow(Call c) {
        return purchase(c);
    }

    static Object purchaseDelete(Call c) {
        c.db.purchases.remove(purchase(c));
        c.msg = "删除成功";
        return null;
    }

    /** purchaser, order_fee (fen) and goods_list, a JSON array of goods rows (fees in fen). */
    static Object purchaseAdd(Call c) {
        Db.Purchase p = new Db.Purchase();
        p.purchaser = c.need("purchaser");
        p.order_fee = fen(c.need("order_fee"));
        JsonElement goods;
        try {
            goods = JsonParser.parseString(c.need("goods_list"));
        } catch (RuntimeException e) {
            throw new Refused("采购项目格式错误");
        }
        if (!goods.isJsonArray() || ((JsonArray) goods).size() == 0) throw new Refused("请添加项目");
        for (JsonElement g : (JsonArray) goods) {
            JsonObject row = g.getAsJsonObject();
            if (!row.has("goods_name") || row.get("goods_name").getAsString().trim().isEmpty()) {
                throw new Refused("请输入项目名称");
            }
            p.goods_list.add(row);
        }
        p.store_no = c.session.store_no;
        p.create_time = String.valueOf(Db.now());
        p.order_no = "CG" + p.create_time + (c.db.purchases.size() + 1);
        c.db.purchases.add(p);
        c.msg = "保存成功";
        return null;
    }

    /** An unpaid Alipay (Huabei) order of order_fee fen, with the code the customer scans to pay it. */
    static Object addHuaBeiOrder(Call c) {
        String fee = fen(c.need("order_fee"));
        if (Long.parseLong(fee) <= 0) throw new Refused("金额必须大于0元");
        Db.Order o = new Db.Order();
        o.id = c.db.orders.size() + 1;
        o.order_no = String.format("HB%012d", o.id);
        o.store_no = c.session.store_no;
        o.order_fee = fee;
        o.pay_category_id = 2;
        o.create_time = String.valueOf(Db.now());
        c.db.orders.add(o);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order_no", o.order_no);
        data.put("order_fee", o.order_fee);
        data.put("qr_url", "https://qr.alipay.example/huabei/" + o.order_no);
        return data;
    }

    /** A branch store of the logged-in store's account and merchant, waiting for review. */
    static Object incomeToQuickSub(Call c) {
        Db.Store from = c.store();
        Db.Store s = new Db.Store();
        s.name = c.need("name");
        JsonObject profile = new JsonObject();
        profile.addProperty("merchant_name", s.name);
        profile.addProperty("mcc_code", c.need("mcc_code"));
        JsonObject door = new JsonObject();
        door.addProperty("photo_type", "door_pic");
        door.addProperty("photo_path", c.need("door_pic"));
        door.addProperty("photo_name", "门头照");
        for (Db.Store t : c.db.stores) {
            if (t.account_id == from.account_id && t.name.equals(s.name)) throw new Refused("门店名称已存在");
        }
        s.id = c.db.stores.size() + 1;
        s.store_no = String.format("S2024%04d", s.id);
        s.account_id = from.account_id;
        s.merchant_id = from.merchant_id;
        s.agent_id = from.agent_id;
        s.channel_type = from.channel_type;
        s.quick_income = from.quick_income;
        s.pay_channel_status = 1;
        s.create_time = String.valueOf(Db.now());
        s.profile = profile;
        s.photo_list.add(door);
        c.db.stores.add(s);
        c.msg = "提交成功，请等待审核";
        return null;
    }

    static Object mcc(Call c) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Db.Mcc m : c.db.mccs) {
            if (m.mcc_type.equals(c.p("mcc_type"))) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("code", m.code);
                row.put("text", m.text);
                rows.add(row);
            }
        }
        return rows;
    }

    /** A whole number of fen, as sent. */
    static String fen(String v) {
        try {
            return String.valueOf(Long.parseLong(v));
        } catch (NumberFormatException e) {
            throw new Refused("金额格式错误");
        }
    }
}
