/*
 * Opens each tool page from the main page and runs it against the data in Services. open starts
 * the app and clicks a button. shows, shown and awaitShown read the visible TextViews; awaitAnswer
 * waits for the AsyncTask pool to drain; list reads the first ListView's adapter. Each test types
 * into input 0, clicks, waits for the result, then checks the shown text, the clipboard, a toast
 * or the started intent.
 */
package com.xl.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import stubs.Services;

/** The tool pages' network jobs (issue 7), each run against the stand-in services. */
@RunWith(RobolectricTestRunner.class)
public class NetworkPagesTest {
    /** Starts the app and opens the page behind the main-page button. */
    private static void open(String button) {
        Ui.start();
        Ui.click(button);
    }

    /** Whether a shown view has the text; the runtime ends each line it reads with a newline. */
    private static boolean shows(String text) {
        return Ui.views(TextView.class).stream().anyMatch(v -> text.equals(v.getText().toString().trim()));
    }

    /** The first shown text that starts with the prefix, or null. */
    private static String shown(String prefix) {
        // Unlike shows, this does not trim, so a trailing newline stays in the returned text.
        return Ui.views(TextView.class).stream().map(v -> v.getText().toString())
                .filter(t -> t.startsWith(prefix)).findFirst().orElse(null);
    }

    private static void awaitShown(String text) {
        Ui.idleUntil(() -> shows(text));
    }

    /** Waits until no request runs, then lets the page handle the answer. */
    private static void awaitAnswer() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Waiting until the pool has no active or queued task lets a test wait for an answer that
        // changes nothing visible. An example is the empty weather list, which a condition on the
        // view could never detect.
        Ui.idleUntil(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListAdapter list() {
        // Every page used here has its list as the first ListView.
        return Ui.views(ListView.class).get(0).getAdapter();
    }

    @Test
    public void translationTimerFillsResultAndCopies() {
        open("在线翻译");
        // The flags are bits of the paint, so a mask checks that 翻译 is drawn struck through and
        // not bold.
        assertTrue((Ui.find("翻译").getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(0, Ui.find("翻译").getPaintFlags() & Paint.FAKE_BOLD_TEXT_FLAG);
        // No button is clicked; the page's timer sends the text and shows the translation. The
        // ampersand checks that the text reaches the service in one piece.
        Ui.type(0, "cat&dog");
        awaitShown("猫&狗");
        Ui.type(0, "你好世界");
        awaitShown("hello world");
        Ui.click("复制翻译");
        assertEquals("hello world", Ui.clipboard());
        assertEquals("已复制", Ui.toast());
    }

    @Test
    public void parcelShowsTracking() {
        open("快递查询");
        Ui.type(0, "SF1001001001");
        Ui.click("获取");
        awaitShown(Services.PARCELS.get("SF1001001001"));
    }

    @Test
    public void weatherListsDaysOfKnownCityOnly() {
        open("天气查询");
        Ui.type(0, "北京");
        Ui.click("查询");
        // A known city yields three days, and the first day starts with today's date.
        Ui.idleUntil(() -> list().getCount() == 3);
        assertTrue(list().getItem(0).toString().startsWith("日期:" + LocalDate.now() + "天气:"));
        Ui.type(0, "火星");
        Ui.click("查询");
        // An unknown city gets an answer, and the list stays empty.
        awaitAnswer();
        assertEquals(0, list().getCount());
    }

    @Test
    public void videoParsingGivesCleanAddress() {
        open("链接视频去水印");
        Ui.click("开始解析");
        assertEquals("请输入链接后再单击", Ui.toast());
        Ui.type(0, "https://aweme.example/playwm/?video_id=v01&ratio=720p");
        Ui.click("开始解析");
        Ui.idleUntil(() -> "加载完毕!".equals(Ui.toast()));
        Ui.click("解析后点我前往观看");
        Intent view = Ui.started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The clean address replaces playwm with play and keeps the query.
        assertEquals(Uri.parse("https://aweme.example/play/?video_id=v01&ratio=720p"), view.getData());
    }

    /** 获取 shows a line of the service's list; 复制 copies it. */
    private static void quoteJob(String button, List<String> lines) {
        open(button);
        Ui.click("获取");
        String line = Ui.views(TextView.class).stream().map(v -> v.getText().toString())
                .filter(t -> lines.contains(t.trim())).findFirst().orElseThrow(AssertionError::new);
        Ui.click("复制");
        // The clipboard must hold the text exactly as shown, newline included.
        assertEquals(line, Ui.clipboard());
        assertEquals("复制成功", Ui.toast());
    }

    @Test
    public void loveLine() {
        quoteJob("土味情话获取", Services.LOVE);
    }

    @Test
    public void chickenSoup() {
        quoteJob("随机毒鸡汤", Services.SOUP);
    }

    @Test
    public void qrPictureDecodesToText() throws Exception {
        open("文字二维码获取");
        // The ampersand, hash and Chinese text check that the text reaches the QR service in one
        // piece. The image is then decoded with a UTF-8 hint.
        Ui.type(0, "扫我 a&b#c");
        Ui.click("开始获取");
        ImageView image = Ui.views(ImageView.class).get(0);
        Ui.idleUntil(() -> image.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        assertEquals("扫我 a&b#c", new QRCodeReader().decode(binary, Map.of(DecodeHintType.CHARACTER_SET, "UTF-8")).getText());
    }

    @Test
    public void insultsHistoryCopyAndShare() {
        open("怼人语句");
        for (int i = 0; i < 6; i++) {
            int n = i + 1;
            Ui.click("获取");
            // Each click appends one line, so after click n the list holds n items and item i is
            // the line just fetched.
            Ui.idleUntil(() -> list().getCount() == n);
            String line = list().getItem(i).toString();
            assertTrue(Services.INSULT.contains(line.trim()));
            assertTrue(shows(line.trim()));
        }
        ListView history = Ui.views(ListView.class).get(0);
        history.performItemClick(null, 0, 0);
        assertEquals(list().getItem(0), Ui.clipboard());
        assertEquals("复制成功", Ui.toast());
        // The sixth item is refused, because only the first five entries can be copied.
        history.performItemClick(null, 5, 5);
        assertEquals("仅支持复制前5条!", Ui.toast());
        Ui.click("分享");
        // The started intent is a chooser that wraps the send intent, and the text it shares is
        // the newest line, item 5.
        Intent share = Ui.started().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(list().getItem(5), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shortLinkRedirectsToLongOne() throws Exception {
        open("防红短链生成");
        Ui.type(0, "https://example.com/article?id=42&from=box");
        Ui.click("输入后点此");
        Ui.idleUntil(() -> shown("http://www.shortlink.example/") != null);
        String shortLink = shown("http://www.shortlink.example/");
        HttpURLConnection c = (HttpURLConnection) new URL(shortLink).openConnection();
        // Redirects are not followed, so the 302 status and its Location header can be checked
        // directly.
        c.setInstanceFollowRedirects(false);
        assertEquals(302, c.getResponseCode());
        assertEquals("https://example.com/article?id=42&from=box", c.getHeaderField("Location"));
    }

    @Test
    public void biliCoverFromBv() {
        open("bilibili封面提取");
        Ui.click("提取");
        assertEquals("请输入bv号", Ui.toast());
        Ui.type(0, "BV17x411w7KC");
        Ui.click("提取");
        // BV17x411w7KC and av 170001 are paired here and in avToBv, in opposite directions.
        awaitShown("http://i0.hdslb.com/bfs/archive/av170001.png");
        Ui.click("复制提取的链接");
        assertEquals("http://i0.hdslb.com/bfs/archive/av170001.png", Ui.clipboard());
    }

    @Test
    public void avToBv() {
        open("B站av转bv");
        Ui.click("提取");
        assertEquals("请输入av号", Ui.toast());
        Ui.type(0, "170001");
        Ui.click("提取");
        awaitShown("BV17x411w7KC");
        Ui.click("复制转换的bv号");
        assertEquals("BV17x411w7KC", Ui.clipboard());
    }

    @Test
    public void sourcePageShowsFetchedSource() {
        open("网页源码获取");
        Ui.type(0, "http://updates.example/box/notice");
        Ui.click("获取源码");
        // The fetched text is shown as it is, markers included.
        awaitShown("[版本1]1[版本2][gg1][gg2]");
    }

    @Test
    public void robotAnswersMessage() {
        open("QQhoo!k机器人");
        Ui.type(0, "我喜欢你吗？");
        Ui.click("发送");
        awaitShown("你喜欢我！");
    }
}
