/*
 * Converts the Chinese characters typed into the edit box to pinyin with tone marks using pinyin4j
 * and shows the result, and a second button copies the shown text. myInit adds the layout first,
 * then binds the two click handlers by name, so the button field names must match the strings
 * passed to register.
 */
package com.xl.box;

import android.view.ViewGroup;
import com.briletec.core.android.Page;
import com.briletec.core.reflect.EventDispatcher;
import com.briletec.core.components.AbsoluteComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.EditComponent;
import com.briletec.core.components.TextComponent;
import com.briletec.core.components.ViewComponent;
import com.briletec.core.net.AppUtils;
import com.briletec.core.net.DeviceInfo;
import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinPage extends Page {
    public PinyinPage 拼音;
    public EditComponent 编辑框1;
    public ButtonComponent 按钮_获取;
    public TextComponent 文本框1;
    public ButtonComponent 按钮_复制;

    private ViewComponent buildLayout() {
        AbsoluteComponent root = new AbsoluteComponent();
        root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        编辑框1 = new EditComponent();
        root.addChild(编辑框1);
        编辑框1.setXFromString("0.1000宽");
        编辑框1.setYFromString("0.0965高");
        编辑框1.createView().setId(1);
        编辑框1.setWidthFromString("0.8宽");
        编辑框1.setHint("请输入汉字");
        编辑框1.setHeightFromString("-2");
        按钮_获取 = new ButtonComponent();
        root.addChild(按钮_获取);
        按钮_获取.setXFromString("0.1000宽");
        按钮_获取.setYFromString("0.1726高");
        按钮_获取.createView().setId(2);
        按钮_获取.setText("获取拼音");
        按钮_获取.setWidthFromString("-2");
        按钮_获取.setHeightFromString("-2");
        按钮_复制 = new ButtonComponent();
        root.addChild(按钮_复制);
        按钮_复制.setXFromString("0.5685宽");
        按钮_复制.setYFromString("0.1726高");
        按钮_复制.createView().setId(3);
        按钮_复制.setText("复制");
        按钮_复制.setWidthFromString("-2");
        按钮_复制.setHeightFromString("-2");
        文本框1 = new TextComponent();
        root.addChild(文本框1);
        文本框1.setXFromString("0.1000宽");
        文本框1.setYFromString("0.2816高");
        文本框1.createView().setId(4);
        文本框1.setText("拼音会显示在这里");
        文本框1.setTextSizeFromString("20");
        文本框1.setWidthFromString("0.8宽");
        文本框1.setHeightFromString("-2");
        return root;
    }

    @Override
    public void initForm() {
        拼音 = this;
        myInit();
    }

    public void myInit() {
        addView(buildLayout());
        EventDispatcher.register(this, "按钮_获取", "被单击");
        EventDispatcher.register(this, "按钮_复制", "被单击");
    }

    /**
     * One syllable per Chinese character (the first reading pinyin4j gives), with a space between
     * a syllable and its neighbours. Other characters are kept as they are.
     */
    public void 按钮_获取$被单击() throws BadHanyuPinyinOutputFormatCombination {
        HanyuPinyinOutputFormat 格式 = new HanyuPinyinOutputFormat();
        // pinyin4j accepts tone marks only together with ü written as a letter.
        格式.setToneType(HanyuPinyinToneType.WITH_TONE_MARK);
        格式.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
        StringBuilder 结果 = new StringBuilder();
        // Records whether the last piece appended was a syllable, so a space goes in only at a
        // syllable boundary. Example: "中a国" becomes "zhōng a guó", while "ab中" becomes "ab zhōng",
        // because two non-Chinese characters in a row are joined with no space.
        boolean 上一个是拼音 = false;
        // toCharArray walks UTF-16 chars, so a character outside the basic plane arrives as two
        // separate halves.
        for (char 字 : 编辑框1.text.toCharArray()) {
            // pinyin4j 2.5.1 gives an empty array, not null, for anything that is not a Chinese
            // character.
            String[] 读音 = PinyinHelper.toHanyuPinyinStringArray(字, 格式);
            if (读音.length == 0) {
                if (上一个是拼音) 结果.append(' ');
                结果.append(字);
                上一个是拼音 = false;
            } else {
                // The test here uses the buffer length rather than the flag, so a syllable gets a
                // space after any earlier text but none at the very start.
                if (结果.length() > 0) 结果.append(' ');
                // Only the first reading is used, so a character with several readings always gets
                // whichever one pinyin4j lists first.
                结果.append(读音[0]);
                上一个是拼音 = true;
            }
        }
        // pinyin4j 2.5.1 marks the third tone with a breve (ă ĕ ĭ ŏ ŭ); pinyin writes a caron.
        文本框1.setText(结果.toString().replace('ă', 'ǎ').replace('ĕ', 'ě').replace('ĭ', 'ǐ').replace('ŏ', 'ǒ').replace('ŭ', 'ǔ'));
    }

    public void 按钮_复制$被单击() {
        // Before the first conversion this copies the placeholder 拼音会显示在这里.
        DeviceInfo.copyToClipboard(文本框1.getText());
        AppUtils.toast("复制成功");
    }
}
