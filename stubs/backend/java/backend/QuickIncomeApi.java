package backend;

/*
 * Backend stand-in: the quick-income ("E-bank") profile a store submits itself (store/Store/incomeToQuick).
 * The server checks the fields it needs, keeps the profile as the store's registration data (what
 * Store/getStoreProfile answers) and puts the store into quick income, submitted and awaiting review, so the
 * home tab's prompt to submit (or to correct a rejected profile) gives way to "awaiting review".
 */

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Refused;
import backend.BackendStandIn.Who;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class QuickIncomeApi {

    /** The fields every profile needs, with the refusal the user reads when one is empty. */
    private static final Map<String, String> NEEDED = new LinkedHashMap<>();
    /** What an enterprise (merchant_type 3) needs on top. */
    private static final Map<String, String> NEEDED_ENTERPRISE = new LinkedHashMap<>();

    static {
        NEEDED.put("merchant_name", "请输入门店名称");
        NEEDED.put("mcc_code", "请选择行业类型");
        NEEDED.put("province", "请选择省市县区");
        NEEDED.put("city", "请选择省市县区");
        NEEDED.put("area", "请选择省市县区");
        NEEDED.put("address", "请输入详细地址");
        NEEDED.put("lng", "请选择位置");
        NEEDED.put("lat", "请选择位置");
        NEEDED.put("contact_name", "请输入联系人姓名");
        NEEDED.put("legal_id_card_no", "请输入联系人身份证编号");
        NEEDED.put("legal_id_card_start", "请选择联系人身份证开始时间");
        NEEDED.put("legal_id_card_front_pic", "请上传法人身份证正面");
        NEEDED.put("legal_id_card_back_pic", "请上传法人身份证反面");
        NEEDED.put("bank", "请选择开户行名称");
        NEEDED.put("branch", "请选择开户行名称");
        NEEDED.put("unionpay", "请选择开户行名称");
        NEEDED.put("legal_name", "请输入开户名");
        NEEDED.put("holder_mobile", "请输入开户预留电话");
        NEEDED.put("bank_card_no", "请输入银行卡号");
        NEEDED.put("bank_card_front_pic", "请上传银行卡号面照片");
        NEEDED.put("door_pic", "请上传门店门头照");
        NEEDED.put("legal_id_card_hand_pic", "请上传手持身份证照");
        NEEDED_ENTERPRISE.put("license_pic", "请上传营业执照");
        NEEDED_ENTERPRISE.put("license_no", "请输入营业执照编号");
        NEEDED_ENTERPRISE.put("license_full_name", "请输入营业执照名称");
        NEEDED_ENTERPRISE.put("license_address", "请输入营业执照地址");
        NEEDED_ENTERPRISE.put("license_start", "请输入营业执照开始时间");
        NEEDED_ENTERPRISE.put("inside_pic", "请上传门店店内照片");
        NEEDED_ENTERPRISE.put("cashier_desk_pic", "请上传门店收银台照");
        NEEDED_ENTERPRISE.put("sign_pic", "请上传电子签名");
    }

    /** The profile keys the form sends as text (as StoreDeatilsBean reads them). */
    private static final String[] KEPT = {"merchant_name", "contact_name", "license_no", "license_full_name",
            "license_address", "license_start", "license_end", "license_pic", "inside_pic", "cashier_desk_pic",
            "legal_name", "legal_id_card_no", "legal_id_card_start", "legal_id_card_end", "province", "city", "area",
            "address", "bank", "branch", "branch_province", "branch_city", "holder_mobile", "bank_card_no", "door_pic",
            "bank_card_front_pic", "legal_id_card_front_pic", "legal_id_card_back_pic", "legal_id_card_hand_pic",
            "mcc_code", "unionpay", "lng", "lat", "sign_pic"};

    static void register(BackendStandIn b) {
        b.on("index.php/store/Store/incomeToQuick", Who.STORE, QuickIncomeApi::incomeToQuick);
    }

    /** A new profile for the login's store, or (with store_no) a changed one for that store of the account. */
    static Object incomeToQuick(Call c) {
        Db.Store s = c.store();
        if (!c.p("store_no").isEmpty()) {
            s = c.db.store(c.p("store_no"));
            if (s == null || s.account_id != c.session.account_id) throw new Refused("门店不存在");
        }
        int type;
        try {
            type = Integer.parseInt(c.need("merchant_type"));
        } catch (NumberFormatException e) {
            throw new Refused("商户类型有误");
        }
        if (type != 0 && type != 1 && type != 3) throw new Refused("商户类型有误");
        check(c, NEEDED);
        if (type == 3) check(c, NEEDED_ENTERPRISE);
        boolean known = false;
        for (Db.Mcc m : c.db.mccs) known |= m.code.equals(c.p("mcc_code"));
        if (!known) throw new Refused("请选择行业类型");

        JsonObject profile = s.profile;
        for (String key : KEPT) profile.addProperty(key, c.p(key));
        profile.addProperty("merchant_type", type);
        profile.addProperty("account_type", c.num("account_type", 0));
        profile.addProperty("holder", c.p("legal_name"));
        profile.addProperty("holder_id_card_no", c.p("legal_id_card_no"));
        s.quick_income = 2;
        s.pay_channel_status = 1;
        s.reject_msg = "";
        c.msg = "提交成功，请等待审核";
        return null;
    }

    private static void check(Call c, Map<String, String> needed) {
        for (Map.Entry<String, String> e : needed.entrySet()) {
            if (c.p(e.getKey()).isEmpty()) throw new Refused(e.getValue());
        }
    }
}
