/*
 * Covers the store's goods screens against the in-memory backend: the goods list with deleting and
 * filtering by category, editing one good, adding several at once, stocking up by scanned
 * barcodes, and the category list with adding, renaming and deleting. The helpers log in and open
 * a screen from a home tile, and lay out a RecyclerView so every row has a view. Others find views
 * by text or type and answer the barcode scanner's result request. Each check reads both what the
 * screen shows and what the backend now stores, with prices typed in yuan and stored in fen.
 */
package com.dalbenex.storemobile.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.storemobile.AppTestBase;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.a_main.MainActivity;
import com.dalbenex.storemobile.homepage.BatchAddProductActivity;
import com.dalbenex.storemobile.homepage.BatchInStorageActivity;
import com.dalbenex.storemobile.homepage.ProductClassifyActivity;
import com.dalbenex.storemobile.homepage.ProductEditActivity;
import com.dalbenex.storemobile.homepage.ProductListActivity;
import com.dalbenex.storemobile.homepage.QRActivity;
import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import backend.Db;

public class ProductsTest extends AppTestBase {

    /** Logs in as the seed store user, opens the main screen and taps a home tile; returns the screen it starts. */
    static <T extends Activity> T fromHome(int tile, Class<T> screen) {
        // The filled tv_name shows the home data has loaded before a tile is tapped.
        Intent next = login("13800000002", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> ((TextView) main.findViewById(R.id.tv_name)).getText().length() > 0);
        return open(main, tile, screen);
    }

    /** Clicks a view of the activity and starts the screen it asks for, with the intent it passes. */
    static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        click(from, id);
        // Only the very next started intent is taken, and it must be for the expected screen, so
        // an unexpected screen fails the test right here.
        Intent intent = awaitStarted(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static ProductListActivity productList() {
        ProductListActivity list = fromHome(R.id.ll_shop, ProductListActivity.class);
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        // The seed store has three goods; waiting for them makes every list test start from the
        // loaded list.
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        return list;
    }

    /** The texts of the list's rows, one string a row. */
    static List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The list is measured and laid out by hand at 1080 by 10000 pixels, tall enough that each
        // adapter item gets a child view, so rows added or removed since the last pass show up
        // among the children.
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        return IntStream.range(0, list.getChildCount())
                .mapToObj(i -> texts(list.getChildAt(i))).collect(Collectors.toList());
    }

    static View row(Activity activity, int index) {
        // Lays the list out first, so the child at index is the current row.
        rows(activity);
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(index);
    }

    /** The view under root that shows exactly this text. */
    static View withText(View root, String text) {
        // Searches depth-first and returns the first TextView whose text equals the given one, or
        // null when none does.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void clickText(View root, String text) {
        View view = withText(root, text);
        // The error lists the texts found under root, to show what was there instead.
        if (view == null) throw new AssertionError("no view shows " + text + " in " + texts(root));
        view.performClick();
        idle();
    }

    static View dialogRoot() {
        return latestDialog().getWindow().getDecorView();
    }

    static View fragmentDialog(AppCompatActivity activity) {
        // Runs pending work first so the transaction adding the dialog fragment has been committed
        // before it is looked up by its tag.
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        // Returns the fragment's content view, whose texts the tests read and click.
        return dialog.getView();
    }

    /** The barcode scanner (QRActivity) is started for a result; it answers with this code, as the capture screen does. */
    static void scan(Activity activity, String code) {
        ShadowActivity shadow = shadowOf(activity);
        // The scanner must have been started for a result with the integrator's request code; the
        // answer carries the code and an EAN_13 format and goes back through that same request.
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(QRActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(IntentIntegrator.REQUEST_CODE, started.requestCode);
        Intent result = new Intent(Intents.Scan.ACTION);
        result.putExtra(Intents.Scan.RESULT, code);
        result.putExtra(Intents.Scan.RESULT_FORMAT, "EAN_13");
        shadow.receiveResult(started.intent, Activity.RESULT_OK, result);
        idle();
    }

    /** Waits for this toast (other toasts may come first). */
    static void awaitToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    static Db.Goods goods(String name) {
        // Null once the good is gone, which the delete test checks.
        return backend.db.goods.stream().filter(g -> g.name.equals(name)).findFirst().orElse(null);
    }

    /** FastClickUtils lets one click a second through. */
    static void nextSecond() {
        try {
            // 1100 ms, a little over that second, so the next click is not dropped; an interrupt
            // is rethrown unchecked.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void d1ListShowsTheStoresGoodsAndDeletesOneAfterConfirming() {
        ProductListActivity list = productList();
        List<String> rows = rows(list);
        // newest first, prices in yuan; the other store's goods are not shown
        assertTrue(rows.get(0), rows.get(0).startsWith("原味薯片 | ¥8.50"));
        assertTrue(rows.get(2), rows.get(2).startsWith("可口可乐330ml | ¥3.00"));
        assertFalse(rows.toString().contains("红富士苹果"));

        // Deleting needs a confirmation; after 确定 the good is gone from the backend and the rest
        // move up, with the water now first.
        row(list, 0).findViewById(R.id.tv_delete).performClick();
        idle();
        assertTrue(texts(dialogRoot()).contains("是否删除此商品?"));
        clickText(dialogRoot(), "确定");
        awaitToast("删除成功");
        assertEquals(null, goods("原味薯片"));
        assertEquals(2, rows(list).size());
        assertTrue(rows(list).get(0).startsWith("农夫山泉550ml"));
    }

    @Test
    public void d2FilterByCategoryFromTheDrawer() {
        ProductListActivity list = productList();
        // the drawer lists the categories the screen has loaded by then
        awaitRequests();
        clickText(list.findViewById(R.id.title_bar), "筛选");
        View drawer = fragmentDialog(list);
        // A 全部 entry, then the three categories in their sort order.
        assertEquals("商品分类 | 全部 | 饮料 | 零食 | 日用品", texts(drawer));
        clickText(drawer, "饮料");
        // Only the two drinks remain, in their earlier order.
        waitFor(() -> rows(list).size() == 2);
        assertTrue(rows(list).toString(), rows(list).get(0).startsWith("农夫山泉550ml"));
        assertTrue(rows(list).get(1).startsWith("可口可乐330ml"));

        // the chosen category shows as chosen when the drawer opens again; "全部" shows all again
        clickText(list.findViewById(R.id.title_bar), "筛选");
        drawer = fragmentDialog(list);
        // White text marks the entry chosen last time.
        assertEquals(list.getResources().getColor(R.color.white), ((TextView) withText(drawer, "饮料")).getCurrentTextColor());
        clickText(drawer, "日用品");
        // A category with no goods shows the empty view and no rows; 全部 then brings back all three
        // and hides it.
        waitFor(() -> list.findViewById(R.id.ll_no_data).isShown());
        assertEquals(0, rows(list).size());
        clickText(list.findViewById(R.id.title_bar), "筛选");
        clickText(fragmentDialog(list), "全部");
        waitFor(() -> rows(list).size() == 3);
        assertFalse(list.findViewById(R.id.ll_no_data).isShown());
    }

    @Test
    public void d3EditIsStoredAndTheListShowsIt() {
        ProductListActivity list = productList();
        row(list, 2).findViewById(R.id.tv_edit).performClick();
        ProductEditActivity edit = Robolectric.buildActivity(ProductEditActivity.class, awaitStarted(list)).setup().get();
        // The form is filled from the row: the price of 300 fen shows as 3, without decimals.
        assertEquals("可口可乐330ml", ((TextView) edit.findViewById(R.id.edit_name)).getText().toString());
        assertEquals("6901234567890", ((TextView) edit.findViewById(R.id.edit_barcode)).getText().toString());
        assertEquals("3", ((TextView) edit.findViewById(R.id.edit_price)).getText().toString());

        type(edit, R.id.edit_name, "");
        click(edit, R.id.tv_commit);
        // The name check runs before any request, so the toast is there at once.
        assertEquals("请输入商品名称", toast());

        // a new barcode by the scanner; the photo is kept (no new one picked)
        type(edit, R.id.edit_name, "可口可乐500ml");
        type(edit, R.id.edit_price, "4.5");
        click(edit, R.id.tv_scan);
        scan(edit, "6901234567999");
        assertEquals("6901234567999", ((TextView) edit.findViewById(R.id.edit_barcode)).getText().toString());
        // 4.5 is stored as 450 fen, the category stays 1 because no other was picked, and the good
        // keeps its place at row 2.
        click(edit, R.id.tv_commit);
        waitFor(edit::isFinishing);
        assertEquals("修改成功", toast());
        Db.Goods goods = goods("可口可乐500ml");
        assertEquals("450", goods.price);
        assertEquals("6901234567999", goods.code);
        assertEquals(1, goods.store_goods_category_id);
        waitFor(() -> rows(list).size() == 3 && rows(list).get(2).startsWith("可口可乐500ml | ¥4.50"));
    }

    /**
     * Sets the text straight on the row's view after laying the list out, without key events.
     */
    static void typeInRow(Activity activity, int index, int id, String text) {
        ((TextView) row(activity, index).findViewById(id)).setText(text);
    }

    @Test
    public void d4SeveralGoodsAreAddedAtOnce() {
        ProductListActivity list = productList();
        BatchAddProductActivity add = open(list, R.id.ll_add_product, BatchAddProductActivity.class);
        // the category picker lists the store's categories, which the screen loads first
        waitFor(() -> !((List<?>) ReflectionHelpers.getField(add, "optionsItems")).isEmpty());
        // A lone dot is not a price and is refused before the name is checked.
        typeInRow(add, 0, R.id.edit_price, ".");
        click(add, R.id.tv_commit);
        assertEquals("请输入正确的价格", toast());
        typeInRow(add, 0, R.id.edit_price, "3");
        row(add, 0).findViewById(R.id.tv_scan).performClick();
        scan(add, "6901234500001");
        // Index 1 of the category wheel is the second category, 零食, stored as category id 2.
        row(add, 0).findViewById(R.id.tv_classify).performClick();
        idle();
        ((NumberPicker) dialogWheel()).setValue(1);
        clickText(dialogRoot(), "确定");
        // refused without a name; the row is completed and sent again with the price as typed
        click(add, R.id.tv_commit);
        // The message numbers rows from 1.
        waitFor(() -> "第1个商品请输入商品名称".equals(toast()));
        typeInRow(add, 0, R.id.edit_name, "雪碧330ml");
        assertTrue(rows(add).get(0), rows(add).get(0).contains("6901234500001 | 扫一扫 | 商品名称 | 雪碧330ml | 商品价格 | 3 | 商品分类 | 零食"));

        click(add, R.id.tv_new_add);
        typeInRow(add, 1, R.id.edit_name, "牙刷");
        // 12.5 is stored as 1250 fen and 3 as 300, and both goods go to the seed store.
        typeInRow(add, 1, R.id.edit_price, "12.5");
        click(add, R.id.tv_commit);
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());

        Db.Goods sprite = goods("雪碧330ml"), brush = goods("牙刷");
        assertEquals("300", sprite.price);
        assertEquals("6901234500001", sprite.code);
        assertEquals(2, sprite.store_goods_category_id);
        assertEquals("1250", brush.price);
        assertEquals("S20240001", brush.store_no);
        waitFor(() -> rows(list).size() == 5);
        // The list reloads with five goods, the one added last on top.
        assertTrue(rows(list).get(0).startsWith("牙刷 | ¥12.50"));
    }

    static View dialogWheel() {
        return find(dialogRoot(), NumberPicker.class);
    }

    /**
     * Searches depth-first and returns the first view, root included, that is an instance of type,
     * or null.
     */
    static View find(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void d5ScannedBarcodesAddToTheirGoodsCounts() {
        ProductListActivity list = productList();
        BatchInStorageActivity in = open(list, R.id.ll_in_storage, BatchInStorageActivity.class);
        // a scanned code is looked up among the store's goods, which the screen loads first
        waitFor(() -> !((List<?>) ReflectionHelpers.getField(in, "beanListIndex")).isEmpty());
        // the first row, not scanned yet, is not sent
        click(in, R.id.tv_commit);
        assertEquals("请添加商品", toast());
        assertFalse(in.isFinishing());
        row(in, 0).findViewById(R.id.tv_scan).performClick();
        // Scanning the same code twice on one row adds to that row's count, here giving 2.
        scan(in, "6901234567890");
        waitFor(() -> rows(in).get(0).contains("可口可乐330ml"));
        row(in, 0).findViewById(R.id.tv_scan).performClick();
        scan(in, "6901234567890");
        waitFor(() -> rows(in).get(0).equals("商品图片 | 商品条码 | 6901234567890 | 扫一扫 | 商品名称 | 可口可乐330ml | 入库数量 | 2 | 删除"));

        click(in, R.id.tv_new_add);
        row(in, 1).findViewById(R.id.tv_scan).performClick();
        scan(in, "1234567890123");
        // A code matching none of the store's goods gives a toast and leaves the row unfilled.
        awaitToast("未找到商品");
        // another good scanned on a row starts its count again
        row(in, 1).findViewById(R.id.tv_scan).performClick();
        scan(in, "6901234567890");
        waitFor(() -> rows(in).get(1).contains("可口可乐330ml"));
        row(in, 1).findViewById(R.id.tv_scan).performClick();
        // The row now holds the chips, and its count starts again at 1 instead of carrying on from
        // the drink.
        scan(in, "6924743915763");
        waitFor(() -> rows(in).get(1).contains("原味薯片"));
        assertTrue(rows(in).get(1), rows(in).get(1).contains("入库数量 | 1 |"));
        typeInRow(in, 1, R.id.edit_number, "5");

        click(in, R.id.tv_commit);
        waitFor(in::isFinishing);
        assertEquals("入库成功", toast());
        // Only the final rows count: the drink gains 2 and the chips 5, the drink scanned on row 1
        // before being replaced adds nothing, and the water, never scanned, keeps its stock.
        assertEquals(26, goods("可口可乐330ml").stock);
        assertEquals(15, goods("原味薯片").stock);
        assertEquals(36, goods("农夫山泉550ml").stock);
    }

    static ProductClassifyActivity categories() {
        ProductClassifyActivity categories = fromHome(R.id.ll_product_classify, ProductClassifyActivity.class);
        // The seed store has three categories.
        waitFor(() -> rows(categories).size() == 3);
        return categories;
    }

    @Test
    public void d6CategoriesAreListedAndOneIsDeletedAfterConfirming() {
        ProductClassifyActivity categories = categories();
        // Rows follow the sort value.
        assertEquals("饮料 | 排序：1 | 编辑 | 删除", rows(categories).get(0));
        assertEquals("日用品 | 排序：3 | 编辑 | 删除", rows(categories).get(2));

        row(categories, 2).findViewById(R.id.tv_delete).performClick();
        idle();
        assertTrue(texts(dialogRoot()).contains("是否删除此分类?"));
        clickText(dialogRoot(), "确定");
        awaitToast("删除成功");
        assertEquals(2, rows(categories).size());
        // The shared table loses one entry, and no store keeps the deleted name.
        assertEquals(3, backend.db.goodsCategories.size());
        assertFalse(backend.db.goodsCategories.stream().anyMatch(k -> k.name.equals("日用品")));
    }

    @Test
    public void d7CategoryIsAddedAndRenamed() {
        ProductClassifyActivity categories = categories();
        click(categories, R.id.tv_commit);
        View dialog = fragmentDialog(categories);
        assertTrue(texts(dialog).startsWith("新增分类"));
        // Clears older toasts so toast() reads the one this click makes.
        ShadowToast.reset();
        clickText(dialog, "确定");
        assertEquals("请输入类别名称", toast());
        ((TextView) dialog.findViewById(R.id.tv_classify_name)).setText("水果");
        ((TextView) dialog.findViewById(R.id.tv_classify_sort)).setText("4");
        clickText(dialog, "确定");
        awaitToast("新增成功");
        // The new category, with sort 4, comes after the three seeded ones.
        waitFor(() -> rows(categories).size() == 4);
        assertEquals("水果 | 排序：4 | 编辑 | 删除", rows(categories).get(3));
        assertTrue(backend.db.goodsCategories.stream().anyMatch(k -> k.name.equals("水果") && k.store_no.equals("S20240001") && k.sort == 4));

        // The edit click follows the last click within a second and would be dropped without this
        // wait.
        nextSecond();
        row(categories, 0).findViewById(R.id.tv_edit).performClick();
        dialog = fragmentDialog(categories);
        assertTrue(texts(dialog), texts(dialog).startsWith("编辑分类 | 类别名称 | 饮料 | 类别排序 | 1"));
        ((TextView) dialog.findViewById(R.id.tv_classify_name)).setText("饮品");
        clickText(dialog, "确定");
        awaitToast("编辑成功");
        waitFor(() -> rows(categories).get(0).startsWith("饮品"));
        // Category ids are strings; the entry with id "1" keeps its id and takes the new name.
        assertEquals("饮品", backend.db.goodsCategories.stream().filter(k -> k.id.equals("1")).findFirst().get().name);
    }
}
