package backend;

/*
 * Backend stand-in: the DianYin look-ups behind the backend (open/DianYin/*) that the quick-income wizard's
 * pickers call: provinces, cities and districts (from the regions), head banks and their branches in a city
 * (from the banks). The industries (open/DianYin/getMcc) are StorePlusApi's. The settlement screen's bank
 * picker calls some of the same paths, answered from the same rows.
 */

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Who;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DianYinApi {

    static void register(BackendStandIn b) {
        b.on("index.php/open/DianYin/getProvince", Who.ANYONE, c -> regions(c, 1, "0", "province"));
        b.on("index.php/open/DianYin/getCity", Who.ANYONE, c -> regions(c, 2, c.need("province_code"), "city"));
        b.on("index.php/open/DianYin/getArea", Who.ANYONE, c -> regions(c, 3, c.need("city_code"), "area"));
        b.on("index.php/open/DianYin/getBankName", Who.ANYONE, DianYinApi::getBankName);
        b.on("index.php/open/DianYin/getDyBankCode", Who.ANYONE, DianYinApi::getDyBankCode);
    }

    /** The regions of a level under a parent code, as AreaListBean rows: {kind}_name and {kind}_code (a number). */
    static Object regions(Call c, int level, String parent, String kind) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Db.Region r : c.db.regions) {
            if (r.level != level || !r.parent.equals(parent)) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put(kind + "_name", r.name);
            row.put(kind + "_code", Integer.parseInt(r.code));
            rows.add(row);
        }
        return rows;
    }

    /** The code of the region of a level named so under a parent, or null. */
    static String regionCode(Call c, int level, String parent, String name) {
        for (Db.Region r : c.db.regions) {
            if (r.level == level && r.parent.equals(parent) && r.name.equals(name)) return r.code;
        }
        return null;
    }

    /** Head banks whose name holds the keyword ("" = all): id, bank_name. */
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

    /** The head bank's branches in the city (by names) whose name holds `key`, one page: {record:[{LName, bankCode}]}. */
    static Object getDyBankCode(Call c) {
        String province = regionCode(c, 1, "0", c.need("province_name"));
        String city = province == null ? null : regionCode(c, 2, province, c.need("city_name"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Db.Bank bank : c.db.banks) {
            if (!bank.bank_name.equals(c.need("bank_name"))) continue;
            for (Db.Branch branch : bank.branches) {
                if (!branch.city_code.equals(city) || !branch.name.contains(c.p("key"))) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("LName", branch.name);
                row.put("bankCode", branch.code);
                rows.add(row);
            }
        }
        int limit = Math.max(1, c.num("limit", 50));
        int from = Math.min(rows.size(), (Math.max(1, c.num("page", 1)) - 1) * limit);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("record", rows.subList(from, Math.min(rows.size(), from + limit)));
        return data;
    }
}
