/*
 * Builds the app's home screen: a full-screen absolute layout with two columns of buttons and some
 * hidden text holders. It then binds component events to handler methods named component$event.
 * When creation finishes, it starts fetching a remote notice page and reads the installed version
 * code. The fetch result shows any notice in a dialog and compares the fetched version text with
 * the installed one. Most buttons open another page through 切换窗口, while the IP button fetches a
 * page and shows the address it extracts. The back key needs two presses within 2000 ms to exit,
 * and the menu offers two items handled by matching their text.
 */
package com.xl.box;

import android.view.KeyEvent;
import android.view.ViewGroup;
import com.briletec.core.android.Page;
import com.briletec.core.reflect.EventDispatcher;
import com.briletec.core.components.AbsoluteComponent;
import com.briletec.core.components.permission.PermissionComponent;
import com.briletec.core.components.ViewComponent;
import com.briletec.core.components.ServiceComponent;
import com.briletec.core.components.DialogComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.TextComponent;
import com.briletec.core.net.TextExtract;
import com.briletec.core.net.TimeUtil;
import com.briletec.core.net.WebClient;

public class MainPage extends Page {
	public MainPage 主页面;
	public ButtonComponent 按钮_翻译,按钮_IP,按钮_怼人,按钮_随机数,按钮_网页,按钮_画板,按钮_颜色,按钮_bv,按钮_手速,按钮_我的世界,按钮_转,按钮_温度,按钮_快递,按钮_天气,按钮_视频1,按钮红,按钮_二维码,按钮_土,按钮_拼音,按钮_封面,按钮_鸡汤,按钮_机器人,按钮_视频;
	public TextComponent 版本1,更新1,版本2,更新2,文本框3;
	public ServiceComponent 服务1;
	public PermissionComponent 权限工具=new PermissionComponent();
public boolean 打开;
public WebClient 更新=new WebClient(),网络操作1=new WebClient();
public String 版本,公告;
public int 版本号;
public DialogComponent 对话框1;
public long 上次返回时间;
/**
 * Each view gets a distinct id through setId. The ids are not contiguous (9, 12, 13, 16, 29 and 30
 * are unused) and must stay unique within root.
 */
private ViewComponent buildLayout(){
// Positions and sizes are strings holding a fraction tagged 宽 (width) or 高 (height). Buttons sit
// in two columns, with x near 0.01 or near 0.52, and each is 0.45宽 wide. A right-column button at
// 0.5204 therefore ends near 0.97 of the width, which keeps it on screen.
AbsoluteComponent root=new AbsoluteComponent();
root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
按钮_翻译 =new ButtonComponent();
root.addChild(按钮_翻译);
按钮_翻译.setXFromString("0.5204宽");
按钮_翻译.setYFromString("0.6224高");
按钮_翻译.createView().setId(4);
按钮_翻译.setText("在线翻译");
按钮_翻译.setWidthFromString("0.45宽");
按钮_翻译.setBackgroundSource("1.png");
// -2 is the numeric value of ViewGroup.LayoutParams.WRAP_CONTENT, and every height in this layout
// uses it.
按钮_翻译.setHeightFromString("-2");
按钮_IP =new ButtonComponent();
root.addChild(按钮_IP);
按钮_IP.setXFromString("0.0185宽");
按钮_IP.setYFromString("0.0680高");
按钮_IP.createView().setId(5);
按钮_IP.setText("IP地址查询");
按钮_IP.setWidthFromString("0.45宽");
按钮_IP.setBackgroundSource("1.png");
按钮_IP.setHeightFromString("-2");
按钮_随机数 =new ButtonComponent();
root.addChild(按钮_随机数);
按钮_随机数.setXFromString("0.5250宽");
按钮_随机数.setYFromString("0.0680高");
按钮_随机数.createView().setId(6);
按钮_随机数.setText("随机数产生器");
按钮_随机数.setWidthFromString("0.45宽");
按钮_随机数.setBackgroundSource("1.png");
按钮_随机数.setHeightFromString("-2");
按钮_网页 =new ButtonComponent();
root.addChild(按钮_网页);
按钮_网页.setXFromString("0.0167宽");
按钮_网页.setYFromString("0.1381高");
按钮_网页.createView().setId(7);
按钮_网页.setText("网页源码获取");
按钮_网页.setWidthFromString("0.45宽");
按钮_网页.setBackgroundSource("1.png");
按钮_网页.setHeightFromString("-2");
按钮_画板 =new ButtonComponent();
root.addChild(按钮_画板);
按钮_画板.setXFromString("0.5250宽");
按钮_画板.setYFromString("0.1375高");
按钮_画板.createView().setId(8);
按钮_画板.setText("画板");
按钮_画板.setWidthFromString("0.45宽");
按钮_画板.setBackgroundSource("1.png");
按钮_画板.setHeightFromString("-2");
按钮_手速 =new ButtonComponent();
root.addChild(按钮_手速);
按钮_手速.setXFromString("0.0176宽");
按钮_手速.setYFromString("0.2071高");
按钮_手速.createView().setId(10);
按钮_手速.setText("手速测试");
按钮_手速.setWidthFromString("0.45宽");
按钮_手速.setBackgroundSource("1.png");
按钮_手速.setHeightFromString("-2");
按钮_颜色 =new ButtonComponent();
root.addChild(按钮_颜色);
按钮_颜色.setXFromString("0.5241宽");
按钮_颜色.setYFromString("0.2060高");
按钮_颜色.createView().setId(11);
按钮_颜色.setText("颜色查询");
按钮_颜色.setWidthFromString("0.45宽");
按钮_颜色.setBackgroundSource("1.png");
按钮_颜色.setHeightFromString("-2");
按钮_我的世界 =new ButtonComponent();
root.addChild(按钮_我的世界);
按钮_我的世界.setXFromString("0.0120宽");
按钮_我的世界.setYFromString("0.3463高");
按钮_我的世界.createView().setId(14);
按钮_我的世界.setText("国际版我的世界下载");
// This button is hidden from the start. 按钮红 further down is placed at the same x and y (0.0120宽,
// 0.3463高), so 按钮红 is what shows in this slot.
按钮_我的世界.setVisible(false);
按钮_我的世界.setWidthFromString("0.45宽");
按钮_我的世界.setHeightFromString("-2");
按钮_转 =new ButtonComponent();
root.addChild(按钮_转);
按钮_转.setXFromString("0.5250宽");
按钮_转.setYFromString("0.2756高");
按钮_转.createView().setId(15);
按钮_转.setText("unicode操作");
按钮_转.setWidthFromString("0.45宽");
按钮_转.setBackgroundSource("1.png");
按钮_转.setHeightFromString("-2");
按钮_温度 =new ButtonComponent();
root.addChild(按钮_温度);
按钮_温度.setXFromString("0.0157宽");
按钮_温度.setYFromString("0.2762高");
按钮_温度.createView().setId(17);
按钮_温度.setText("温度单位转换");
按钮_温度.setWidthFromString("0.45宽");
按钮_温度.setBackgroundSource("1.png");
按钮_温度.setHeightFromString("-2");
按钮_快递 =new ButtonComponent();
root.addChild(按钮_快递);
按钮_快递.setXFromString("0.5241宽");
按钮_快递.setYFromString("0.3452高");
按钮_快递.createView().setId(18);
按钮_快递.setText("快递查询");
按钮_快递.setWidthFromString("0.45宽");
按钮_快递.setBackgroundSource("1.png");
按钮_快递.setHeightFromString("-2");
按钮_天气 =new ButtonComponent();
root.addChild(按钮_天气);
按钮_天气.setXFromString("0.0130宽");
按钮_天气.setYFromString("0.4159高");
按钮_天气.createView().setId(19);
按钮_天气.setText("天气查询");
按钮_天气.setWidthFromString("0.45宽");
按钮_天气.setBackgroundSource("1.png");
按钮_天气.setHeightFromString("-2");
// None of the five text components from here on is ever made visible. 版本2, 更新2 and 文本框3 act as
// value holders for the update check in 更新$取网页源码结束.
版本1 =new TextComponent();
root.addChild(版本1);
版本1.setXFromString("0.3481宽");
版本1.setYFromString("0.5863高");
版本1.createView().setId(20);
版本1.setText("文本框1");
版本1.setVisible(false);
版本1.setWidthFromString("-2");
版本1.setHeightFromString("-2");
更新1 =new TextComponent();
root.addChild(更新1);
// No x or y is set for this text component or for the later hidden ones; only 版本1 gets a position.
更新1.createView().setId(21);
更新1.setText("文本框2");
更新1.setVisible(false);
更新1.setWidthFromString("-2");
更新1.setHeightFromString("-2");
版本2 =new TextComponent();
root.addChild(版本2);
版本2.createView().setId(22);
版本2.setText("文本框2");
版本2.setVisible(false);
版本2.setWidthFromString("-2");
版本2.setHeightFromString("-2");
更新2 =new TextComponent();
root.addChild(更新2);
更新2.createView().setId(23);
更新2.setText("文本框3");
更新2.setVisible(false);
更新2.setWidthFromString("-2");
更新2.setHeightFromString("-2");
按钮_视频 =new ButtonComponent();
root.addChild(按钮_视频);
按钮_视频.setXFromString("0.5231宽");
按钮_视频.setYFromString("0.4153高");
按钮_视频.createView().setId(24);
按钮_视频.setText("链接视频去水印");
按钮_视频.setWidthFromString("0.45宽");
按钮_视频.setBackgroundSource("1.png");
按钮_视频.setHeightFromString("-2");
按钮_土 =new ButtonComponent();
root.addChild(按钮_土);
按钮_土.setXFromString("0.0111宽");
按钮_土.setYFromString("0.4833高");
按钮_土.createView().setId(25);
按钮_土.setText("土味情话获取");
按钮_土.setWidthFromString("0.45宽");
按钮_土.setBackgroundSource("1.png");
按钮_土.setHeightFromString("-2");
按钮_鸡汤 =new ButtonComponent();
root.addChild(按钮_鸡汤);
按钮_鸡汤.setXFromString("0.5213宽");
按钮_鸡汤.setYFromString("0.4860高");
按钮_鸡汤.createView().setId(26);
按钮_鸡汤.setText("随机毒鸡汤");
按钮_鸡汤.setWidthFromString("0.45宽");
按钮_鸡汤.setBackgroundSource("1.png");
按钮_鸡汤.setHeightFromString("-2");
按钮_二维码 =new ButtonComponent();
root.addChild(按钮_二维码);
按钮_二维码.setXFromString("0.0120宽");
按钮_二维码.setYFromString("0.5512高");
按钮_二维码.createView().setId(27);
按钮_二维码.setText("文字二维码获取");
按钮_二维码.setWidthFromString("0.45宽");
按钮_二维码.setBackgroundSource("1.png");
按钮_二维码.setHeightFromString("-2");
按钮_机器人 =new ButtonComponent();
root.addChild(按钮_机器人);
按钮_机器人.setXFromString("0.5213宽");
按钮_机器人.setYFromString("0.5545高");
按钮_机器人.createView().setId(28);
按钮_机器人.setText("QQhoo!k机器人");
按钮_机器人.setWidthFromString("0.45宽");
按钮_机器人.setBackgroundSource("1.png");
按钮_机器人.setHeightFromString("-2");
按钮_怼人 =new ButtonComponent();
root.addChild(按钮_怼人);
按钮_怼人.setXFromString("0.0176宽");
// 按钮_怼人 at -0.0005高 and 按钮_视频1 at 0.0000高 form the top row. It sits above the row at 0.0680高, and
// rows are spaced roughly 0.07 of the height apart.
按钮_怼人.setYFromString("-0.0005高");
按钮_怼人.createView().setId(31);
按钮_怼人.setText("怼人语句");
按钮_怼人.setWidthFromString("0.45宽");
按钮_怼人.setBackgroundSource("1.png");
按钮_怼人.setHeightFromString("-2");
按钮_视频1 =new ButtonComponent();
root.addChild(按钮_视频1);
按钮_视频1.setXFromString("0.5259宽");
按钮_视频1.setYFromString("0.0000高");
按钮_视频1.createView().setId(32);
按钮_视频1.setText("扒站");
按钮_视频1.setWidthFromString("0.45宽");
按钮_视频1.setBackgroundSource("1.png");
按钮_视频1.setHeightFromString("-2");
按钮红 =new ButtonComponent();
root.addChild(按钮红);
按钮红.setXFromString("0.0120宽");
按钮红.setYFromString("0.3463高");
按钮红.createView().setId(33);
按钮红.setText("防红短链生成");
按钮红.setWidthFromString("0.45宽");
按钮红.setBackgroundSource("1.png");
按钮红.setHeightFromString("-2");
按钮_拼音 =new ButtonComponent();
root.addChild(按钮_拼音);
按钮_拼音.setXFromString("0.0111宽");
按钮_拼音.setYFromString("0.6214高");
按钮_拼音.createView().setId(34);
按钮_拼音.setText("汉字拼音获取");
按钮_拼音.setWidthFromString("0.45宽");
按钮_拼音.setBackgroundSource("1.png");
按钮_拼音.setHeightFromString("-2");
按钮_封面 =new ButtonComponent();
root.addChild(按钮_封面);
按钮_封面.setXFromString("0.5213宽");
按钮_封面.setYFromString("0.6915高");
按钮_封面.createView().setId(35);
按钮_封面.setText("bilibili封面提取");
按钮_封面.setWidthFromString("0.45宽");
按钮_封面.setBackgroundSource("1.png");
按钮_封面.setHeightFromString("-2");
按钮_bv =new ButtonComponent();
root.addChild(按钮_bv);
按钮_bv.setXFromString("0.0111宽");
按钮_bv.setYFromString("0.6904高");
按钮_bv.createView().setId(36);
按钮_bv.setText("B站av转bv");
按钮_bv.setWidthFromString("0.45宽");
按钮_bv.setBackgroundSource("1.png");
按钮_bv.setHeightFromString("-2");
文本框3 =new TextComponent();
root.addChild(文本框3);
文本框3.createView().setId(37);
文本框3.setText("文本框3");
文本框3.setVisible(false);
文本框3.setWidthFromString("-2");
文本框3.setHeightFromString("-2");
return root;
}

public void initForm(){
// 主页面 is assigned before myInit runs, so the field already refers to this page when the
// registrations name "主页面".
主页面=this;
myInit();
}
public void myInit(){
// The layout is built and added first, so every button field named in the registrations below
// already holds its component.
addView(buildLayout());
// each registration binds a component event to the handler method named "组件$事件"
EventDispatcher.register(this,"主页面","创建完毕");
EventDispatcher.register(this,"更新","取网页源码结束");
EventDispatcher.register(this,"主页面","创建菜单");
EventDispatcher.register(this,"主页面","菜单项被单击");
EventDispatcher.register(this,"按钮_翻译","被单击");
EventDispatcher.register(this,"按钮_IP","被单击");
EventDispatcher.register(this,"网络操作1","取网页源码结束");
EventDispatcher.register(this,"按钮_随机数","被单击");
EventDispatcher.register(this,"按钮_网页","被单击");
EventDispatcher.register(this,"按钮_画板","被单击");
EventDispatcher.register(this,"按钮_手速","被单击");
EventDispatcher.register(this,"按钮_颜色","被单击");
EventDispatcher.register(this,"按钮_我的世界","被单击");
EventDispatcher.register(this,"按钮_转","被单击");
EventDispatcher.register(this,"主页面","按下某键");
EventDispatcher.register(this,"按钮_温度","被单击");
EventDispatcher.register(this,"按钮_快递","被单击");
EventDispatcher.register(this,"按钮_天气","被单击");
EventDispatcher.register(this,"按钮_视频","被单击");
EventDispatcher.register(this,"按钮_土","被单击");
EventDispatcher.register(this,"按钮_鸡汤","被单击");
EventDispatcher.register(this,"按钮_二维码","被单击");
EventDispatcher.register(this,"按钮_机器人","被单击");
EventDispatcher.register(this,"按钮_怼人","被单击");
EventDispatcher.register(this,"按钮_视频1","被单击");
EventDispatcher.register(this,"按钮红","被单击");
EventDispatcher.register(this,"按钮_拼音","被单击");
EventDispatcher.register(this,"按钮_封面","被单击");
EventDispatcher.register(this,"按钮_bv","被单击");
}
public void 主页面$按下某键(int keyCode){
    // Other key codes fall through untouched. Example: a first press at time t toasts and sets
    // 上次返回时间 to t. A press at t+1500 gives 1500, which is not over 2000, so the app exits. A press
    // at t+2500 toasts again and restarts the window.
    if (keyCode==KeyEvent.KEYCODE_BACK){
        // 上次返回时间 starts at 0 and is written only in this branch, so the first press toasts and a
        // second press within 2000 ms of that toast exits.
        if (TimeUtil.getCurrentMillis()-上次返回时间>2000L){
            com.briletec.core.net.AppUtils.toast("再按一次退出程序");
            上次返回时间=TimeUtil.getCurrentMillis();
        } else {
            com.briletec.core.net.AppUtils.exitApp();
        }
    }
}

public void 主页面$创建完毕(){
// This call only starts the notice fetch; its result arrives in 更新$取网页源码结束.
更新.fetchSource("http://updates.example/box/notice");
版本号=权限工具.getVersionCode();
// 版本2 gets the installed version code as text. The fetch handler later compares this text against
// the fetched version, so it must already be set when that result is handled.
版本2.setText(com.briletec.core.net.AppUtils.toText(版本号));
标题("主页");
}
public void 主页面$创建菜单(){
// These item texts must match the case labels in 主页面$菜单项被单击 exactly, because that handler
// dispatches on the clicked text.
添加菜单("查看更新");
添加菜单("bug反馈");
}

public void 主页面$菜单项被单击(String text){
// Text that matches neither label does nothing.
switch (text){
case "查看更新":
切换窗口(new UpdatePage());
break;
case "bug反馈":
com.briletec.core.net.AppUtils.toast("待更新");
break;
}
}

public void 按钮_IP$被单击(){
// The progress shown next is dismissed in 网络操作1$取网页源码结束 once this fetch's result is handled.
网络操作1.fetchSource("https://ip.cn");
com.briletec.core.net.AppUtils.showProgress("正在加载中......");
}

public void 按钮_bv$被单击(){
// Like every click handler below, this one only opens a new page via 切换窗口. 按钮_IP is the one button
// whose work stays on this page.
切换窗口(new AvToBvPage());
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
public void 更新$取网页源码结束(String source,String cookies){
// Both values are cut from the same source by marker pairs. The notice is routed through 文本框3 so
// the emptiness test below reads that component's text.
版本=TextExtract.findFirstBetween(source,"[版本1]","[版本2]");
公告=TextExtract.findFirstBetween(source,"[gg1]","[gg2]");
文本框3.setText(公告);
// A new dialog is built on every fetch result, and only when 文本框3.text is non-empty after the notice
// was written to it.
if (!文本框3.text.isEmpty()){
对话框1=new DialogComponent();
对话框1.setTitle("公告");
对话框1.setMessage(公告);
对话框1.setPositiveButton("确定");
对话框1.show();
}
// Worked case: with installed version code 3, 版本2 holds "3", and a fetched "[版本1]4[版本2]" puts "4"
// in 更新2. The texts differ, so the toast appears. The test is plain string inequality, so any text
// other than "3", including a lower number, also triggers it.
更新2.setText(版本);
if (!版本2.text.equals(更新2.getText())){
com.briletec.core.net.AppUtils.toast("有新版本，请前往右上角:检测更新处更新!");
}
}

public void 网络操作1$取网页源码结束(String source,String cookies){
// The address is taken from after the marker "ip": " (with exactly one space after the colon) up
// to the next quote, so it relies on the fetched page using that spacing.
String ip=TextExtract.findFirstBetween(source,"\"ip\": \"","\"");
// Closes the progress opened by 按钮_IP$被单击 before the result dialog is shown.
com.briletec.core.net.AppUtils.dismissProgress();
com.briletec.core.net.AppUtils.showDialog("您的IP为",ip,"确定");
}
}
