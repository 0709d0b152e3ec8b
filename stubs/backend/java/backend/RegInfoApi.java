package backend;

/*
 * Backend stand-in: a store's registration with the payment channel and its contract (store/Store/show,
 * sendSignSms, getWxMercId), its settlement (payee) data (getStlInfo, changeStlInfo) and the credit card
 * authenticated for instant settlement (paySignSms, upAmount; the list is Store/cardList in StoreApi).
 * The contract link stands in for the signing service's page; SMS codes are kept and printed, never sent.
 * Also the open/DianYin lookups that the bank picker of the settlement screen calls (provinces, cities,
 * banks, branches), which the quick-income wizard's pickers call too, with its districts (getArea).
 */

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Refused;
import backend.BackendStandIn.Who;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class RegInfoApi {

    private static final Random RANDOM = new Random();

    /** The payee fields of the profile that getStlInfo answers and changeStlInfo sets. */
    private static final String[] STL_FIELDS = {"bank", "branch", "branch_province", "branch_city", "unionpay",
            "bank_card_front_pic", "holder", "holder_mobile", "holder_id_card_no", "bank_card_no"};

    static void register(BackendStandIn b) {
        b.on("index.php/store/Store/show", Who.STORE, RegInfoApi::show);
        b.on("index.php/store/Store/sendSignSms", Who.STORE, RegInfoApi::sendSignSms);
        b.on("index.php/store/Store/getWxMercId", Who.STORE, RegInfoApi::getWxMercId);
        b.on("index.php/store/Store/getStlInfo", Who.STORE, RegInfoApi::getStlInfo);
        b.on("index.php/store/Store/changeStlInfo", Who.STORE, RegInfoApi::changeStlInfo);
        b.on("index.php/store/Store/paySignSms", Who.STORE, RegInfoApi::paySignSms);
        b.on("index.php/store/Store/upAmount", Who.STORE, RegInfoApi::upAmount);
        b.on("index.php/open/DianYin/getProvince", Who.ANYONE, RegInfoApi::getProvince);
        b.on("index.php/open/DianYin/getCity", Who.ANYONE, RegInfoApi::getCity);
        b.on("index.php/open/DianYin/getArea", Who.ANYONE, RegInfoApi::getArea);
        b.on("index.php/open/DianYin/getBankName", Who.ANYONE, RegInfoApi::getBankName);
        b.on("index.php/open/DianYin/getDyBankCode", Who.ANYONE, RegInfoApi::getDyBankCode);
    }

    /** The store's entry with the channel; a store not yet registered has an empty one. */
    static Db.Registration registration(Call c, String store_no) {
        for (Db.Registration r : c.db.registrations) if (r.store_no.equals(store_no)) return r;
        Db.Registration r = new Db.Registration();
        r.store_no = store_no;
        c.db.registrations.add(r);
        return r;
    }

    /** A store of the login's account, by its store_no. */
    static Db.Store ownStore(Call c, String store_no) {
        Db.Store s = c.db.store(store_no);
        if (s == null || s.account_id != c.session.account_id) throw new Refused("门店不存在");
        return s;
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A store of the login's account by id (MerchantDetailsBean). */
    static Object show(Call c) {
        Db.Store s = null;
        for (Db.Store x : c.db.stores) if (String.valueOf(x.id).equals(c.need("id")) && x.account_id == c.session.account_id) s = x;
        if (s == null) throw new Refused("门店不存在");
        Db.Registration r = registration(c, s.store_no);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", s.id);
        data.put("store_no", s.store_no);
        data.put("name", s.name);
        data.put("create_time", Long.parseLong(s.create_time));
        data.put("rate", s.profile.has("rate") ? s.profile.get("rate").getAsInt() : 0);
        data.put("pay_channel_status", s.pay_channel_status);
        data.put("reject_msg", s.reject_msg);
        data.put("quick_income", s.quick_income);
        data.put("channel_type", s.channel_type);
        data.put("ys_merc_id", r.ys_merc_id);
        data.put("yinsheng_sys_flowId", r.yinsheng_sys_flowId);
        data.put("sign_status", r.sign_status);
        data.put("qianyue_url", r.qianyue_url);
        data.put("is_cs", r.is_cs);
        return data;
    }

    /** Sends the contract again: a new link, waiting to be signed. */
    static Object sendSignSms(Call c) {
        Db.Store s = ownStore(c, c.need("store_no"));
        Db.Registration r = registration(c, s.store_no);
        if (r.ys_merc_id.isEmpty()) throw new Refused("商户尚未入网，无法签约");
        if (r.is_cs != 1) throw new Refused("当前状态无需重新签约");
        r.qianyue_url = "https://sign.store-backend.example/contract/" + s.store_no + "/" + (RANDOM.nextInt(900000) + 100000);
        r.sign_status = 1;
        System.out.println("[backend] 签约短信 " + s.store_no + ": " + r.qianyue_url);
        c.msg = "签约短信已发送";
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("qianyue_url", r.qianyue_url);
        return data;
    }

    static Object getWxMercId(Call c) {
        Db.Store s = ownStore(c, c.need("store_no"));
        Db.Registration r = registration(c, s.store_no);
        if (r.ys_merc_id.isEmpty() || !r.ys_merc_id.equals(c.p("ys_merc_id"))) throw new Refused("商户编号有误");
        if (r.thirdMercId.isEmpty()) throw new Refused("微信商户号尚未生成");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("thirdMercId", r.thirdMercId);
        return data;
    }

    static Object getStlInfo(Call c) {
        JsonObject profile = c.store().profile;
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : STL_FIELDS) data.put(key, text(profile, key));
        return data;
    }

    /** Changes the payee of an approved store; kept in its profile. */
    static Object changeStlInfo(Call c) {
        Db.Store s = c.store();
        if (s.pay_channel_status != 3) throw new Refused("审核通过后才能修改结算信息");
        for (String key : STL_FIELDS) if (!key.equals("unionpay")) c.need(key);
        if (!c.p("holder_mobile").matches("1[3-9]\\d{9}")) throw new Refused("开户预留电话格式错误");
        if (!c.p("holder_id_card_no").matches("\\d{17}[\\dXx]")) throw new Refused("开户人身份证号格式错误");
        if (!c.p("bank_card_no").matches("\\d{12,19}")) throw new Refused("银行卡号格式错误");
        for (String key : STL_FIELDS) s.profile.addProperty(key, c.p(key));
        s.profile.addProperty("account_type", c.num("account_type", 0));
        c.msg = "修改成功";
        return null;
    }

    /** Checks the card's four facts and sends a code to the card's mobile; answers the pending card's id. */
    static Object paySignSms(Call c) {
        Db.Store s = c.store();
        if (!s.cards.isEmpty()) throw new Refused("已认证过信用卡");
        Db.CardAuth a = new Db.CardAuth();
        a.id = String.valueOf(c.db.cardAuths.size() + 1);
        a.store_no = s.store_no;
        a.name = c.need("name");
        a.bank_name = c.p("bank_name");
        a.bank_mobile = c.need("bank_mobile");
        a.id_card_no = c.need("id_card_no");
        a.bank_card_no = c.need("bank_card_no");
        if (!a.bank_mobile.matches("1[3-9]\\d{9}")) throw new Refused("手机号格式错误");
        if (!a.id_card_no.matches("\\d{17}[\\dXx]")) throw new Refused("身份证号格式错误");
        if (!a.bank_card_no.matches("\\d{13,19}")) throw new Refused("信用卡号格式错误");
        c.db.cardAuths.add(a);
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        c.db.smsCodes.put(a.bank_mobile, new Db.SmsCode(code, Db.now()));
        System.out.println("[backend] 短信验证码 " + a.bank_mobile + ": " + code);
        c.msg = "验证码发送成功";
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", a.id);
        return data;
    }

    /** Adds the pending card to the store's cards when the code sent to its mobile is given. */
    static Object upAmount(Call c) {
        Db.CardAuth a = null;
        for (Db.CardAuth x : c.db.cardAuths) if (x.id.equals(c.need("id")) && x.store_no.equals(c.session.store_no)) a = x;
        if (a == null) throw new Refused("请先发送验证码");
        Db.SmsCode sent = c.db.smsCodes.get(a.bank_mobile);
        if (sent == null || !sent.code.equals(c.need("sms_code"))) throw new Refused("验证码错误");
        if (Db.now() - sent.time > AccountApi.SMS_VALID_SECONDS) throw new Refused("验证码已过期");
        String validDate = c.need("valid_date");
        if (!validDate.matches("(0[1-9]|1[0-2])\\d{2}")) throw new Refused("信用卡有效期格式错误（月月年年）");
        Db.Store s = c.db.store(a.store_no);
        if (!s.cards.isEmpty()) throw new Refused("已认证过信用卡");
        c.db.smsCodes.remove(a.bank_mobile);
        JsonObject card = new JsonObject();
        card.addProperty("id", s.cards.size() + 1);
        card.addProperty("name", a.name);
        card.addProperty("bank_name", a.bank_name);
        card.addProperty("bank_card_no", a.bank_card_no);
        card.addProperty("bank_mobile", a.bank_mobile);
        card.addProperty("id_card_no", a.id_card_no);
        card.addProperty("valid_date", validDate);
        s.cards.add(card);
        c.msg = "认证成功";
        return null;
    }

    /** Regions of a level under a parent ("" = any parent). */
    static List<Db.Region> regions(Call c, int level, String parent) {
        List<Db.Region> rows = new ArrayList<>();
        for (Db.Region r : c.db.regions) if (r.level == level && (parent.isEmpty() || r.parent.equals(parent))) rows.add(r);
        return rows;
    }

    static Object getProvince(Call c) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Db.Region r : regions(c, 1, "0")) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("province_name", r.name);
            row.put("province_code", Integer.parseInt(r.code));
            rows.add(row);
        }
        return rows;
    }

    static Object getCity(Call c) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Db.Region r : regions(c, 2, c.need("province_code"))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("city_name", r.name);
            row.put("city_code", Integer.parseInt(r.code));
            rows.add(row);
        }
        return rows;
    }

    static Object getArea(Call c) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Db.Region r : regions(c, 3, c.need("city_code"))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("area_name", r.name);
            row.put("area_code", Integer.parseInt(r.code));
            rows.add(row);
        }
        return rows;
    }

    /** Head banks whose name holds the keyword ("" = all). */
    static Object getBankName(Call c) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Db.Bank bank : c.db.banks) {
            if (!bank.bank_name.contains(c.p("bank_name"))) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", bank.id);
            row.put("bank_name", bank.bank_name);
            rows.add(row);
        }
        return rows;
    }

    /** The head bank's branches in the city (by names), whose name holds `key`, one page: {record:[{LName, bankCode}]}. */
    static Object getDyBankCode(Call c) {
        String cityCode = null;
        for (Db.Region p : regions(c, 1, "0")) {
            if (!p.name.equals(c.need("province_name"))) continue;
            for (Db.Region city : regions(c, 2, p.code)) if (city.name.equals(c.need("city_name"))) cityCode = city.code;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Db.Bank bank : c.db.banks) {
            if (!bank.bank_name.equals(c.p("bank_name"))) continue;
            for (Db.Branch branch : bank.branches) {
                if (!branch.city_code.equals(cityCode) || !branch.name.contains(c.p("key"))) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("LName", branch.name);
                row.put("bankCode", branch.code);
                rows.add(row);
            }
        }
        int limit = Math.max(1, c.num("limit", 50)), from = Math.min(rows.size(), (Math.max(1, c.num("page", 1)) - 1) * limit);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("record", rows.subList(from, Math.min(rows.size(), from + limit)));
        return data;
    }
}
