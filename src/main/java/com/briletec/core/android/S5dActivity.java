package com.briletec.core.android;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import com.briletec.core.reflect.EventDispatcher;
import com.xl.box.SplashPage;

import java.util.ArrayList;
import java.util.List;

/**
 * The one activity: it holds the open pages in order and shows the top one, and turns the action
 * bar's menu and key presses into the top page's events.
 */
public class S5dActivity extends Activity {
    private static S5dActivity instance;
    private final List<Page> pages = new ArrayList<>();
    private final List<PermissionResultListener> permissionListeners = new ArrayList<>();
    // The menu being built, set only during onCreateOptionsMenu.
    private Menu menu;

    public static S5dActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // Some pages fetch on the main thread (WebClient.getSource).
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
        openPage(new SplashPage());
    }

    void openPage(Page page) {
        page.initForm();
        pages.add(page);
        showTop();
        EventDispatcher.dispatch(page, "创建完毕");
    }

    void closePage(Page page) {
        pages.remove(page);
        if (pages.isEmpty()) {
            finish();
        } else {
            showTop();
        }
    }

    /**
     * Title and title bar follow the page shown; a change on another page waits until it shows.
     */
    void pageChanged(Page page) {
        if (!pages.isEmpty() && top() == page) {
            setTitle(page.title);
            ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                if (page.titleBarHidden) {
                    actionBar.hide();
                } else {
                    actionBar.show();
                }
            }
        }
    }

    void addMenuItem(String text) {
        if (menu != null) {
            menu.add(text);
        }
    }

    private Page top() {
        return pages.get(pages.size() - 1);
    }

    private void showTop() {
        Page page = top();
        setContentView(page.取布局().createView());
        pageChanged(page);
        invalidateOptionsMenu();
    }

    public void addPermissionResultListener(PermissionResultListener listener) {
        permissionListeners.add(listener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (pages.isEmpty()) {
            return false;
        }
        this.menu = menu;
        EventDispatcher.dispatch(top(), "创建菜单");
        this.menu = null;
        return menu.size() > 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        EventDispatcher.dispatch(top(), "菜单项被单击", item.getTitle().toString());
        return true;
    }

    /**
     * Raises 按下某键 on the top page; back closes the top page unless the page handles keys.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!pages.isEmpty()) {
            if (EventDispatcher.dispatch(top(), "按下某键", keyCode)) {
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                top().结束窗口();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (PermissionResultListener listener : permissionListeners) {
            listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
