package com.xl.box;

import com.briletec.core.android.k;
import com.briletec.core.reflect.a;
import com.briletec.core.components.ah;
import com.briletec.core.components.aj;
import com.briletec.core.components.g;
import com.briletec.core.components.m;
import com.briletec.core.components.u;
import com.briletec.core.components.w;
import com.briletec.core.net.l;
import com.briletec.core.net.n;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class QrCodePage extends k{
	public QrCodePage 二维码;
	public ah 编辑框1;
	public u 按钮1;
	public m 图片框1;
	public w 文本框1;
	public String f = com.briletec.core.d.k.a()+"/截图.jpg" ;
private g buildLayout(){
aj lay0_0=new aj();
lay0_0.n(-1);
lay0_0.o(-1);
编辑框1 =new ah();
lay0_0.a(编辑框1);
编辑框1.e("-0.0037宽");
编辑框1.f("-0.0005高");
编辑框1.i().setId(1);
编辑框1.g("1宽");
编辑框1.k("在此输入转换的文字");
编辑框1.h("-2");
按钮1 =new u();
lay0_0.a(按钮1);
按钮1.e("0.4009宽");
按钮1.f("0.0879高");
按钮1.i().setId(2);
按钮1.a("开始获取");
按钮1.g("-2");
按钮1.h("-2");
文本框1 =new w();
lay0_0.a(文本框1);
文本框1.e("0.0009宽");
文本框1.f("0.1990高");
文本框1.i().setId(5);
文本框1.g("1宽");
文本框1.d(10);
文本框1.h("0.75高");
图片框1 =new m();
lay0_0.a(图片框1);
图片框1.e("0.1315宽");
图片框1.f("0.3581高");
图片框1.i().setId(7);
图片框1.g("0.7639宽");
图片框1.h("0.4450高");
return lay0_0;
}

public void initForm(){
二维码=this;
myInit();
}
public void myInit(){
addView(buildLayout());
a.a(this,"二维码","创建完毕");
a.a(this,"按钮1","被单击");
}

public void 二维码$创建完毕(){
}
public void 按钮1$被单击(){
	if(!n.b(f)){
n.a(f);
}
l.a("加载中....");
String text = 编辑框1.b();
String encoded;
try {
// String.valueOf turns a null text into "null", so encode always gets a non-null argument.
encoded = URLEncoder.encode(String.valueOf(text), "UTF-8");
} catch (UnsupportedEncodingException e) {
// UTF-8 is a charset every Java platform must support, so this fallback to the raw text does not
// run in practice.
encoded = text;
}
// The text is URL-encoded so that spaces, & or # cannot break the query, e.g. "a b&c" becomes
// "a+b%26c". The size parameter is fixed at 300.
图片框1.a("http://api.btstu.cn/qrcode/api.php?text="+encoded+"&size=300");
	l.a();
}
}
