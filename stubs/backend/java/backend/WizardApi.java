package backend;

/*
 * Backend stand-in: the look-ups of the store registration wizard: industries (open/KaiDianBao/findAnyBusiness,
 * a tree of title/value/children; agent/Industry/index, a page of id/name), merchant industry numbers (store/YsIncomeProfile/getMcc), regions
 * (store/Area/getRegion, province -> city -> district), head banks (store/Bank/getBank) and their branches in a
 * region (store/Bank/getOpenBank). Open without a login: the wizard also runs from the login screen.
 */

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Who;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WizardApi {

    static void register(BackendStandIn b) {
        b.on("index.php/open/KaiDianBao/findAnyBusiness", Who.ANYONE, c -> c.db.kdbIndustries);
        b.on("index.php/store/YsIncomeProfile/getMcc", Who.ANYONE, c -> c.db.incomeMccs);
        b.on("index.php/agent/Industry/index", Who.ANYONE, c -> BackendStandIn.page(c.db.industries, c));
        b.on("index.php/store/Area/getRegion", Who.ANYONE, WizardApi::getRegion);
        b.on("index.php/store/Bank/getBank", Who.ANYONE, WizardApi::getBank);
        b.on("index.php/store/Bank/getOpenBank", Who.ANYONE, WizardApi::getOpenBank);
    }

    /** The regions under `code` (0 = the provinces) at `level`: [{area_name, code}]. */
    static Object getRegion(Call c) {
        String parent = String.valueOf(c.num("code", 0));
        int level = c.num("level", 1);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Db.Region r : c.db.regions) {
            if (r.parent.equals(parent) && r.level == level) rows.add(row("area_name", r.name, "code", r.code));
        }
        return rows;
    }

    /** Head banks whose name holds `bank_name`: [{bank_name, bank_type}]. */
    static Object getBank(Call c) {
        String name = c.p("bank_name");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Db.Bank b : c.db.banks) {
            if (b.bank_name.contains(name)) rows.add(row("bank_name", b.bank_name, "bank_type", b.bank_type));
        }
        return rows;
    }

    /** Branches of the bank `bank_type` in the region `city_code` (a city, or the province holding it). */
    static Object getOpenBank(Call c) {
        String type = c.need("bank_type");
        String region = c.need("city_code");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Db.Bank b : c.db.banks) {
            if (!b.bank_type.equals(type)) continue;
            for (Db.Branch br : b.branches) {
                if (within(c.db, br.city_code, region)) {
                    rows.add(row("open_acc_bank_name", br.name, "open_acc_bank_type", br.code));
                }
            }
        }
        return rows;
    }

    /** Whether the region `code` is `region` or lies in it. */
    private static boolean within(Db db, String code, String region) {
        while (code != null && !code.equals("0")) {
            if (code.equals(region)) return true;
            String parent = null;
            for (Db.Region r : db.regions) if (r.code.equals(code)) parent = r.parent;
            code = parent;
        }
        return false;
    }

    private static Map<String, Object> row(String k1, Object v1, String k2, Object v2) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put(k1, v1);
        row.put(k2, v2);
        return row;
    }
}
