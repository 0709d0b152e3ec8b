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

    /** A member of a store (money in fen). */
    public static class Member {
        public String member_no;
        public String store_no;
        public String name;
        public String mobile;
        public String total_money = "0";
        public String create_time;
    }

    /** A member's recharge (money in fen); paid at create_time. */
    public static class Recharge {
        public String member_money_order_no;
        public String store_no;
        public String member_no;
        public String name;
        public int pay_category_id;
        public int pay_status;
        public String recharge_money;
        public String send_money;
        public String create_time;
    }

    /** A merchant's recharge package: pay recharge_money, get send_money on top (fen). */
    public static class RechargeConfig {
        public String id;
        public int merchant_id;
        public String store_no = "";
        public String recharge_money;
        public String send_money;
        public String create_time;
        public String delete_time = "";
    }

    /** A purchase order of a store (Store/StorePurchase/*): order_fee and the goods' fees in fen. */
    public static class Purchase {
        public String order_no;
        public String store_no;
        public String purchaser;
        public String order_fee;
        public String create_time;
        public List<JsonObject> goods_list = new ArrayList<>();  // goods_name, goods_fee, goods_count, goods_total_fee
    }

    /** An industry (open/DianYin/getMcc) of a list mcc_type. */
    public static class Mcc {
        public String mcc_type;
        public String code;
        public String text;
    }

    /** A store's entry with the payment channel (store/Store/show): merchant number, contract, WeChat merchant number. */
    public static class Registration {
        public String store_no;
        public String ys_merc_id = "";
        public String yinsheng_sys_flowId = "";
        public int sign_status;         // 0 申请中 1 待签署 2 已创建 3 已作废 4 已过期 7 创建失败 8 合同已生成
        public String qianyue_url = "";
        public int is_cs;               // 1: the contract may be sent again (sendSignSms)
        public String thirdMercId = ""; // WeChat merchant number, "" until the channel has one
        public String auth_url = "";    // the link its WeChat authorisation QR holds
    }

    /** A credit card waiting for its SMS code (store/Store/paySignSms); upAmount adds it to the store's cards. */
    public static class CardAuth {
        public String id;
        public String store_no;
        public String name;
        public String bank_name;
        public String bank_mobile;
        public String id_card_no;
        public String bank_card_no;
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
    public List<Member> members = new ArrayList<>();
    public List<Recharge> recharges = new ArrayList<>();
    public List<RechargeConfig> rechargeConfigs = new ArrayList<>();
    public List<Purchase> purchases = new ArrayList<>();
    public List<Mcc> mccs = new ArrayList<>();
    public List<DeviceUnify> deviceUnifies = new ArrayList<>();
    public List<Subsidy> subsidies = new ArrayList<>();
    public List<Withdrawal> withdrawals = new ArrayList<>();
    public List<KdbIndustry> kdbIndustries = new ArrayList<>();
    public List<IncomeMcc> incomeMccs = new ArrayList<>();
    public List<Industry> industries = new ArrayList<>();
    public List<Registration> registrations = new ArrayList<>();
    public List<CardAuth> cardAuths = new ArrayList<>();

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

    /** A device (扫码盒, 码牌, 云音响, ...), bound to a store (bind_store_no) by scanning its qrurl. */
    public static class DeviceUnify {
        public int id;
        public String prefix;
        public String no;
        public int type;                // 1 扫码盒 3 码牌 4 云音响 5 NFC标签卡 6 码牌音响 8 极速码
        public String qrurl;
        public String bind_agent_name = "";
        public String bind_store_no = "";   // "" = not bound yet
        public String bind_store_time = "0";
        public int status;              // 0 未使用 1 已使用 2 已禁用
        public int is_enable;
        public int is_bind_bonus;
        public String store_order_fee = "0";
        public String used_time = "0";
    }

    /** A subsidy credited to a store (OrderSubsidyMoney). */
    public static class Subsidy {
        public String store_no;
        public String subsidy_fee;      // fen
        public String create_time;
    }

    /** A store's withdrawal: status 0 申请中 … 9 成功, 10 失败. */
    public static class Withdrawal {
        public int id;
        public String store_no;
        public int status;
        public String money;            // fen
        public String remark = "";
        public String create_time;
        public String update_time;
    }

    /** An industry of the registration wizard (open/KaiDianBao/findAnyBusiness), with its sub-industries. */
    public static class KdbIndustry {
        public String title;
        public String value;
        public List<KdbIndustry> children = new ArrayList<>();
    }

    /** An industry of the registration wizard's store tab (agent/Industry/index). */
    public static class Industry {
        public int id;
        public String name;
    }

    /** A merchant industry number of the registration wizard (store/YsIncomeProfile/getMcc). */
    public static class IncomeMcc {
        public String mcc_cd;
        public String mcc_text;
    }
}
