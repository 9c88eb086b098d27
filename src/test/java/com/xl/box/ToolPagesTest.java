/*
 * Drives the tool pages end to end under Robolectric, checking what each one shows, toasts, puts
 * in a dialog, copies or starts. Each test calls Ui.start first, because Ui keeps the current
 * activity in a static that its other helpers read. The test then opens a page by clicking the
 * text of its main-page button and works through its inputs and buttons. The touch and drag
 * helpers send synthetic MotionEvents straight to a view, which the paint-board test uses to draw
 * on the CanvasView.
 */
package com.xl.box;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.briletec.core.android.S5dActivity;
import com.briletec.core.components.CanvasView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

/** Tool pages, each opened from the main page and used through its buttons. */
@RunWith(RobolectricTestRunner.class)
public class ToolPagesTest {
    @Test
    public void clickCounterCounts() {
        Ui.start();
        Ui.click("手速测试");
        Ui.click("点击");
        Ui.click("点击");
        // Ui.find throws an AssertionError unless a visible TextView shows exactly "2", so this
        // line is the check that the two clicks were counted.
        Ui.find("2");
    }

    @Test
    public void randomNumberWithinBoundsOrError() {
        Ui.start();
        Ui.click("随机数产生器");
        Ui.type(0, "3");
        Ui.type(1, "3");
        Ui.click("获得随机数");
        // With both bounds set to 3, the only value the test accepts is 3, so the toast text is
        // fixed.
        assertEquals("3", Ui.toast());
        Ui.type(1, "三");
        Ui.click("获得随机数");
        // The dialog message doubles as the assertion message, so a failure shows what actually
        // appeared.
        assertTrue(Ui.dialog(), Ui.dialog().contains("错误"));
    }

    @Test
    public void unicodeBothWaysAndCopy() {
        Ui.start();
        Ui.click("unicode操作");
        Ui.type(0, "中文");
        Ui.click("中文转unicode");
        // The backslashes are doubled only for the Java literal; the page must show a backslash, a
        // u and four lowercase hex digits for each character.
        Ui.find("\\u4e2d\\u6587");
        Ui.click("复制内容");
        assertEquals("\\u4e2d\\u6587", Ui.clipboard());
        Ui.type(0, "\\u4e2d\\u6587");
        Ui.click("unicode转中文");
        Ui.find("中文");
    }

    @Test
    public void colourLookupListsMatches() {
        Ui.start();
        Ui.click("颜色查询");
        Ui.type(0, "深红");
        Ui.click("查询");
        assertEquals("\n深红色 #8B0000", Ui.dialog());
        Ui.type(0, "没有这种颜色");
        Ui.click("查询");
        // An empty string rather than null means a dialog still opens when nothing matches, while
        // a match gives a message that begins with a newline.
        assertEquals("", Ui.dialog());
    }

    @Test
    public void minecraftPageHidesTitleBarAndOpensLink() throws Exception {
        Ui.start();
        assertTrue(Ui.activity.getActionBar().isShowing());
        // Its main-page button is hidden: click the hidden button's view.
        Field field = S5dActivity.class.getDeclaredField("pages");
        field.setAccessible(true);
        MainPage main = (MainPage) ((List<?>) field.get(Ui.activity)).get(0);
        main.按钮_我的世界.createView().performClick();
        assertFalse(Ui.activity.getActionBar().isShowing());
        Ui.click("下载");
        // Ui.started pops the next started intent from the shadow activity, so the download button
        // must have launched an activity with exactly this data.
        assertEquals("https://www.lanzous.com/iato5jc", Ui.started().getDataString());
    }

    /**
     * The down time and event time are both now, and the event goes straight to the view rather
     * than through the looper.
     */
    static void touch(View view, int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * Strokes horizontally from x 20 to x 120 at a fixed y, so the checks at x 50 fall on the
     * drawn line.
     */
    static void drag(View view, int y) {
        touch(view, MotionEvent.ACTION_DOWN, 20, y);
        touch(view, MotionEvent.ACTION_MOVE, 70, y);
        touch(view, MotionEvent.ACTION_MOVE, 120, y);
        touch(view, MotionEvent.ACTION_UP, 120, y);
    }

    @Test
    public void paintBoardDrawsPicksClearsAndSaves() throws Exception {
        Ui.start();
        Ui.click("画板");
        assertNull(Ui.dialog());
        CanvasView view = Ui.views(CanvasView.class).get(0);
        Field field = CanvasView.class.getDeclaredField("bitmap");
        field.setAccessible(true);
        Bitmap bitmap = (Bitmap) field.get(view);
        Ui.click("红色");
        drag(view, 40);
        int red = bitmap.getPixel(50, 40);
        // Alpha is masked off: for example, 0xFFFF0000 & 0xFFFFFF gives 0xFF0000.
        assertEquals(0xFF0000, red & 0xFFFFFF);
        // A single touch-down on a drawn point picks its colour. The page must then show the full
        // pixel as Integer.toHexString, for example "ffff0000" for opaque red.
        touch(view, MotionEvent.ACTION_DOWN, 50, 40);
        Ui.find(Integer.toHexString(red));
        Ui.click("绿色");
        drag(view, 80);
        assertEquals(0x00FF00, bitmap.getPixel(50, 80) & 0xFFFFFF);
        Ui.click("清空");
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int pixel : pixels) {
            // Clearing must leave every pixel 0, that is fully transparent, not white.
            assertEquals(0, pixel);
        }
        File saved = new File(Environment.getExternalStorageDirectory(), "1234567.jpg");
        // File.length gives 0 for a missing file, so deleting first means a non-zero length proves
        // this click wrote it.
        saved.delete();
        Ui.click("保存画面");
        assertTrue(saved.length() > 0);
    }
}
