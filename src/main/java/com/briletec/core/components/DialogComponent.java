/*
 * Builds an AlertDialog step by step. The setters record the title, message and positive button on
 * one builder and return this for chaining. show then creates a fresh dialog from that builder and
 * displays it.
 */
package com.briletec.core.components;

import android.app.AlertDialog;

import com.briletec.core.android.S5dActivity;

public class DialogComponent extends BaseComponent {
    private static int instanceCount = 0;
    private static String defaultTitle = "";
    private static String defaultMessage = "";
    private static String defaultButtonText = "";
    private static Integer[] items = null;
    private AlertDialog dialog;
    /**
     * Created along with the component on the S5dActivity instance; setters called after show
     * affect only dialogs from later show calls.
     */
    private AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(S5dActivity.getInstance());

    public DialogComponent setTitle(String title) {
        dialogBuilder.setTitle(title);
        return this;
    }

    public void show() {
        dialog = dialogBuilder.create();
        dialog.show();
    }

    public DialogComponent setMessage(String msg) {
        dialogBuilder.setMessage(msg);
        return this;
    }

    public DialogComponent setPositiveButton(String text) {
        dialogBuilder.setPositiveButton(text, new DialogClickListener(this));
        return this;
    }
}
