package backend;

/*
 * The backend stand-in's in-memory state (stands in for the backend's database), loaded fresh from
 * /backend-seed.json. Row fields are named and typed as on the wire: money in fen and Unix-second times
 * are strings, as the app's beans parse them.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class Db {

    public static class Merchant {
        public int id;
        public String mobile;       // logs in as "admin@" + mobile
        public String password;
        public String name;
    }

    /** A store account: logs in with mobile and password, owns stores (Store.account_id). */
    public static class Account {
        public int id;
        public String mobile;
        public String password;
    }

    public static class Store {
        public int id;
        public String store_no;
        public String name;
        public int account_id;
        public int merchant_id;
        public int agent_id;
        public String address = "";
        public String lat = "";
        public String lng = "";
        public int uplnglat_num;
        public int pay_channel_status;  // 0 未提交资料 1/2/5 审核中 3 审核成功 4 未通过
        public int channel_type = 1;    // 1 标准版 2 智能版
        public int quick_income;        // 2 = the store submits its own data (E-bank wizard)
        public String reject_msg = "";
        public String total_money = "0";
        public String can_withdrawal_money = "0";
        public String have_withdrawal_money = "0";
        public String apply_withdrawal_money = "0";
        public String create_time;
        public List<JsonObject> photo_list = new ArrayList<>();
        public JsonObject profile = new JsonObject();        // 进件资料, keys as in StoreDeatilsBean
        public List<JsonObject> cards = new ArrayList<>();   // 已认证的信用卡 (Store/cardList)
    }

    public static class Order {
        public int id;
        public String order_no;
        public String store_no;
        public String order_fee;        // fen
        public int pay_status;          // 1 paid
        public int pay_category_id;
        public int is_t0;
        public String order_remark = "";
        public String create_time;
    }

    public static class Message {
        public String message_no;
        public String store_no;
        public String title;
        public String content;
        public int is_new;
        public String create_time;
    }

    public static class Region {
        public String code;
        public String name;
        public String parent;           // "0" for a province
        public int level;               // 1 province, 2 city, 3 area
    }

    public static class Bank {
        public int id;
        public String bank_type;
        public String bank_name;
        public List<Branch> branches = new ArrayList<>();
    }

    public static class Branch {
        public String code;
        public String name;
        public String city_code;
    }

    /** A login: kind "store" (account_id, store_no) or "merchant" (merchant_id). */
    public static class Session {
        public String kind;
        public int account_id;
        public String store_no;
        public int merchant_id;
    }

    public static class SmsCode {
        public String code;
        public long time;               // Unix seconds sent

        public SmsCode(String code, long time) {
            this.code = code;
            this.time = time;
        }
    }

    /** A push client_no bound to a store (store_no) or a merchant (merchant_id). */
    public static class Device {
        public String client_no;
        public String store_no;
        public int merchant_id;
    }

    /** A product of a store (StoreGoods): price in fen as a string, as ProductListBean parses it. */
    public static class Goods {
        public int id;
        public String store_no;
        public int store_goods_category_id;
        public String code = "";
        public String name = "";
        public String price = "0";
        public String thumb = "";
        public int status = 1;          // 1 on sale
        public int stock;               // raised by StoreGoods/inStorage
    }

    /** A product category of a store (StoreGoodsCategory); id a string, as ProductClassifyListBean parses it. */
    public static class GoodsCategory {
        public String id;
        public String store_no;
        public String name;
        public int sort;
    }

    /** An industry (open/DianYin/getMcc) of a list mcc_type. */
    public static class Mcc {
        public String mcc_type;
        public String code;
        public String text;
    }

    public List<Merchant> merchants = new ArrayList<>();
    public List<Account> accounts = new ArrayList<>();
    public List<Store> stores = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<Region> regions = new ArrayList<>();
    public List<Bank> banks = new ArrayList<>();
    public String clientVersion = "1.0.0";
    public int forceUpdate;
    public Map<String, Session> tokens = new HashMap<>();       // access_token -> login
    public Map<String, SmsCode> smsCodes = new HashMap<>();     // mobile -> last code sent
    public Map<String, Device> devices = new HashMap<>();       // client_no -> binding
    public transient Map<String, byte[]> uploads = new HashMap<>(); // served path -> image bytes
    public List<Goods> goods = new ArrayList<>();
    public List<GoodsCategory> goodsCategories = new ArrayList<>();
    public List<Mcc> mccs = new ArrayList<>();

    public Store store(String store_no) {
        for (Store s : stores) if (s.store_no.equals(store_no)) return s;
        return null;
    }

    public Account account(String mobile) {
        for (Account a : accounts) if (a.mobile.equals(mobile)) return a;
        return null;
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Unix seconds of a day's start (date yyyy-MM-dd), local time. */
    public static long dayStart(LocalDate date) {
        return date.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    /** Reads the seed file; a row's `minutes_ago` (kept within today) or `days_ago` becomes its create_time. */
    static Db load() {
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                Db.class.getResourceAsStream("/backend-seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        long now = now(), today = dayStart(LocalDate.now());
        for (Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement row : (JsonArray) e.getValue()) {
                JsonObject o = row.getAsJsonObject();
                if (o.has("minutes_ago")) {
                    o.addProperty("create_time", String.valueOf(Math.max(today, now - o.remove("minutes_ago").getAsLong() * 60)));
                } else if (o.has("days_ago")) {
                    o.addProperty("create_time", String.valueOf(now - o.remove("days_ago").getAsLong() * 86400));
                }
            }
        }
        return BackendStandIn.GSON.fromJson(seed, Db.class);
    }
}
