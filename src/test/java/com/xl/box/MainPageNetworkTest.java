/*
 * Checks the main page's network behaviour against the answers ServiceStub.publish sets: version,
 * update link and notice. Each test uses Ui to start the app, click or open the menu, and wait for
 * a toast, dialog or view text. After each test the published values are cleared so the next test
 * gets the default answers.
 */
package com.xl.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.ServiceStub;

/** The main page's own network jobs (issue 7): the start's version check, the IP dialog, the update page. */
@RunWith(RobolectricTestRunner.class)
public class MainPageNetworkTest {
    @After
    public void unpublish() {
        // Publishing nulls restores the default answers, so one test's values never reach the
        // next.
        ServiceStub.publish(null, null, null);
    }

    @Test
    public void startChecksVersionAndShowsNotice() {
        Ui.start();
        // 更新2 (id 23, hidden) receives the fetched version: the answer has been handled
        Ui.idleUntil(() -> "1".contentEquals(((TextView) Ui.activity.findViewById(23)).getText()));
        assertNull(Ui.toast());
        assertNull(Ui.dialog());

        ServiceStub.publish("2", null, "今晚十点维护");
        // The app is started again so the version check runs against the newly published version
        // "2" and the notice.
        Ui.start();
        Ui.idleUntil(() -> "今晚十点维护".equals(Ui.dialog()));
        assertEquals("公告", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        Ui.idleUntil(() -> "有新版本，请前往右上角:检测更新处更新!".equals(Ui.toast()));
    }

    @Test
    public void ipDialogShowsAddress() {
        Ui.start();
        Ui.click("IP地址查询");
        Ui.idleUntil(() -> "127.0.0.1".equals(Ui.dialog()));
    }

    @Test
    public void updatePageFromMenu() {
        Ui.start();
        Ui.menu("查看更新");
        Ui.idleUntil(() -> "当前版本是最新版哦".equals(Ui.toast()));
        Ui.click("前往更新");
        // The button's handler runs while the click is handled, so its toast can be read at once
        // without waiting.
        assertEquals("您已经是最新版本了，无需更新", Ui.toast());
        assertNull(Ui.started());

        // Going back before publishing means the next menu entry opens a new update page, which
        // fetches the new answers.
        Ui.back();
        ServiceStub.publish("2", "https://update.example/box/v2.apk", "修复若干问题");
        Ui.menu("查看更新");
        Ui.idleUntil(() -> "有新的版本，赶紧前往更新吧!".equals(Ui.toast()));
        Ui.find("修复若干问题");
        Ui.click("前往更新");
        Intent view = Ui.started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://update.example/box/v2.apk"), view.getData());
    }
}
