/*
 * Checks the main page's menu, its buttons and the back key through Ui. shown returns the view now
 * in the content frame, and page switches are detected by comparing that view's identity with the
 * main page's. The back-key test checks the rule that a second back within two seconds ends the
 * process.
 */
package com.xl.box;

import static org.junit.Assert.*;

import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The main page's own jobs: its menu, its buttons, the back key. */
@RunWith(RobolectricTestRunner.class)
public class MainPageTest {
    static View shown() {
        // Child 0 of the content frame is the view of the page now displayed.
        return ((ViewGroup) Ui.activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void menuOpensUpdatePageAndBugReportToasts() {
        Ui.start();
        Ui.menu("bug反馈");
        assertEquals("待更新", Ui.toast());
        View main = shown();
        Ui.menu("查看更新");
        assertNotSame(main, shown());
        assertEquals("正在检测更新", Ui.toast());
        Ui.find("前往更新");
    }

    /** Each shown button but IP (a dialog, no page) opens a page; back shows the main page again. */
    @Test
    public void everyButtonOpensItsPageAndBackReturns() {
        Ui.start();
        View main = shown();
        List<String> labels = new ArrayList<>();
        for (Button button : Ui.views(Button.class)) {
            labels.add(button.getText().toString());
        }
        labels.remove("IP地址查询");
        // 22 shown buttons minus the IP button leave 21, each of which must open its own page.
        assertEquals(21, labels.size());
        for (String label : labels) {
            Ui.click(label);
            assertNotSame(label, main, shown());
            String dialog = Ui.dialog();
            // The runtime reports a failing handler in a dialog that starts with "事件", so any such
            // dialog means a page's handler threw.
            assertFalse(label + ": " + dialog, dialog != null && dialog.startsWith("事件"));
            Ui.back();
            assertSame(label, main, shown());
            assertEquals("主页", Ui.activity.getTitle().toString());
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        Ui.start();
        ShadowToast.reset();
        Ui.back();
        assertEquals("再按一次退出程序", Ui.toast());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        // The second back comes 500 ms after the first, inside the two-second window, so the
        // process is killed and no second toast is shown.
        Thread.sleep(500);
        Ui.back();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals(1, ShadowToast.shownToastCount());
        ShadowProcess.clearKilledProcesses();
        // After 2.1 s the window has passed, so back toasts again (count 2) and the process is not
        // killed.
        Thread.sleep(2100);
        Ui.back();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }
}
