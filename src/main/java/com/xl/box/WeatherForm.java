/*
 * Queries weather by city and lists one line per entry of the reply. 按钮_查询 clears 列表框1, sends the
 * URL-encoded city from 编辑框1 through 网络操作1 and shows a progress dialog. When the page source
 * arrives, the "data" value is parsed into js数组. For each element, the date, weather and
 * temperature are read and added as a line. The page title is set when the page is created.
 */
package com.xl.box;

import android.net.Uri;
import android.view.ViewGroup;
import com.briletec.core.android.Page;
import com.briletec.core.components.json.JsonArrayComponent;
import com.briletec.core.components.EditComponent;
import com.briletec.core.components.AbsoluteComponent;
import com.briletec.core.components.ListComponent;
import com.briletec.core.components.ViewComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.net.JsonUtils;
import com.briletec.core.net.AppUtils;
import com.briletec.core.net.WebClient;

public class WeatherForm extends Page{
	@Override
	public void initForm() {
		天气=this;
		myInit();
	}
	
	public WeatherForm 天气;
	public EditComponent 编辑框1;
	public ButtonComponent 按钮_查询;
	public ListComponent 列表框1;
	private ViewComponent buildView(){
		    AbsoluteComponent root=new AbsoluteComponent();
			root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		        编辑框1=new EditComponent();	
			    root.addChild(编辑框1);
				编辑框1.setXFromString("0.2426宽");
				编辑框1.setYFromString("0.0038高");
				编辑框1.createView().setId(1);
			    编辑框1.setWidthFromString("0.5宽");
				编辑框1.setHint("输入城市查询");
				编辑框1.setHeightFromString(ViewGroup.LayoutParams.WRAP_CONTENT+"");

				
				按钮_查询=new ButtonComponent();	
			    root.addChild(按钮_查询);
				按钮_查询.setXFromString("0.3435宽");
				按钮_查询.setYFromString("0.0690高");
				按钮_查询.createView().setId(2);
			    按钮_查询.setText("查询");
				按钮_查询.setWidthFromString("0.3宽");
				按钮_查询.setHeightFromString(ViewGroup.LayoutParams.WRAP_CONTENT+"");

				
				列表框1=new ListComponent();	
			    root.addChild(列表框1);
				列表框1.setXFromString("0.0009宽");
				列表框1.setYFromString("0.1845高");
				列表框1.createView().setId(3);
				列表框1.setWidthFromString(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				列表框1.setHeightFromString(ViewGroup.LayoutParams.WRAP_CONTENT+"");
				return root;
	}


	public void myInit() {
		addView(buildView());
		// 按组件名和事件名绑定到“组件名$事件名”方法
		com.briletec.core.reflect.EventDispatcher.register(this,"天气","创建完毕");
		com.briletec.core.reflect.EventDispatcher.register(this,"按钮_查询","被单击");
		com.briletec.core.reflect.EventDispatcher.register(this,"网络操作1","取网页源码结束");
	}
	
	public void 天气$创建完毕() {
		// 标题 is not defined in this class. It runs when the creation event registered in myInit
		// fires.
		标题("天气查询");

	}
	

	public void 按钮_查询$被单击() {
		// The list is cleared before the new request, so it shows only the results of the latest
		// query.
		列表框1.clearItems();
		// Uri.encode percent-encodes Chinese characters and spaces in the city name before it goes
		// into the query string.
		网络操作1.fetchSource("http://t1.huayi-w.cn/api.json?type=weather&city="+Uri.encode(编辑框1.text));
		AppUtils.showProgress("加载中......");
	}
	
	/**
	 * These fields are shared by all calls, so after a reply they hold the values of the last
	 * element processed.
	 */
	public JsonArrayComponent js数组 = new JsonArrayComponent();
	public String 日期;
	public String 温度1;
	public int 计次;
	public int length;
	public String 结果;
	public String 天气1;
	
	
	public void 网络操作1$取网页源码结束(String source, String cookies) {
		String data = JsonUtils.getJsonString(source, "data");
		js数组.parseJson(data);
		length = js数组.length();
		计次 = 0;
		// 计次 goes from 0 to length-1. With length 3, elements 0, 1 and 2 are read. With length 0
		// the body never runs and only the dialog is closed.
		while (计次 <= length - 1) {
			String item = js数组.getItem(计次);
			天气1 =  JsonUtils.getJsonString(item, "weather"); 
			日期 = JsonUtils.getJsonString(item, "date"); 
			温度1 =  JsonUtils.getJsonString(item, "temperature");
			// For date "周一", weather "晴" and temperature "20", the line is "日期:周一天气:晴    温度:20".
			// There is no separator before 天气.
			列表框1.addItem("日期:" + 日期 + "天气:" + 天气1 + "    温度:" + 温度1);
			计次++;
		}
		AppUtils.dismissProgress();
	}
	
	public WebClient 网络操作1 = new WebClient();
}
