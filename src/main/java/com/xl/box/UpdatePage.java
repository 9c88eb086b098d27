/*
 * Shows an update notice page that compares the installed version with the one a remote text
 * reports. buildLayout places every component on an absolute layout, and myInit adds that layout
 * and binds events by name to the "field$event" methods here. When the page has been created,
 * gx$创建完毕 shows the progress circle, starts a fetch through 更新 and writes the local version code
 * into the hidden 版本1. The fetch result arrives in 更新$取网页源码结束, which fills 更新1, 文本框3 and 链接,
 * toasts the outcome and hides the progress circle. The button repeats the same text comparison
 * and opens 链接 when the two texts differ.
 */
package com.xl.box;

import android.view.ViewGroup;
import com.briletec.core.android.Page;
import com.briletec.core.reflect.EventDispatcher;
import com.briletec.core.components.AbsoluteComponent;
import com.briletec.core.components.ProgressComponent;
import com.briletec.core.components.permission.PermissionComponent;
import com.briletec.core.components.ViewComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.TextComponent;
import com.briletec.core.net.AppUtils;
import com.briletec.core.net.TextExtract;
import com.briletec.core.net.WebClient;

public class UpdatePage extends Page {
	/**
	 * Holds the page itself from initForm on, so the "gx" registration can route the page's own
	 * 创建完毕 event to gx$创建完毕.
	 */
	public UpdatePage gx;

	// ---- 组件声明 ----
	public TextComponent 版本1;
	public TextComponent 更新1;
	/**
	 * Used here only for getVersionCode, which gives the installed version number.
	 */
	public PermissionComponent 权限工具 = new PermissionComponent();
	public ButtonComponent 按钮_更新;
	public WebClient 更新 = new WebClient();
	public TextComponent 文本框2;
	public TextComponent 文本框3;
	public ProgressComponent 进度圈1;

	// ---- 变量 ----
	public int 版本号;
	public String 版本;
	public String 链接;
	public String 更新内容;

	// ---- 布局构建 ----
	private ViewComponent buildLayout()

	{

		// Positions use fractions of the screen, such as "0.4750宽" for width and "0.1316高" for
		// height; "-2" is ViewGroup.LayoutParams.WRAP_CONTENT.
		AbsoluteComponent root = new AbsoluteComponent();
		root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		版本1 = new TextComponent();
		root.addChild(版本1);
		版本1.setXFromString("0.4750宽");
		版本1.setYFromString("0.1316高");
		// createView builds the Android view so that setId can give it an id; the six components
		// get ids 1 to 6 in the order they are built.
		版本1.createView().setId(1);
		版本1.setText("文本框1");
		// Kept hidden because they hold version strings only for comparison.
		版本1.setVisible(false);
		版本1.setWidthFromString("-2");
		版本1.setHeightFromString("-2");

		更新1 = new TextComponent();
		root.addChild(更新1);
		更新1.setXFromString("0.4963宽");
		更新1.setYFromString("0.3236高");
		更新1.createView().setId(2);
		更新1.setText("文本框2");
		更新1.setVisible(false);
		更新1.setWidthFromString("-2");
		更新1.setHeightFromString("-2");

		按钮_更新 = new ButtonComponent();
		root.addChild(按钮_更新);
		按钮_更新.setXFromString("0.2000宽");
		按钮_更新.setYFromString("0.9088高");
		按钮_更新.createView().setId(3);
		按钮_更新.setText("前往更新");
		// With x at 0.2 of the width and a width of 0.6, the button leaves 0.2 on each side, which
		// centres it.
		按钮_更新.setWidthFromString("0.6宽");
		按钮_更新.setHeightFromString("-2");

		文本框2 = new TextComponent();
		root.addChild(文本框2);
		文本框2.setXFromString("0.3954宽");
		文本框2.setYFromString("0.0000高");
		文本框2.createView().setId(4);
		文本框2.setText("更新公告");
		文本框2.setTextSizeFromString("20");
		文本框2.setWidthFromString("-2");
		文本框2.setHeightFromString("-2");

		文本框3 = new TextComponent();
		root.addChild(文本框3);
		文本框3.setXFromString("0.0019宽");
		文本框3.setYFromString("0.0388高");
		文本框3.createView().setId(5);
		文本框3.setText("更新内容");
		// The notice area spans the full width and 0.8 of the height; the response handler
		// replaces its placeholder text.
		文本框3.setWidthFromString("1宽");
		文本框3.setHeightFromString("0.8高");

		进度圈1 = new ProgressComponent();
		root.addChild(进度圈1);
		进度圈1.setXFromString("0.3630宽");
		进度圈1.setYFromString("0.3851高");
		进度圈1.createView().setId(6);
		// Stays hidden until gx$创建完毕 shows it, and the response handler hides it again.
		进度圈1.setVisible(false);
		进度圈1.setWidthFromString("0.3宽");
		进度圈1.setHeightFromString("0.2高");

		return root;
	}

	// ---- 事件回调 ----
	public void gx$创建完毕() {
		AppUtils.toast("正在检测更新");
		进度圈1.setVisible(true);
		// The request is started before 版本号 is read and shown in 版本1.
		更新.fetchSource("https://update.example/box/version");
		// For example, if 版本1 reads "1" and the response carries [版本1]2[版本2], 更新1 gets "2" and
		// both comparisons choose the update branch.
		版本号 = 权限工具.getVersionCode();
		版本1.setText(AppUtils.toText(版本号));

	}

	@Override
	public void initForm() {
		// gx must hold this page by the time 创建完毕 fires, because dispatch matches the event source
		// against the field's current value.
		gx = this;
		myInit();
	}

	public void myInit() {
		// buildLayout creates 版本1, 按钮_更新 and the other components that the handlers use.
		addView(buildLayout());
		// 事件按名称绑定到 "组件名$事件名" 方法
		EventDispatcher.register(this, "gx", "创建完毕");
		// This event passes the fetched text and the cookies to 更新$取网页源码结束.
		EventDispatcher.register(this, "更新", "取网页源码结束");

		EventDispatcher.register(this, "按钮_更新", "被单击");

	}

	public void 按钮_更新$被单击() {
		// Plain string equality, so "2" and "2.0" count as different. Any mismatch, including an
		// older remote version, leads to the update link.
		if (版本1.text.equals(更新1.getText())) {
			AppUtils.toast("您已经是最新版本了，无需更新");

		} else {
			// 链接 is set only by the update response handler.
			AppUtils.openUrl(链接);
		}

	}

	public void 更新$取网页源码结束(String source, String cookies) {
		// The response must wrap each value in marker pairs, such as [版本1]…[版本2], [链接1]…[链接2] and
		// [公告1]…[公告2].
		版本 = TextExtract.findFirstBetween(source, "[版本1]", "[版本2]");
		链接 = TextExtract.findFirstBetween(source, "[链接1]", "[链接2]");
		更新内容 = TextExtract.findFirstBetween(source, "[公告1]", "[公告2]");
		更新1.setText(版本);
		文本框3.setText(AppUtils.toText(更新内容));

		// This is the same comparison the button makes, so the toast shown here predicts what a
		// click will do.
		if (版本1.text.equals(更新1.getText())) {
			AppUtils.toast("当前版本是最新版哦");
		} else {
			AppUtils.toast("有新的版本，赶紧前往更新吧!");
		}
		// Pairs with setVisible(true) before the request, so this runs once the response has been handled.
		进度圈1.setVisible(false);

	}

}
