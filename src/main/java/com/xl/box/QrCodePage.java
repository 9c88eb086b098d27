/*
 * Turns typed text into a QR code image. The click handler URL-encodes the edit box text and
 * points the image component at a remote QR service, passing that text and a size of 300. The
 * screen holds an edit box, a start button, a bordered text area and an image placed over that
 * area.
 */
package com.xl.box;

import android.view.ViewGroup;
import com.briletec.core.android.Page;
import com.briletec.core.reflect.EventDispatcher;
import com.briletec.core.components.EditComponent;
import com.briletec.core.components.AbsoluteComponent;
import com.briletec.core.components.ViewComponent;
import com.briletec.core.components.ImageComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.TextComponent;
import com.briletec.core.net.AppUtils;
import com.briletec.core.net.FileIo;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class QrCodePage extends Page{
	public QrCodePage 二维码;
	public EditComponent 编辑框1;
	public ButtonComponent 按钮1;
	public ImageComponent 图片框1;
	public TextComponent 文本框1;
	/**
	 * This path is resolved once, when the page object is created, from the SD card root. The
	 * click handler checks it before each request.
	 */
	public String screenshotPath = com.briletec.core.net.FileIo.getSdCardPath()+"/截图.jpg" ;
private ViewComponent buildLayout(){
AbsoluteComponent root=new AbsoluteComponent();
root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
编辑框1 =new EditComponent();
root.addChild(编辑框1);
编辑框1.setXFromString("-0.0037宽");
编辑框1.setYFromString("-0.0005高");
编辑框1.createView().setId(1);
编辑框1.setWidthFromString("1宽");
编辑框1.setHint("在此输入转换的文字");
编辑框1.setHeightFromString("-2");
按钮1 =new ButtonComponent();
root.addChild(按钮1);
按钮1.setXFromString("0.4009宽");
按钮1.setYFromString("0.0879高");
按钮1.createView().setId(2);
按钮1.setText("开始获取");
按钮1.setWidthFromString("-2");
按钮1.setHeightFromString("-2");
文本框1 =new TextComponent();
root.addChild(文本框1);
文本框1.setXFromString("0.0009宽");
文本框1.setYFromString("0.1990高");
文本框1.createView().setId(5);
文本框1.setWidthFromString("1宽");
文本框1.setBorderWidth(10);
文本框1.setHeightFromString("0.75高");
图片框1 =new ImageComponent();
// 图片框1 is added after 文本框1, so it is drawn above it. It spans 0.3581 to 0.8031 of the height,
// which lies inside the text area's band of 0.1990 to 0.9490.
root.addChild(图片框1);
图片框1.setXFromString("0.1315宽");
图片框1.setYFromString("0.3581高");
图片框1.createView().setId(7);
图片框1.setWidthFromString("0.7639宽");
图片框1.setHeightFromString("0.4450高");
return root;
}

public void initForm(){
二维码=this;
myInit();
}
public void myInit(){
addView(buildLayout());
EventDispatcher.register(this,"二维码","创建完毕");
EventDispatcher.register(this,"按钮1","被单击");
}

public void 二维码$创建完毕(){
}
public void 按钮1$被单击(){
	if(!FileIo.fileExists(screenshotPath)){
FileIo.deleteFile(screenshotPath);
}
AppUtils.showProgress("加载中....");
// String.valueOf turns a null text into "null" before encoding.
String text = 编辑框1.getText();
String encoded;
try {
// Encoding follows form rules: "a b" becomes "a+b" and 你 becomes %E4%BD%A0. UTF-8 is always
// supported, so the raw-text fallback only satisfies the checked exception.
encoded = URLEncoder.encode(String.valueOf(text), "UTF-8");
} catch (UnsupportedEncodingException e) {
encoded = text;
}
// The encoded text and the size of 300 travel as query parameters. The image source is this remote
// URL, not a local file.
图片框1.setImageSource("http://api.btstu.cn/qrcode/api.php?text="+encoded+"&size=300");
	AppUtils.dismissProgress();
}
}
