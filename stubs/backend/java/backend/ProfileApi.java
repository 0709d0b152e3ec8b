package backend;

/*
 * Backend stand-in: the store registration wizard's submit (store/YsIncomeProfile/incomeProfile, a new store
 * with its login account) and the resubmission of an existing store's data (store/store/saveProfile). The
 * profile's required fields are checked, its photos must be uploads this server stored, and the store then
 * waits for review (pay_channel_status 1) with the profile getStoreProfile answers.
 */

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Refused;
import backend.BackendStandIn.Who;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

final class ProfileApi {

    /** Fields every profile needs, with what the user is told when one is missing. */
    private static final Map<String, String> REQUIRED = new LinkedHashMap<>();
    /** Profile keys the app's beans read as int. */
    private static final Set<String> INTS = new HashSet<>(Arrays.asList("merchant_type", "legal_flag", "account_type",
            "shop_type", "settle_to", "terminal_type", "rate", "crp_gender", "reg_capital", "settle_account_type"));
    /** Request fields that are not part of the profile. */
    private static final Set<String> NOT_PROFILE = new HashSet<>(Arrays.asList("access_token", "client_type",
            "client_version", "is_weixin", "oem_app_id", "oem_no", "password", "merchant_id", "store_no",
            "agent_id", "channel_type", "quick_income", "qr_code_data"));

    static {
        REQUIRED.put("merchant_name", "门店名称");
        REQUIRED.put("contact_name", "联系人姓名");
        REQUIRED.put("contact_mobile", "联系人电话");
        REQUIRED.put("legal_name", "法人姓名");
        REQUIRED.put("legal_id_card_no", "法人身份证号");
        REQUIRED.put("province", "省市县区");
        REQUIRED.put("address", "详细地址");
        REQUIRED.put("rate", "费率");
        REQUIRED.put("branch", "开户行名称");
        REQUIRED.put("holder", "开户名");
        REQUIRED.put("holder_mobile", "开户预留电话");
        REQUIRED.put("holder_id_card_no", "开户人身份证号");
        REQUIRED.put("bank_card_no", "银行卡号");
        REQUIRED.put("door_pic", "门头照");
        REQUIRED.put("inside_pic", "店内照");
        REQUIRED.put("cashier_desk_pic", "收银台照");
        REQUIRED.put("bank_card_front_pic", "银行卡正面照");
        REQUIRED.put("bank_card_back_pic", "银行卡反面照");
        REQUIRED.put("legal_id_card_front_pic", "法人身份证正面照");
        REQUIRED.put("legal_id_card_back_pic", "法人身份证反面照");
    }

    static void register(BackendStandIn b) {
        b.on("index.php/store/YsIncomeProfile/incomeProfile", Who.ANYONE, ProfileApi::incomeProfile);
        b.on("index.php/store/store/saveProfile", Who.STORE, ProfileApi::saveProfile);
    }

    /** A new store from the wizard; its login is contact_mobile with password (a new account, or the owner's). */
    static Object incomeProfile(Call c) {
        JsonObject profile = check(c);
        String mobile = c.p("contact_mobile");
        Db.Account a = c.db.account(mobile);
        if (a == null) {
            a = new Db.Account();
            a.id = c.db.accounts.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
            a.mobile = mobile;
            a.password = c.need("password");
            c.db.accounts.add(a);
        } else if (!a.password.equals(c.p("password"))) {
            throw new Refused("该手机号已注册，登录密码不正确");
        }
        Db.Store s = new Db.Store();
        s.id = c.db.stores.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        s.store_no = "S" + (20240000 + s.id);
        s.account_id = a.id;
        s.merchant_id = c.num("merchant_id", 0);
        s.create_time = String.valueOf(Db.now());
        c.db.stores.add(s);
        apply(c, s, profile);
        c.msg = "提交成功，请等待审核";
        return null;
    }

    /** The logged-in account's store (store_no) resubmits its data. */
    static Object saveProfile(Call c) {
        Db.Store s = c.db.store(c.need("store_no"));
        if (s == null || s.account_id != c.session.account_id) throw new Refused("门店不存在");
        apply(c, s, check(c));
        c.msg = "提交成功，请等待审核";
        return null;
    }

    private static void apply(Call c, Db.Store s, JsonObject profile) {
        s.name = c.p("merchant_name");
        s.agent_id = c.num("agent_id", s.agent_id);
        s.channel_type = c.num("channel_type", s.channel_type);
        s.quick_income = c.num("quick_income", s.quick_income);
        s.address = c.p("province") + c.p("city") + c.p("area") + c.p("address");
        s.lat = c.p("lat");
        s.lng = c.p("lng");
        s.profile = profile;
        s.pay_channel_status = 1;
        s.reject_msg = "";
    }

    /** The submitted profile, once its required fields and photos are there. */
    private static JsonObject check(Call c) {
        Map<String, String> required = new LinkedHashMap<>(REQUIRED);
        String type = c.p("merchant_type");
        if (type.equals("1") || type.equals("3")) {
            required.put("license_no", "营业执照编号");
            required.put("license_full_name", "营业执照名称");
            required.put("license_pic", "营业执照照片");
        }
        if (type.equals("3")) required.put("bank_account_permit_pic", "开户许可证照片");
        if (c.p("legal_flag").equals("0")) {
            required.put("unincorporated_name", "非法人姓名");
            required.put("unincorporated_id", "非法人身份证号");
            required.put("non_leg_settle_auth_pic", "非法人结算授权书");
            required.put("non_leg_idcard_front_pic", "非法人身份证正面照");
            required.put("non_leg_idcard_back_pic", "非法人身份证反面照");
        }
        for (Map.Entry<String, String> e : required.entrySet()) {
            if (c.p(e.getKey()).isEmpty()) throw new Refused("资料不完整：请填写" + e.getValue());
        }
        JsonObject profile = new JsonObject();
        for (Map.Entry<String, String> e : c.p.entrySet()) {
            String key = e.getKey(), value = e.getValue();
            if (NOT_PROFILE.contains(key)) continue;
            if (key.endsWith("_pic") && !value.isEmpty() && !c.db.uploads.containsKey(value.replace(c.base, ""))) {
                throw new Refused("照片无效，请重新上传");
            }
            if (INTS.contains(key)) {
                try {
                    profile.addProperty(key, Integer.parseInt(value));
                } catch (NumberFormatException notANumber) {
                    // left out: the beans read these as numbers
                }
            } else {
                profile.addProperty(key, value);
            }
        }
        // settled to the legal person unless the form says otherwise
        if (!profile.has("legal_flag")) profile.addProperty("legal_flag", 1);
        return profile;
    }
}
