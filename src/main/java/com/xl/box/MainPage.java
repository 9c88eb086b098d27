package com.xl.box;

import android.view.KeyEvent;
import com.briletec.core.android.k;
import com.briletec.core.reflect.a;
import com.briletec.core.components.aj;
import com.briletec.core.components.permission.c;
import com.briletec.core.components.g;
import com.briletec.core.components.l;
import com.briletec.core.components.s;
import com.briletec.core.components.u;
import com.briletec.core.components.w;
import com.briletec.core.net.o;
import com.briletec.core.net.p;
import com.briletec.core.net.t;

public class MainPage extends k {
	public MainPage 主页面;
	public u 按钮_翻译,按钮_IP,按钮_怼人,按钮_随机数,按钮_网页,按钮_画板,按钮_颜色,按钮_bv,按钮_手速,按钮_我的世界,按钮_转,按钮_温度,按钮_快递,按钮_天气,按钮_视频1,按钮红,按钮_二维码,按钮_土,按钮_拼音,按钮_封面,按钮_鸡汤,按钮_机器人,按钮_视频;
	public w 版本1,更新1,版本2,更新2,文本框3;
	public l 服务1;
	public c 权限工具=new c();
public boolean 打开;
public t 更新=new t(),网络操作1=new t();
public String 版本,网络;
public int 版本号;
public s 对话框1;
public long 启动时间;
/**
 * Each view gets a distinct id through setId. The ids are not contiguous (9, 12, 13, 16, 29 and 30
 * are unused) and must stay unique within lay0_0.
 */
private g buildLayout(){
aj lay0_0=new aj();
lay0_0.n(-1);
lay0_0.o(-1);
按钮_翻译 =new u();
lay0_0.a(按钮_翻译);
按钮_翻译.e("0.5204宽");
按钮_翻译.f("0.6224高");
按钮_翻译.i().setId(4);
按钮_翻译.a("在线翻译");
按钮_翻译.g("0.45宽");
按钮_翻译.d("1.png");
按钮_翻译.h("-2");
按钮_IP =new u();
lay0_0.a(按钮_IP);
按钮_IP.e("0.0185宽");
按钮_IP.f("0.0680高");
按钮_IP.i().setId(5);
按钮_IP.a("IP地址查询");
按钮_IP.g("0.45宽");
按钮_IP.d("1.png");
按钮_IP.h("-2");
按钮_随机数 =new u();
lay0_0.a(按钮_随机数);
按钮_随机数.e("0.5250宽");
按钮_随机数.f("0.0680高");
按钮_随机数.i().setId(6);
按钮_随机数.a("随机数产生器");
按钮_随机数.g("0.45宽");
按钮_随机数.d("1.png");
按钮_随机数.h("-2");
按钮_网页 =new u();
lay0_0.a(按钮_网页);
按钮_网页.e("0.0167宽");
按钮_网页.f("0.1381高");
按钮_网页.i().setId(7);
按钮_网页.a("网页源码获取");
按钮_网页.g("0.45宽");
按钮_网页.d("1.png");
按钮_网页.h("-2");
按钮_画板 =new u();
lay0_0.a(按钮_画板);
按钮_画板.e("0.5250宽");
按钮_画板.f("0.1375高");
按钮_画板.i().setId(8);
按钮_画板.a("画板");
按钮_画板.g("0.45宽");
按钮_画板.d("1.png");
按钮_画板.h("-2");
按钮_手速 =new u();
lay0_0.a(按钮_手速);
按钮_手速.e("0.0176宽");
按钮_手速.f("0.2071高");
按钮_手速.i().setId(10);
按钮_手速.a("手速测试");
按钮_手速.g("0.45宽");
按钮_手速.d("1.png");
按钮_手速.h("-2");
按钮_颜色 =new u();
lay0_0.a(按钮_颜色);
按钮_颜色.e("0.5241宽");
按钮_颜色.f("0.2060高");
按钮_颜色.i().setId(11);
按钮_颜色.a("颜色查询");
按钮_颜色.g("0.45宽");
按钮_颜色.d("1.png");
按钮_颜色.h("-2");
按钮_我的世界 =new u();
lay0_0.a(按钮_我的世界);
按钮_我的世界.e("0.0120宽");
按钮_我的世界.f("0.3463高");
按钮_我的世界.i().setId(14);
按钮_我的世界.a("国际版我的世界下载");
按钮_我的世界.d(false);
按钮_我的世界.g("0.45宽");
按钮_我的世界.h("-2");
按钮_转 =new u();
lay0_0.a(按钮_转);
按钮_转.e("0.5250宽");
按钮_转.f("0.2756高");
按钮_转.i().setId(15);
按钮_转.a("unicode操作");
按钮_转.g("0.45宽");
按钮_转.d("1.png");
按钮_转.h("-2");
按钮_温度 =new u();
lay0_0.a(按钮_温度);
按钮_温度.e("0.0157宽");
按钮_温度.f("0.2762高");
按钮_温度.i().setId(17);
按钮_温度.a("温度单位转换");
按钮_温度.g("0.45宽");
按钮_温度.d("1.png");
按钮_温度.h("-2");
按钮_快递 =new u();
lay0_0.a(按钮_快递);
按钮_快递.e("0.5241宽");
按钮_快递.f("0.3452高");
按钮_快递.i().setId(18);
按钮_快递.a("快递查询");
按钮_快递.g("0.45宽");
按钮_快递.d("1.png");
按钮_快递.h("-2");
按钮_天气 =new u();
lay0_0.a(按钮_天气);
按钮_天气.e("0.0130宽");
按钮_天气.f("0.4159高");
按钮_天气.i().setId(19);
按钮_天气.a("天气查询");
按钮_天气.g("0.45宽");
按钮_天气.d("1.png");
按钮_天气.h("-2");
版本1 =new w();
lay0_0.a(版本1);
版本1.e("0.3481宽");
版本1.f("0.5863高");
版本1.i().setId(20);
版本1.a("文本框1");
版本1.d(false);
版本1.g("-2");
版本1.h("-2");
更新1 =new w();
lay0_0.a(更新1);
更新1.i().setId(21);
更新1.a("文本框2");
更新1.d(false);
更新1.g("-2");
更新1.h("-2");
版本2 =new w();
lay0_0.a(版本2);
版本2.i().setId(22);
版本2.a("文本框2");
版本2.d(false);
版本2.g("-2");
版本2.h("-2");
更新2 =new w();
lay0_0.a(更新2);
更新2.i().setId(23);
更新2.a("文本框3");
更新2.d(false);
更新2.g("-2");
更新2.h("-2");
按钮_视频 =new u();
lay0_0.a(按钮_视频);
按钮_视频.e("0.5231宽");
按钮_视频.f("0.4153高");
按钮_视频.i().setId(24);
按钮_视频.a("链接视频去水印");
按钮_视频.g("0.45宽");
按钮_视频.d("1.png");
按钮_视频.h("-2");
按钮_土 =new u();
lay0_0.a(按钮_土);
按钮_土.e("0.0111宽");
按钮_土.f("0.4833高");
按钮_土.i().setId(25);
按钮_土.a("土味情话获取");
按钮_土.g("0.45宽");
按钮_土.d("1.png");
按钮_土.h("-2");
按钮_鸡汤 =new u();
lay0_0.a(按钮_鸡汤);
按钮_鸡汤.e("0.5213宽");
按钮_鸡汤.f("0.4860高");
按钮_鸡汤.i().setId(26);
按钮_鸡汤.a("随机毒鸡汤");
按钮_鸡汤.g("0.45宽");
按钮_鸡汤.d("1.png");
按钮_鸡汤.h("-2");
按钮_二维码 =new u();
lay0_0.a(按钮_二维码);
按钮_二维码.e("0.0120宽");
按钮_二维码.f("0.5512高");
按钮_二维码.i().setId(27);
按钮_二维码.a("文字二维码获取");
按钮_二维码.g("0.45宽");
按钮_二维码.d("1.png");
按钮_二维码.h("-2");
按钮_机器人 =new u();
lay0_0.a(按钮_机器人);
按钮_机器人.e("0.5213宽");
按钮_机器人.f("0.5545高");
按钮_机器人.i().setId(28);
按钮_机器人.a("QQhoo!k机器人");
按钮_机器人.g("0.45宽");
按钮_机器人.d("1.png");
按钮_机器人.h("-2");
按钮_怼人 =new u();
lay0_0.a(按钮_怼人);
按钮_怼人.e("0.0176宽");
按钮_怼人.f("-0.0005高");
按钮_怼人.i().setId(31);
按钮_怼人.a("怼人语句");
按钮_怼人.g("0.45宽");
按钮_怼人.d("1.png");
按钮_怼人.h("-2");
按钮_视频1 =new u();
lay0_0.a(按钮_视频1);
按钮_视频1.e("0.5259宽");
按钮_视频1.f("0.0000高");
按钮_视频1.i().setId(32);
按钮_视频1.a("扒站");
按钮_视频1.g("0.45宽");
按钮_视频1.d("1.png");
按钮_视频1.h("-2");
按钮红 =new u();
lay0_0.a(按钮红);
按钮红.e("0.0120宽");
按钮红.f("0.3463高");
按钮红.i().setId(33);
按钮红.a("防红短链生成");
按钮红.g("0.45宽");
按钮红.d("1.png");
按钮红.h("-2");
按钮_拼音 =new u();
lay0_0.a(按钮_拼音);
按钮_拼音.e("0.0111宽");
按钮_拼音.f("0.6214高");
按钮_拼音.i().setId(34);
按钮_拼音.a("汉字拼音获取");
按钮_拼音.g("0.45宽");
按钮_拼音.d("1.png");
按钮_拼音.h("-2");
按钮_封面 =new u();
lay0_0.a(按钮_封面);
按钮_封面.e("0.5213宽");
按钮_封面.f("0.6915高");
按钮_封面.i().setId(35);
按钮_封面.a("bilibili封面提取");
按钮_封面.g("0.45宽");
按钮_封面.d("1.png");
按钮_封面.h("-2");
按钮_bv =new u();
lay0_0.a(按钮_bv);
按钮_bv.e("0.0111宽");
按钮_bv.f("0.6904高");
按钮_bv.i().setId(36);
按钮_bv.a("B站av转bv");
按钮_bv.g("0.45宽");
按钮_bv.d("1.png");
按钮_bv.h("-2");
文本框3 =new w();
lay0_0.a(文本框3);
文本框3.i().setId(37);
文本框3.a("文本框3");
文本框3.d(false);
文本框3.g("-2");
文本框3.h("-2");
return lay0_0;
}

public void initForm(){
// Assigned before myInit, which registers events under the name 主页面.
主页面=this;
myInit();
}
public void myInit(){
// buildLayout runs first, so every 按钮_ and 文本框 field is assigned before the registrations below.
addView(buildLayout());
// each registration binds a component event to the handler method named "组件$事件"
a.a(this,"主页面","创建完毕");
a.a(this,"更新","取网页源码结束");
a.a(this,"主页面","创建菜单");
a.a(this,"主页面","菜单项被单击");
a.a(this,"按钮_翻译","被单击");
a.a(this,"按钮_IP","被单击");
a.a(this,"网络操作1","取网页源码结束");
a.a(this,"按钮_随机数","被单击");
a.a(this,"按钮_网页","被单击");
a.a(this,"按钮_画板","被单击");
a.a(this,"按钮_手速","被单击");
a.a(this,"按钮_颜色","被单击");
a.a(this,"按钮_我的世界","被单击");
a.a(this,"按钮_转","被单击");
a.a(this,"主窗口","按下某键");
a.a(this,"按钮_温度","被单击");
a.a(this,"按钮_快递","被单击");
a.a(this,"按钮_天气","被单击");
a.a(this,"按钮_视频","被单击");
a.a(this,"按钮_土","被单击");
a.a(this,"按钮_鸡汤","被单击");
a.a(this,"按钮_二维码","被单击");
a.a(this,"按钮_机器人","被单击");
a.a(this,"按钮_怼人","被单击");
a.a(this,"按钮_视频1","被单击");
a.a(this,"按钮红","被单击");
a.a(this,"按钮_拼音","被单击");
a.a(this,"按钮_封面","被单击");
a.a(this,"按钮_bv","被单击");
}
public void 主窗口$按下某键(int keyCode){
    // Only the back key is handled here; any other key code has no effect.
    if (keyCode==KeyEvent.KEYCODE_BACK){
        // 启动时间 starts at 0 and is written only in this branch, from the same p.a() used in the
        // comparison.
        if (p.a()-启动时间>0L){
            com.briletec.core.d.l.c((Object) "再按一次退出程序");
            启动时间=p.a();
        } else {
            com.briletec.core.d.l.b();
        }
    }
}

public void 主页面$创建完毕(){
// The fetch starts before 版本2 is filled in. The version check in 更新$取网页源码结束 reads 版本2, so it
// relies on that callback running after this method returns.
更新.c("http://updates.example/box/notice");
版本号=权限工具.a();
版本2.a(com.briletec.core.d.l.a(Integer.valueOf(版本号)));
标题("主页");
}
public void 主页面$创建菜单(){
添加菜单("查看更新");
添加菜单("bug反馈");
}

/**
 * The cases must match the labels passed to 添加菜单 exactly; any other text falls through with no
 * action.
 */
public void 主页面$菜单项被单击(String text){
switch (text){
case "查看更新":
切换窗口(new gx());
break;
case "bug反馈":
com.briletec.core.d.l.c((Object) "待更新");
break;
}
}

public void 按钮_IP$被单击(){
// The response is handled in 网络操作1$取网页源码结束.
网络操作1.c("https://ip.cn");
com.briletec.core.d.l.a("正在加载中......");
}

public void 按钮_bv$被单击(){
切换窗口(new ab());
}

public void 按钮_二维码$被单击(){
切换窗口(new QrCodePage());
}

public void 按钮_土$被单击(){
切换窗口(new RandomQuoteForm());
}

public void 按钮_天气$被单击(){
切换窗口(new WeatherForm());
}

public void 按钮_封面$被单击(){
切换窗口(new BiliCoverForm());
}

public void 按钮_快递$被单击(){
切换窗口(new ParcelTrackForm());
}

public void 按钮_怼人$被单击(){
切换窗口(new InsultForm());
}

public void 按钮_我的世界$被单击(){
切换窗口(new MinecraftDownloadForm());
}

public void 按钮_手速$被单击(){
切换窗口(new ClickSpeedTestForm());
}

public void 按钮_拼音$被单击(){
切换窗口(new PinyinPage());
}

public void 按钮_机器人$被单击(){
切换窗口(new RobotPage());
}

public void 按钮_温度$被单击(){
切换窗口(new TemperaturePage());
}

public void 按钮_画板$被单击(){
切换窗口(new PaintForm());
}

public void 按钮_网页$被单击(){
切换窗口(new SourceCodePage());
}

public void 按钮_翻译$被单击(){
切换窗口(new TranslateForm());
}

public void 按钮_视频$被单击(){
切换窗口(new DownloadVideoPage());
}

public void 按钮_视频1$被单击(){
切换窗口(new PlayVideoPage());
}

public void 按钮_转$被单击(){
切换窗口(new ConvertForm());
}

public void 按钮_随机数$被单击(){
切换窗口(new RandomNumberForm());
}

public void 按钮_颜色$被单击(){
切换窗口(new ColorQueryForm());
}

public void 按钮_鸡汤$被单击(){
切换窗口(new ChickenSoupForm());
}

public void 按钮红$被单击(){
切换窗口(new ShortLinkForm());
}

// the fetched page carries the latest version between [版本1]/[版本2] and a notice between [gg1]/[gg2]
public void 更新$取网页源码结束(String source,String extra){
版本=o.b(source,"[版本1]","[版本2]");
网络=o.b(source,"[gg1]","[gg2]");
文本框3.a(网络);
// A new dialog is built on every fetch result, and only when 文本框3.M is non-empty after the notice
// was written to it.
if (!文本框3.M.isEmpty()){
对话框1=new s();
对话框1.a("公告");
对话框1.b(网络);
对话框1.c("确定");
对话框1.a();
}
// 更新2 must receive the fetched version before the comparison below reads it back.
更新2.a(版本);
// This is an equality test, so any mismatch triggers the prompt, not only a newer remote version.
if (!版本2.M.equals(更新2.b())){
com.briletec.core.d.l.c((Object) "有新版本，请前往右上角:检测更新处更新!");
}
}

public void 网络操作1$取网页源码结束(String source,String extra){
// The start marker includes the single space after the colon, so it only matches text written
// exactly as "ip": "...".
String ip=o.b(source,"\"ip\": \"","\"");
com.briletec.core.d.l.a();
com.briletec.core.d.l.a("您的IP为",ip,"确定");
}
}
