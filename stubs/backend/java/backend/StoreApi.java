package backend;

/*
 * Backend stand-in: the logged-in store (store/Store/*), its takings (Report/merchantReceived) and its
 * messages (store/MessageCenter/*).
 */

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Refused;
import backend.BackendStandIn.Who;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StoreApi {

    static void register(BackendStandIn b) {
        b.on("index.php/store/Store/me", Who.STORE, StoreApi::me);
        b.on("index.php/store/Store/index", Who.STORE, StoreApi::index);
        b.on("index.php/store/Store/changeStore", Who.STORE, StoreApi::changeStore);
        b.on("index.php/store/Store/upLngLat", Who.STORE, StoreApi::upLngLat);
        b.on("index.php/store/Store/getStoreProfile", Who.STORE, StoreApi::getStoreProfile);
        b.on("index.php/store/Store/cardList", Who.STORE, c -> c.store().cards);
        b.on("index.php/store/Store/bindDeviceId", Who.LOGIN, StoreApi::bindDeviceId);
        b.on("index.php/store/Store/unBindDeviceId", Who.LOGIN, StoreApi::unBindDeviceId);
        b.on("index.php/store/Report/merchantReceived", Who.STORE, StoreApi::storeReceived);
        b.on("index.php/merchant/Report/merchantReceived", Who.MERCHANT, StoreApi::merchantReceived);
        b.on("index.php/store/MessageCenter/index", Who.LOGIN, StoreApi::messages);
        b.on("index.php/store/MessageCenter/saveNewStatus", Who.LOGIN, StoreApi::saveNewStatus);
    }

    /** A store as UserInfoBean's / StoreListBean's row (without its profile and cards). */
    static JsonObject row(Call c, Db.Store s) {
        JsonObject o = BackendStandIn.GSON.toJsonTree(s).getAsJsonObject();
        o.remove("profile");
        o.remove("cards");
        for (Db.Merchant m : c.db.merchants) {
            if (m.id == s.merchant_id) {
                o.addProperty("merchant_name", m.name);
                o.addProperty("merchant_mobile", m.mobile);
            }
        }
        return o;
    }

    static Object me(Call c) {
        JsonObject o = row(c, c.store());
        for (Db.Account a : c.db.accounts) if (a.id == c.session.account_id) o.addProperty("account", a.mobile);
        return o;
    }

    /** The stores of the logged-in account. */
    static Object index(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (Db.Store s : c.db.stores) if (s.account_id == c.session.account_id) rows.add(row(c, s));
        return BackendStandIn.page(rows, c);
    }

    /** A new token for another store of the same account. */
    static Object changeStore(Call c) {
        Db.Store s = c.db.store(c.need("store_no"));
        if (s == null || s.account_id != c.session.account_id) throw new Refused("门店不存在");
        c.msg = "切换成功";
        return AccountApi.issue(c, AccountApi.storeSession(s.account_id, s.store_no));
    }

    static Object upLngLat(Call c) {
        Db.Store s = c.store();
        s.lat = c.need("lat");
        s.lng = c.need("lng");
        s.uplnglat_num++;
        c.msg = "修改成功";
        return null;
    }

    /** The store's registration data (StoreDeatilsBean / StoreProfileBean). */
    static Object getStoreProfile(Call c) {
        Db.Store s = c.store();
        JsonObject o = s.profile.deepCopy();
        o.addProperty("id", s.id);
        o.addProperty("store_no", s.store_no);
        o.addProperty("agent_id", String.valueOf(s.agent_id));
        o.addProperty("channel_type", s.channel_type);
        o.addProperty("quick_income", s.quick_income);
        return o;
    }

    static Object bindDeviceId(Call c) {
        boolean store = c.session.kind.equals("store");
        AccountApi.bind(c, c.need("client_no"), store ? c.session.store_no : "", c.session.merchant_id);
        c.msg = "绑定成功";
        return null;
    }

    static Object unBindDeviceId(Call c) {
        c.db.devices.remove(c.need("client_no"));
        c.msg = "解绑成功";
        return null;
    }

    static Object storeReceived(Call c) {
        List<String> stores = new ArrayList<>();
        stores.add(c.session.store_no);
        return received(c, stores);
    }

    static Object merchantReceived(Call c) {
        List<String> stores = new ArrayList<>();
        for (Db.Store s : c.db.stores) if (s.merchant_id == c.session.merchant_id) stores.add(s.store_no);
        return received(c, stores);
    }

    /** Paid orders of the stores from start_date to end_date (yyyy-MM-dd, both included): paid_order_fee in fen. */
    static Object received(Call c, List<String> stores) {
        long from, to;
        try {
            from = Db.dayStart(LocalDate.parse(c.need("start_date")));
            to = Db.dayStart(LocalDate.parse(c.need("end_date")).plusDays(1));
        } catch (DateTimeParseException e) {
            throw new Refused("日期格式错误");
        }
        long fee = 0;
        for (Db.Order o : c.db.orders) {
            long t = Long.parseLong(o.create_time);
            if (o.pay_status == 1 && stores.contains(o.store_no) && t >= from && t < to) {
                fee += Long.parseLong(o.order_fee);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("paid_order_fee", String.valueOf(fee));
        return data;
    }

    /** The messages of the login's stores (a merchant sees those of all its stores), newest first. */
    static List<Db.Message> visible(Call c) {
        List<Db.Message> rows = new ArrayList<>();
        for (Db.Message m : c.db.messages) {
            Db.Store s = c.db.store(m.store_no);
            if (c.session.kind.equals("store") ? m.store_no.equals(c.session.store_no)
                    : s != null && s.merchant_id == c.session.merchant_id) rows.add(m);
        }
        rows.sort(Comparator.comparing((Db.Message m) -> Long.parseLong(m.create_time)).reversed());
        return rows;
    }

    static Object messages(Call c) {
        return BackendStandIn.page(visible(c), c);
    }

    static Object saveNewStatus(Call c) {
        String no = c.need("message_no");
        for (Db.Message m : visible(c)) {
            if (m.message_no.equals(no)) {
                m.is_new = 0;
                return null;
            }
        }
        throw new Refused("消息不存在");
    }
}
