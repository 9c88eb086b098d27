/*
 * Pins down the runtime rules the pages depend on. EventDispatcher calls a "field$event" method on
 * the object whose named field holds the source when the event is dispatched. A missing handler is
 * ignored, while a handler that fails shows the error dialog. A WorkerComponent can be started
 * again, and AppUtils converts boxed numbers and arrays. WebClient.getSource returns null on
 * failure. Length strings are read as screen fractions, dp or pixels.
 */
package com.xl.box;

import static org.junit.Assert.*;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import com.briletec.core.components.AbsoluteComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.LinearComponent;
import com.briletec.core.components.WorkerComponent;
import com.briletec.core.net.AppUtils;
import com.briletec.core.net.HttpClient;
import com.briletec.core.net.WebClient;
import com.briletec.core.reflect.EventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rules the pages rest on: event binding by name, the components' lengths, workers, conversions, fetches. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeRulesTest {
    /**
     * Form is a small target for dispatch: 源 is the source field, and got records the argument its
     * handler receives.
     */
    public static class Form {
        public Object 源;
        public Object got;

        public void 源$试(Object arg) {
            got = arg;
        }
    }

    @Test
    public void dispatchMatchesTheFieldsCurrentValue() {
        Form form = new Form();
        Object before = new Object(), after = new Object();
        form.源 = before;
        EventDispatcher.register(form, "源", "试");
        form.源 = after;
        // The field now holds after, so dispatching before finds no handler and returns false
        // without calling it.
        assertFalse(EventDispatcher.dispatch(before, "试", "旧"));
        assertNull(form.got);
        assertTrue(EventDispatcher.dispatch(after, "试", "新"));
        assertEquals("新", form.got);
    }

    @Test
    public void dispatchWithoutHandlerOrWithWrongArgumentsDoesNotThrow() {
        // The app is started so the error dialog has an activity to appear in.
        Ui.start();
        Form form = new Form();
        form.源 = new Object();
        EventDispatcher.register(form, "源", "无此事件");
        // There is no 源$无此事件 method, so this dispatch does nothing and does not throw.
        EventDispatcher.dispatch(form.源, "无此事件");
        EventDispatcher.register(form, "源", "试");
        // 源$试 needs one argument but gets none, which ends in the error dialog and not an
        // exception.
        EventDispatcher.dispatch(form.源, "试");
        assertTrue(Ui.dialog().startsWith("事件: 源:试\n错误: "));
    }

    public static class Worker {
        public WorkerComponent 线程;
        public int runs;

        /**
         * synchronized because runs is increased on the worker thread and read by the test thread.
         */
        public synchronized void 线程$开始操作() {
            runs++;
        }
    }

    @Test
    public void workerStartsAgain() {
        Ui.start();
        Worker worker = new Worker();
        worker.线程 = new WorkerComponent();
        EventDispatcher.register(worker, "线程", "开始操作");
        worker.线程.start();
        Ui.idleUntil(() -> worker.runs == 1);
        worker.线程.start();
        Ui.idleUntil(() -> worker.runs == 2);
    }

    @Test
    public void conversionsTakeEveryNumberAndArray() {
        assertEquals(7, AppUtils.toInt(Integer.valueOf(7)));
        assertEquals(7, AppUtils.toInt(Long.valueOf(7)));
        // Each element of an array appears as "[index]:value" between newlines.
        assertTrue(AppUtils.toText(new int[] {4, 5}).endsWith("\n[0]:4\n\n[1]:5\n"));
    }

    @Test
    public void syncFetchFailsAsNullAndKeepsHostChecks() {
        Ui.start();
        assertNull(WebClient.getSource("no scheme"));
        HttpClient.trustAllCertificates();
        // Even after trustAllCertificates, a fetch from this host returns null.
        assertNull(WebClient.getSource("https://unnamed.example/"));
        assertTrue(WebClient.getSource("https://update.example/box/version").startsWith("[版本1]"));
    }

    /** Applies x, y, width, height to a child of an absolute layout; returns its params. */
    static int[] place(String x, String y, String width, String height) {
        // The button gets a new absolute parent, so createView's layout params are
        // AbsoluteLayout.LayoutParams.
        AbsoluteComponent parent = new AbsoluteComponent();
        ButtonComponent child = new ButtonComponent();
        parent.addChild(child);
        child.setXFromString(x);
        child.setYFromString(y);
        child.setWidthFromString(width);
        child.setHeightFromString(height);
        AbsoluteLayout.LayoutParams p = (AbsoluteLayout.LayoutParams) child.createView().getLayoutParams();
        return new int[] {p.x, p.y, p.width, p.height};
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void lengthsInScreenFractionsDpAndPixels() {
        Ui.start();
        DisplayMetrics m = Ui.activity.getResources().getDisplayMetrics();
        Resources r = Resources.getSystem();
        int bar = r.getDimensionPixelSize(r.getIdentifier("status_bar_height", "dimen", "android"));
        // "宽" is a fraction of the screen width, and "高" a fraction of the height minus the status
        // bar. At xhdpi "10dp" is 20 px and a plain "37" is 37 px.
        int w = m.widthPixels / 2, h = (int) ((m.heightPixels - bar) * 0.25);
        assertEquals(2.0f, m.density, 0);
        assertArrayEquals(new int[] {w, h, 20, 37}, place("0.5宽", "0.25高", "10dp", "37"));
        // A value's suffix chooses the axis it measures, not the slot it is set in, so "0.5宽" as a
        // height still gives half the width.
        assertArrayEquals(new int[] {20, 37, w, h}, place("10dp", "37", "0.5宽", "0.25高"));
        // moved from an absolute to a linear parent, a width is in dp again
        ButtonComponent moved = new ButtonComponent();
        new AbsoluteComponent().addChild(moved);
        ((ViewGroup) moved.createView().getParent()).removeView(moved.createView());
        // After the button is taken from its absolute parent and added to a linear one,
        // setWidth(10) counts dp, which is 20 px at density 2.
        new LinearComponent().addChild(moved);
        moved.setWidth(10);
        assertEquals(20, moved.createView().getLayoutParams().width);
    }
}
