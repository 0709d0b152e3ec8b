package com.dalbenex.storemobile.orders;


import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.storemobile.AppTestBase;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.a_main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the orders, devices, income and withdrawal tests: reaching the screens from the main screen's tabs. */
abstract class OrdersTestBase extends AppTestBase {

    /** Logs in as the seed store user and opens the main screen (home tab). */
    static MainActivity openMain() {
        Intent next = login("13800000002", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> ((TextView) main.findViewById(R.id.tv_name)).getText().length() > 0);
        return main;
    }

    /** Clicks the view and starts the screen of the given class that it opens, as Android would. */
    static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        click(from, id);
        return start(from, screen);
    }

    /** Starts the next screen of the given class that the activity has asked for. */
    static <T extends Activity> T start(Activity from, Class<T> screen) {
        Intent next;
        do {
            next = awaitStarted(from);
        } while (!screen.getName().equals(next.getComponent().getClassName()));
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The texts of the list's rows (all, also those below the screen) once the real adapter shows count rows. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<String> awaitRows(RecyclerView list, Class<?> adapter, int count) {
        waitFor(() -> adapter.isInstance(list.getAdapter()) && list.getAdapter().getItemCount() == count
                && (count == 0 || list.getChildCount() > 0));
        RecyclerView.Adapter rows = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            RecyclerView.ViewHolder holder = rows.createViewHolder(list, rows.getItemViewType(i));
            rows.bindViewHolder(holder, i);
            texts.add(texts(holder.itemView));
        }
        return texts;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The wheels of the picker dialog shown last, in order. */
    static List<NumberPicker> wheels() {
        List<NumberPicker> wheels = new ArrayList<>();
        collectWheels(latestDialog().getWindow().getDecorView(), wheels);
        return wheels;
    }

    private static void collectWheels(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectWheels(((ViewGroup) view).getChildAt(i), wheels);
        }
    }

    /** Turns a wheel to the value as a user's fling does (its listener hears the change). */
    static void turn(NumberPicker wheel, int value) {
        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
    }

}
