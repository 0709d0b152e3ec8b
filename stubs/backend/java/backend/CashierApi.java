package backend;

/*
 * Backend stand-in: the cashier (store/StoreOrder/add, scanCode, show, smartCollection), the store's collection
 * codes (store/DeviceUnify/getDeviceImg) and its WeChat merchant number and authorisation code (store/Store/getWxPic,
 * getWxVerify, queryStoreWechatState). The payment channel behind the backend is a plain rule: a well-formed payment
 * code (WeChat 10-15 + 16 digits, Alipay 25-30 + 14-22 digits, UnionPay 62 + 17 digits) pays at once, any other fails
 * with a remark. The images the backend renders (a code plate, a WeChat QR) are PNGs of the QR made here, answered
 * as base64 or as a data: URL; the smart cashier's Alipay link is a stand-in link that nothing here opens.
 */

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Refused;
import backend.BackendStandIn.Who;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class CashierApi {

    static void register(BackendStandIn b) {
        b.on("index.php/store/StoreOrder/add", Who.STORE, CashierApi::add);
        b.on("index.php/store/StoreOrder/scanCode", Who.STORE, CashierApi::scanCode);
        b.on("index.php/store/StoreOrder/show", Who.STORE, c -> order(c, c.need("order_no")));
        b.on("index.php/store/StoreOrder/smartCollection", Who.STORE, CashierApi::smartCollection);
        b.on("index.php/store/DeviceUnify/getDeviceImg", Who.STORE, CashierApi::deviceImg);
        b.on("index.php/store/Store/getWxPic", Who.STORE, CashierApi::wxPic);
        b.on("index.php/store/Store/getWxVerify", Who.STORE, CashierApi::wxVerify);
        b.on("index.php/store/Store/queryStoreWechatState", Who.STORE, CashierApi::wechatState);
    }

    /** Amount in fen, more than 0. */
    static long fee(Call c) {
        try {
            long fee = Math.round(Double.parseDouble(c.need("order_fee")));
            if (fee > 0) return fee;
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new Refused("金额必须大于0元");
    }

    /** A new unpaid order of the store. */
    static Db.Order newOrder(Call c, long fee, int payCategory) {
        Db.Order o = new Db.Order();
        o.id = c.db.orders.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        o.order_no = String.format("P%d%06d", Db.now(), o.id);
        o.store_no = c.session.store_no;
        o.order_fee = String.valueOf(fee);
        o.pay_category_id = payCategory;
        o.create_time = String.valueOf(Db.now());
        c.db.orders.add(o);
        return o;
    }

    static Object add(Call c) {
        long fee = fee(c);
        c.need("auth_code");
        return newOrder(c, fee, c.num("pay_category_id", 1));
    }

    /** One of the store's orders. */
    static Db.Order order(Call c, String orderNo) {
        for (Db.Order o : c.db.orders) {
            if (o.order_no.equals(orderNo) && o.store_no.equals(c.session.store_no)) return o;
        }
        throw new Refused("订单不存在");
    }

    /** The payment kind (pay_category_id) of a well-formed payment code, 0 if it is not one. */
    static int codeKind(String code) {
        if (code.matches("1[0-5]\\d{16}")) return 1;
        if (code.matches("(2[5-9]|30)\\d{14,22}")) return 2;
        if (code.matches("62\\d{17}")) return 3;
        return 0;
    }

    /** Charges the customer's code for the order: it pays at once, or fails with the remark the app shows. */
    static Object scanCode(Call c) {
        Db.Order o = order(c, c.need("order_no"));
        if (o.pay_status != 0) throw new Refused("订单已处理");
        if (fee(c) != Long.parseLong(o.order_fee)) throw new Refused("订单金额不符");
        int kind = codeKind(c.need("auth_code"));
        if (kind == 0) {
            o.pay_status = 2;
            o.order_remark = "付款码无效，请让顾客刷新付款码后重试";
        } else {
            o.pay_status = 1;
            o.pay_category_id = kind;
            o.order_remark = "支付成功";
        }
        return null;
    }

    /** An unpaid Alipay order for the amount; its payment link stands in for the Alipay app's page. */
    static Object smartCollection(Call c) {
        if (c.store().channel_type != 2) throw new Refused("当前门店不是智能版，不能智能收款");
        Db.Order o = newOrder(c, fee(c), 2);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", "https://qr.alipay.example/" + o.order_no);
        return data;
    }

    /** The store's bound devices of a type: a code plate ("3") as its image, a 极速码 ("8") as the QR text. */
    static Object deviceImg(Call c) {
        String type = c.need("type");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Db.DeviceUnify d : c.db.deviceUnifies) {
            if (!d.bind_store_no.equals(c.session.store_no) || !String.valueOf(d.type).equals(type)) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("type", type);
            row.put("url", "3".equals(type) ? "data:image/png;base64," + qrPng(d.qrurl) : d.qrurl);
            row.put("device_no", d.prefix + d.no);
            rows.add(row);
        }
        return rows;
    }

    /** The store's entry with its WeChat merchant number, refused while it has none. */
    static Db.Registration wx(Call c) {
        Db.Registration r = RegInfoApi.registration(c, c.session.store_no);
        if (r.thirdMercId.isEmpty()) throw new Refused("暂无微信商户号，请等待资料审核通过");
        return r;
    }

    static Object wxPic(Call c) {
        Db.Registration w = wx(c);
        Map<String, Object> no = new LinkedHashMap<>();
        no.put("thirdMercId", w.thirdMercId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("qr_url", "data:image/png;base64," + qrPng(w.auth_url));
        data.put("wx_merchant_no", no);
        return data;
    }

    static Object wxVerify(Call c) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("qrurl", "data:image/png;base64," + qrPng(wx(c).auth_url));
        return data;
    }

    static Object wechatState(Call c) {
        Db.Registration w = wx(c);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("wechatMerchantNo", w.thirdMercId);
        data.put("qrcodeData", qrPng(w.auth_url));
        return data;
    }

    /** A 240x240 PNG of the text's QR code, base64. */
    static String qrPng(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (WriterException | IOException e) {
            throw new RuntimeException(e);
        }
    }
}
