/*
 * Checks three pages from the main page: temperature conversion in both directions, pinyin for
 * Chinese text, and a play button that opens a typed address.
 */
package com.xl.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pages MainPage's 温度单位转换, 汉字拼音获取 and 扒站 open. */
@RunWith(RobolectricTestRunner.class)
public class NewPagesTest {
    @Test
    public void temperatureConvertsBothWaysAndANonNumberEndsInTheErrorDialog() {
        Ui.start();
        Ui.click("温度单位转换");
        Ui.type(0, "100");
        Ui.click("摄氏转华氏");
        // 100℃ gives 100*9/5+32 = 212.0℉; 212℉ then gives (212-32)*5/9 = 100.0℃.
        Ui.find("212.0℉");
        Ui.type(0, "212");
        Ui.click("华氏转摄氏");
        Ui.find("100.0℃");
        Ui.type(0, "abc");
        Ui.click("摄氏转华氏");
        // A non-number makes the handler fail. The error dialog names the button and the event,
        // and the earlier result stays shown.
        assertTrue(Ui.dialog(), Ui.dialog().startsWith("事件: 按钮_摄氏转华氏:被单击\n错误: "));
        Ui.find("100.0℃");
    }

    /** One syllable a character, third tones with a caron, other characters kept. */
    @Test
    public void pinyinGivesEachCharactersSyllable() {
        Ui.start();
        Ui.click("汉字拼音获取");
        Ui.type(0, "汉字");
        Ui.click("获取拼音");
        Ui.find("hàn zì");
        Ui.type(0, "你好,我写五本书ok");
        Ui.click("获取拼音");
        // Punctuation and Latin letters are kept, with each token separated by a space.
        Ui.find("nǐ hǎo , wǒ xiě wǔ běn shū ok");
    }

    @Test
    public void playOpensTheAddressAndAnEmptyInputToasts() {
        Ui.start();
        Ui.click("扒站");
        Ui.click("播放");
        assertEquals("请输入视频地址后再单击", Ui.toast());
        // Empty input only toasts; no activity is started.
        assertNull(Ui.started());
        Ui.type(0, "http://example.com/v.mp4");
        Ui.click("播放");
        Intent intent = Ui.started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://example.com/v.mp4", intent.getDataString());
    }
}
