package com.dalbenex.storemobile;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.dalbenex.storemobile.login.LoginActivity;

import com.dalbenex.storemobile.utils.FastClickUtils;
import com.dalbenex.storemobile.utils.SPUtils;
import com.luck.picture.lib.tools.DoubleUtils;

import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;
import backend.Db;

/** Starts the backend stand-in once, resets its state and the app's static state around each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendStandIn backend;
    /** The app's RxJava tasks not yet run to their end: each request on an io thread, and its delivery on the main one. */
    private static final AtomicInteger rxTasks = new AtomicInteger();

    @Before
    public void resetBackend() {
        if (backend == null) {
            backend = BackendStandIn.start(0);
            System.setProperty("store.backend.url", backend.url());
        }
        backend.reset();
        RxJavaPlugins.setScheduleHandler(task -> {
            rxTasks.incrementAndGet();
            return () -> {
                try {
                    task.run();
                } finally {
                    rxTasks.decrementAndGet();
                }
            };
        });
        // the user allowed location at first start; AMap's location SDK also keeps checking it on the application of
        // an earlier test, which must hold it too
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Images from outside this machine are not fetched: Glide answers them as failed loads (the error image). */
    @Before
    public void localImagesOnly() {
        Glide.tearDown();
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry().replace(GlideUrl.class, InputStream.class,
                new ModelLoaderFactory<GlideUrl, InputStream>() {
                    @Override
                    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
                        return new LocalOnlyLoader();
                    }

                    @Override
                    public void teardown() {
                    }
                });
    }

    static final class LocalOnlyLoader implements ModelLoader<GlideUrl, InputStream> {
        private final HttpGlideUrlLoader http = new HttpGlideUrlLoader();

        @Override
        public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
            if (url.toStringUrl().startsWith(backend.url())) return http.buildLoadData(url, width, height, options);
            return new LoadData<>(url, new DataFetcher<InputStream>() {
                @Override
                public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
                    callback.onLoadFailed(new IOException("not fetched in tests: " + url));
                }

                @Override
                public void cleanup() {
                }

                @Override
                public void cancel() {
                }

                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public DataSource getDataSource() {
                    return DataSource.REMOTE;
                }
            });
        }

        @Override
        public boolean handles(GlideUrl url) {
            return true;
        }
    }

    @After
    @SuppressWarnings("unchecked")
    public void resetStatics() throws Exception {
        // this test's requests still under way answer this test, not the next one (whose backend no longer knows the token)
        awaitRequests();
        // the next test's application must not read this test's preferences or deliver to its screens
        SPUtils.sp = null;
        Field field = EventBus.class.getDeclaredField("typesBySubscriber");
        field.setAccessible(true);
        for (Object subscriber : new ArrayList<>(((Map<Object, ?>) field.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
        EventBus.getDefault().removeAllStickyEvents();
        // the guarded buttons (and the photo picker) drop a click soon after the last one, also one of an earlier test
        ReflectionHelpers.setStaticField(FastClickUtils.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        idle();
        activity.findViewById(id).performClick();
        idle();
    }

    /** Logs in on the login screen; returns what it starts. */
    protected static Intent login(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edit_mobile, mobile);
        type(login, R.id.edit_pwd, password);
        click(login, R.id.tv_login);
        return awaitStarted(login);
    }

    /** A session of the seed store account on one of its stores, as its login would make it; returns the token. */
    protected static String storeSession(String storeNo) {
        Db.Session session = new Db.Session();
        session.kind = "store";
        session.account_id = backend.db.account("13800000002").id;
        session.store_no = storeNo;
        backend.db.tokens.put("token-" + storeNo, session);
        return "token-" + storeNo;
    }

    /** Runs the main looper until the condition holds (e.g. the backend's answer has arrived), at most 30 s. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits until every request the app has sent is answered, and delivers the answers. */
    protected static void awaitRequests() {
        // a request has left OkHttp before its answer is handed to the main thread, so its RxJava task is waited for
        waitFor(() -> rxTasks.get() == 0);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until a toast has been shown, and returns its text. */
    protected static String awaitToast() {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return toast();
    }

    /** The activity's next started intent, after the looper has run. */
    protected static Intent awaitStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The latest dialog shown, passing over the home tab's unread-message notice, which may pop up over a screen opened from home. */
    protected static Dialog latestDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (!texts(shown.get(i).getWindow().getDecorView()).startsWith("新消息通知")) return shown.get(i);
        }
        return null;
    }

    /** Clicks the button of the latest dialog (see latestDialog) that shows the label. */
    protected static void clickInDialog(String label) {
        View button = withLabel(latestDialog().getWindow().getDecorView(), label);
        if (button == null) throw new AssertionError("no button " + label);
        button.performClick();
        idle();
    }

    /** The shown text view under the view whose text is the label, or null. */
    protected static View withLabel(View view, String label) {
        if (view instanceof TextView && view.isShown() && label.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withLabel(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Every text shown under the view, joined by " | ". */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0) text = ((TextView) view).getHint();
            if (text != null && text.length() > 0) sb.append(sb.length() == 0 ? "" : " | ").append(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), sb);
        }
    }
}
