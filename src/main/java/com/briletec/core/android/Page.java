package com.briletec.core.android;

import com.briletec.core.components.ComponentContainer;
import com.briletec.core.components.ViewComponent;

/**
 * 窗口: one page of the app. Each form builds and binds itself in initForm; S5dActivity shows the
 * top page's layout.
 */
public class Page {
    private ViewComponent layout;
    private ComponentContainer container = new ComponentContainer();
    String title = "";
    boolean titleBarHidden = false;

    /**
     * Builds the page. Forms override it; it runs before the page is shown.
     */
    public void initForm() {
    }

    /**
     * 设置布局: the page's root component.
     */
    public void addView(ViewComponent view) {
        layout = view;
    }

    public ViewComponent 取布局() {
        return layout;
    }

    public ComponentContainer 取组件容器() {
        return container;
    }

    public void 标题(String title) {
        this.title = title;
        S5dActivity.getInstance().pageChanged(this);
    }

    /**
     * Adds a menu item; only while the menu is built (创建菜单).
     */
    public void 添加菜单(String text) {
        S5dActivity.getInstance().addMenuItem(text);
    }

    /**
     * Opens page on top of the others: initForm, show it, then its 创建完毕 event.
     */
    public void 切换窗口(Page page) {
        S5dActivity.getInstance().openPage(page);
    }

    /**
     * Closes this page; the page below shows again, and with none left the activity finishes.
     */
    public void 结束窗口() {
        S5dActivity.getInstance().closePage(this);
    }

    public void 隐藏标题栏() {
        titleBarHidden = true;
        S5dActivity.getInstance().pageChanged(this);
    }
}
