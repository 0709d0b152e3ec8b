/*
 * Checks the app's helpers that work outside any one screen, each test alone under Robolectric.
 * The tests cover the binder lookup of the ProcessConnection stub, QR images decoded back with
 * zxing, the Base64 JPEG round trip, the date and number formatters, and the typed preferences
 * with the role default. The last test follows the main screen from refused location permissions
 * to the system settings and back, using the login intent from the shared base class.
 */
package com.dalbenex.storemobile.nonui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Binder;
import android.os.IBinder;
import android.provider.Settings;
import android.view.View;

import com.dalbenex.storemobile.AppTestBase;
import com.dalbenex.storemobile.ProcessConnection;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.a_main.MainActivity;
import com.dalbenex.storemobile.utils.Base64BitmapUtil;
import com.dalbenex.storemobile.utils.DateTimeUtil;
import com.dalbenex.storemobile.utils.NumberFormatUtils;
import com.dalbenex.storemobile.utils.QRCodeUtil;
import com.dalbenex.storemobile.utils.SPManager;
import com.dalbenex.storemobile.utils.SPUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class NonUiJobsTest extends AppTestBase {

    @Test
    public void j5SameProcessGetsTheLocalObjectAnotherBinderTheProxy() {
        // An empty anonymous Stub is its own binder, so asInterface finds it as the local
        // interface and returns that same object rather than a wrapper.
        ProcessConnection local = new ProcessConnection.Stub() {
        };
        assertSame(local, ProcessConnection.Stub.asInterface(local.asBinder()));

        // A plain Binder carries no local interface, so asInterface wraps it in a proxy whose
        // asBinder gives back the wrapped binder; a null binder gives null.
        IBinder remote = new Binder();
        ProcessConnection proxy = ProcessConnection.Stub.asInterface(remote);
        assertNotSame(remote, proxy);
        assertSame(remote, proxy.asBinder());
        assertNull(ProcessConnection.Stub.asInterface(null));
    }

    @Test
    public void j8QrBitmapDecodesBackToItsText() throws Exception {
        String content = "https://pay.example/code/D10001";
        // The pixels are read back as ARGB ints, turned into luminance, binarised and decoded, so
        // this passes only if the image is a readable code of the same text.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(content, 480, 480);
        assertEquals(480, bitmap.getWidth());
        int[] pixels = new int[480 * 480];
        bitmap.getPixels(pixels, 0, 480, 0, 0, 480, 480);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(480, 480, pixels)));
        assertEquals(content, new QRCodeReader().decode(binary).getText());

        // Empty content and a negative width both come back as null rather than throwing.
        assertNull(QRCodeUtil.createQRCodeBitmap("", 480, 480));
        assertNull(QRCodeUtil.createQRCodeBitmap(content, -1, 480));
    }

    @Test
    public void j9Base64RoundTripKeepsTheImage() {
        // JPEG is lossy, so the centre pixel (20, 15) is checked with a margin (red above 200,
        // green below 60) instead of for exact equality.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        String base64 = Base64BitmapUtil.bitmapToBase64(bitmap);
        Bitmap back = Base64BitmapUtil.base64ToBitmap(base64);
        assertEquals(40, back.getWidth());
        assertEquals(30, back.getHeight());
        assertTrue(Color.red(back.getPixel(20, 15)) > 200 && Color.green(back.getPixel(20, 15)) < 60);
        // a JPEG, as the upload's "data:image" prefix and the server take it
        byte[] bytes = android.util.Base64.decode(base64, android.util.Base64.DEFAULT);
        // 0xFF 0xD8 is the JPEG start-of-image marker; the & 0xFF turns Java's signed byte (-1 for
        // 0xFF) into 255 for the comparison.
        assertEquals(0xFF, bytes[0] & 0xFF);
        assertEquals(0xD8, bytes[1] & 0xFF);
        assertNull(Base64BitmapUtil.bitmapToBase64(null));
    }

    @Test
    public void j10DateFormatsTheListsAndFiltersUse() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field including milliseconds, so getTime() can equal a parsed Date
        // exactly.
        calendar.clear();
        calendar.set(2024, Calendar.MARCH, 5, 9, 7, 3);
        Date date = calendar.getTime();
        assertEquals("2024-03-05", DateTimeUtil.format(date));
        assertEquals("2024-03-05 09:07:03", DateTimeUtil.format7(date));
        assertEquals("2024-03-05 09:07", DateTimeUtil.format11(date));
        // parse11 reads minutes only, so the expected Date drops its 3 seconds before comparing.
        calendar.set(Calendar.SECOND, 0);
        assertEquals(calendar.getTime(), DateTimeUtil.parse11("2024-03-05 09:07"));
        // parse1 takes the compact yyyyMMdd form and parse the dashed one; both go through format
        // to compare as text, and a word that is no date gives null from parse1.
        assertEquals("2035-01-01", DateTimeUtil.format(DateTimeUtil.parse1("20350101")));
        assertEquals("2035-01-01", DateTimeUtil.format(DateTimeUtil.parse("2035-01-01")));
        assertNull(DateTimeUtil.parse1("长期"));
    }

    @Test
    public void j11MoneyAndCoordinateFormats() {
        // Two decimals are padded (56.1 to 56.10) and rounded half up: 0.125 is exact in binary,
        // so 0.13 rules out half-even rounding, which would give 0.12.
        assertEquals("56.10", NumberFormatUtils.formatTwoDecimal("56.1"));
        assertEquals("0.13", NumberFormatUtils.formatTwoDecimal(0.125));
        // Trailing zeros are dropped, for 12.00 down to no decimal point at all.
        assertEquals("12.5", NumberFormatUtils.formatDouble("12.50"));
        assertEquals("12", NumberFormatUtils.formatDouble("12.00"));
        // Six decimals are cut, not rounded: 23.1234567 becomes 23.123456 where rounding would
        // give 23.123457, and shorter input is not padded.
        assertEquals("23.123456", NumberFormatUtils.formatDecimal6("23.1234567"));
        assertEquals("23.12", NumberFormatUtils.formatDecimal6("23.12"));
        // An 18-digit string, far beyond int range, still counts as numeric; one letter makes it
        // fail.
        assertTrue(NumberFormatUtils.isNumeric("134567890123456789"));
        assertFalse(NumberFormatUtils.isNumeric("1345a"));
    }

    @Test
    public void j13PreferencesKeepTypedValuesAndTheRoleDefaultsToStore() {
        // With nothing saved yet the role reads "2".
        assertEquals("2", SPManager.getInstance().getRoleType());
        SPManager.getInstance().saveRoleType("1");
        assertEquals("1", SPManager.getInstance().getRoleType());

        // The stored value keeps its type: an Integer put comes back as an Integer when the
        // default given is one.
        SPUtils.put("count", 3);
        assertEquals(Integer.valueOf(3), SPUtils.get("count", 0));
        SPManager.getInstance().saveToken("abc");
        // Logging off clears the token to an empty string but leaves the saved role "1" in place.
        SPManager.getInstance().logOffRemove();
        assertEquals("", SPManager.getInstance().getToken());
        assertEquals("1", SPManager.getInstance().getRoleType());
    }

    @Test
    public void j14RefusedPermissionsLeadToTheSettingsAndTheLocationIsAskedAgainOnReturn() {
        // Both location permissions are refused before the screen starts, so its setup asks for
        // them and the test can answer that request.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login("13800000002", "123456")).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Every requested permission is answered as denied, matching the request's length and
        // order.
        int[] refused = new int[request.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        idle();

        // The refusal shows a dialog; its positive button opens the app's details page in the
        // system settings under request code 1001.
        View dialog = latestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains("权限被禁用"));
        dialog.findViewById(R.id.tv_positive).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1001, settings.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());

        // back from the settings with the permissions given, the screen asks for a fix again (a new location client)
        Object asked = ReflectionHelpers.getField(main, "aMapManager");
        // The location manager field was read just before this; once the permissions are granted
        // and the result comes back, a different object there shows a new location client was
        // built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // receiveResult matches the settings intent to its pending request, so the screen gets
        // code 1001; the result code is RESULT_CANCELED, so the new client follows from the
        // request code and the granted permissions, not from an OK answer.
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertNotSame(asked, ReflectionHelpers.getField(main, "aMapManager"));
    }
}
