package com.xl.box;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.briletec.core.android.S5dActivity;
import com.briletec.core.net.AppUtils;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.ServiceStub;

/** Drives the app the way a user does: launch, find shown views by their text, click, type. */
public final class Ui {
    public static S5dActivity activity;

    /**
     * Starts the stand-in services and the app, and waits for the splash to hand over. The
     * runtime keeps one ProgressDialog in a static, tied to the window of the activity that made
     * it; a test's new activity starts without one, as a new process would.
     */
    public static S5dActivity start() {
        ServiceStub.start();
        try {
            Field progress = AppUtils.class.getDeclaredField("progressDialog");
            progress.setAccessible(true);
            progress.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        activity = Robolectric.buildActivity(S5dActivity.class).setup().get();
        idleUntil(() -> "主页".contentEquals(activity.getTitle()));
        return activity;
    }

    /** Runs the main looper until the condition holds (background fetches take real time). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The shown views of the top page, in tree order. */
    public static <T extends View> List<T> views(Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    public static TextView find(String text) {
        for (TextView view : views(TextView.class)) {
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    public static void click(String text) {
        find(text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The message of the latest dialog (the runtime's dialogs are AlertDialogs). */
    public static String dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    public static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The activity that the app started last (a browser, a share chooser). */
    public static Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void back() {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** Builds the options menu the way the action bar does, and selects the item titled title. */
    public static void menu(String title) {
        RoboMenu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        activity.onOptionsItemSelected(menu.findMenuItem(title));
    }

    /** Types into the index-th input of the top page. */
    public static void type(int index, String text) {
        views(EditText.class).get(index).setText(text);
    }
}
