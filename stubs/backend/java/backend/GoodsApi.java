package backend;

/*
 * Backend stand-in: the logged-in store's products (store/StoreGoods/*: list, batch add, edit, delete,
 * stock-in by barcode) and their categories (store/StoreGoodsCategory/*).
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
import java.util.List;

final class GoodsApi {

    static void register(BackendStandIn b) {
        b.on("index.php/store/StoreGoods/index", Who.STORE, GoodsApi::index);
        b.on("index.php/store/StoreGoods/batchAdd", Who.STORE, GoodsApi::batchAdd);
        b.on("index.php/store/StoreGoods/update", Who.STORE, GoodsApi::update);
        b.on("index.php/store/StoreGoods/delete", Who.STORE, GoodsApi::delete);
        b.on("index.php/store/StoreGoods/inStorage", Who.STORE, GoodsApi::inStorage);
        b.on("index.php/store/StoreGoodsCategory/index", Who.STORE, GoodsApi::categories);
        b.on("index.php/store/StoreGoodsCategory/add", Who.STORE, GoodsApi::addCategory);
        b.on("index.php/store/StoreGoodsCategory/updateCategory", Who.STORE, GoodsApi::updateCategory);
        b.on("index.php/store/StoreGoodsCategory/delete", Who.STORE, GoodsApi::deleteCategory);
    }

    /** The store's goods, newest first; `status` and `store_goods_category_id` filter when given. */
    static Object index(Call c) {
        String status = c.p("status"), category = c.p("store_goods_category_id");
        List<Db.Goods> rows = new ArrayList<>();
        for (Db.Goods g : c.db.goods) {
            if (!g.store_no.equals(c.session.store_no)) continue;
            if (!status.isEmpty() && !status.equals(String.valueOf(g.status))) continue;
            if (!category.isEmpty() && !category.equals(String.valueOf(g.store_goods_category_id))) continue;
            rows.add(g);
        }
        rows.sort(Comparator.comparingInt((Db.Goods g) -> g.id).reversed());
        return BackendStandIn.page(rows, c);
    }

    /** itemList: a JSON array of {code, name, price (fen), thumb, store_goods_category_id, ...}. */
    static Object batchAdd(Call c) {
        JsonArray items = items(c);
        if (items.size() == 0) throw new Refused("请添加商品");
        List<Db.Goods> added = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            JsonObject o = items.get(i).getAsJsonObject();
            Db.Goods g = new Db.Goods();
            g.store_no = c.session.store_no;
            g.name = str(o, "name");
            if (g.name.isEmpty()) throw new Refused("第" + (i + 1) + "个商品请输入商品名称");
            g.code = str(o, "code");
            g.price = fen(str(o, "price"));
            g.thumb = str(o, "thumb");
            g.store_goods_category_id = categoryId(c, str(o, "store_goods_category_id"));
            added.add(g);
        }
        for (Db.Goods g : added) {
            g.id = nextGoodsId(c);
            c.db.goods.add(g);
        }
        c.msg = "添加成功";
        return null;
    }

    static Object update(Call c) {
        Db.Goods g = goods(c, c.need("id"));
        g.name = c.need("name");
        g.code = c.p("code");
        g.price = fen(c.need("price"));
        g.thumb = c.p("thumb");
        g.store_goods_category_id = categoryId(c, c.p("store_goods_category_id"));
        c.msg = "修改成功";
        return null;
    }

    static Object delete(Call c) {
        c.db.goods.remove(goods(c, c.need("id")));
        c.msg = "删除成功";
        return null;
    }

    /** itemList: a JSON array of {id, code, name, count, thumb}; each count is added to the goods of that barcode. */
    static Object inStorage(Call c) {
        JsonArray items = items(c);
        List<Db.Goods> found = new ArrayList<>();
        List<Integer> counts = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            String code = str(o, "code");
            int count;
            try {
                count = Integer.parseInt(str(o, "count").isEmpty() ? "0" : str(o, "count"));
            } catch (NumberFormatException x) {
                throw new Refused("入库数量有误");
            }
            if (code.isEmpty() && count == 0) continue;    // a row left empty
            if (code.isEmpty()) throw new Refused("请扫描商品条码");
            if (count <= 0) throw new Refused("入库数量必须大于0");
            Db.Goods g = null;
            for (Db.Goods x : c.db.goods) {
                if (x.store_no.equals(c.session.store_no) && x.code.equals(code)) g = x;
            }
            if (g == null) throw new Refused("未找到条码为" + code + "的商品");
            found.add(g);
            counts.add(count);
        }
        if (found.isEmpty()) throw new Refused("请添加商品");
        for (int i = 0; i < found.size(); i++) found.get(i).stock += counts.get(i);
        c.msg = "入库成功";
        return null;
    }

    /** The store's categories by sort, then by id. */
    static Object categories(Call c) {
        List<Db.GoodsCategory> rows = new ArrayList<>();
        for (Db.GoodsCategory k : c.db.goodsCategories) if (k.store_no.equals(c.session.store_no)) rows.add(k);
        rows.sort(Comparator.comparingInt((Db.GoodsCategory k) -> k.sort).thenComparingInt(k -> Integer.parseInt(k.id)));
        return BackendStandIn.page(rows, c);
    }

    static Object addCategory(Call c) {
        Db.GoodsCategory k = new Db.GoodsCategory();
        k.store_no = c.session.store_no;
        k.name = categoryName(c, null);
        k.sort = sort(c);
        int id = 0;
        for (Db.GoodsCategory x : c.db.goodsCategories) id = Math.max(id, Integer.parseInt(x.id));
        k.id = String.valueOf(id + 1);
        c.db.goodsCategories.add(k);
        c.msg = "新增成功";
        return null;
    }

    static Object updateCategory(Call c) {
        Db.GoodsCategory k = category(c, c.need("id"));
        k.name = categoryName(c, k);
        k.sort = sort(c);
        c.msg = "编辑成功";
        return null;
    }

    static Object deleteCategory(Call c) {
        Db.GoodsCategory k = category(c, c.need("id"));
        for (Db.Goods g : c.db.goods) {
            if (g.store_no.equals(k.store_no) && String.valueOf(g.store_goods_category_id).equals(k.id)) {
                throw new Refused("该分类下还有商品，不能删除");
            }
        }
        c.db.goodsCategories.remove(k);
        c.msg = "删除成功";
        return null;
    }

    private static JsonArray items(Call c) {
        try {
            return JsonParser.parseString(c.need("itemList")).getAsJsonArray();
        } catch (RuntimeException e) {
            if (e instanceof Refused) throw e;
            throw new Refused("商品数据有误");
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    /** A price in fen (whole, not negative). */
    private static String fen(String price) {
        try {
            long fen = Long.parseLong(price);
            if (fen >= 0) return String.valueOf(fen);
        } catch (NumberFormatException ignored) {
        }
        throw new Refused("商品价格有误");
    }

    private static int nextGoodsId(Call c) {
        int id = 0;
        for (Db.Goods g : c.db.goods) id = Math.max(id, g.id);
        return id + 1;
    }

    private static Db.Goods goods(Call c, String id) {
        for (Db.Goods g : c.db.goods) {
            if (g.store_no.equals(c.session.store_no) && String.valueOf(g.id).equals(id)) return g;
        }
        throw new Refused("商品不存在");
    }

    /** A category id of the store ("" or "0": none). */
    private static int categoryId(Call c, String id) {
        if (id.isEmpty() || id.equals("0")) return 0;
        return Integer.parseInt(category(c, id).id);
    }

    private static Db.GoodsCategory category(Call c, String id) {
        for (Db.GoodsCategory k : c.db.goodsCategories) {
            if (k.store_no.equals(c.session.store_no) && k.id.equals(id)) return k;
        }
        throw new Refused("分类不存在");
    }

    /** The name, not used by another category of the store. */
    private static String categoryName(Call c, Db.GoodsCategory self) {
        String name = c.need("name").trim();
        for (Db.GoodsCategory k : c.db.goodsCategories) {
            if (k != self && k.store_no.equals(c.session.store_no) && k.name.equals(name)) throw new Refused("分类名称已存在");
        }
        return name;
    }

    private static int sort(Call c) {
        try {
            return Integer.parseInt(c.need("serial_number").trim());
        } catch (NumberFormatException e) {
            throw new Refused("排序请输入数字");
        }
    }
}
