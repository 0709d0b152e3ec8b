/*
 * Walks the app's launch path and prints each screen's visible text. It starts with the splash
 * screen, then its privacy dialog when present, which it agrees to before opening the screen that
 * starts. After three seconds of main-looper time it prints the screen the splash leads to. next
 * and classOf rebuild each started activity from its intent, and show idles the looper before
 * printing.
 */
package com.dalbenex.storemobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dalbenex.storemobile.login.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * The start command (README): the backend stand-in, then the app as Android starts it (application, launcher
 * activity), printing what each screen shows.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        System.out.println("backend stand-in: " + backend.url());
        Activity splash = show(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // The privacy dialog is found by its fragment tag; null means it is not shown and the
        // current splash is kept.
        DialogFragment privacy = (DialogFragment) ((FragmentActivity) splash).getSupportFragmentManager().findFragmentByTag("dialog");
        if (privacy != null) {
            System.out.println("dialog: " + texts(privacy.getView()));
            System.out.println("-> 同意");
            // Agreeing starts another activity, which next builds and show prints.
            privacy.getView().findViewById(R.id.tv_agree).performClick();
            splash = show(next(splash));
        }
        // Advances the main looper's clock so posts delayed by up to three seconds run before the
        // next started intent is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        show(next(splash));
    }

    private static Activity next(Activity activity) {
        Intent intent = awaitStarted(activity);
        return Robolectric.buildActivity(classOf(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Needs an explicit component in the intent; that class is loaded so Robolectric can
            // build the activity the app asked for.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private static Activity show(Activity activity) {
        // Idles first so posted layout and text updates are in place before the text is collected.
        idle();
        System.out.println(activity.getClass().getSimpleName() + ": " + texts(activity.getWindow().getDecorView()));
        return activity;
    }
}
