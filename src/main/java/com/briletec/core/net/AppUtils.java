/*
 * Static helpers for UI and system actions, all run against S5dActivity.getInstance(): toasts,
 * DialogComponent alerts, one shared progress dialog, opening URLs, sharing text or an image,
 * ending the process, and converting values. The Object-taking helpers pass their arguments
 * through stringify before showing them.
 */
package com.briletec.core.net;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.briletec.core.android.S5dActivity;
import com.briletec.core.components.DialogComponent;
import com.briletec.core.error.CoreException;

import java.io.File;
import java.lang.reflect.Array;

public final class AppUtils {

    /**
     * Created on first use and reused by each later showProgress call; dismissProgress hides it
     * but keeps it for reuse.
     */
    private static ProgressDialog progressDialog;

    public static String toText(Object text) {
        return stringify(text);
    }

    public static void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private static void showToast(CharSequence message) {
        Toast.makeText(S5dActivity.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showAlert(Object title, Object text) {
        showConfirm(stringify(title), stringify(text));
    }

    public static void showDialog(Object title, Object text, Object button) {
        showDialogWithButton(stringify(title), stringify(text), stringify(button));
    }

    public static void showProgress(String text) {
        showProgressWithTitle("", text);
    }

    public static void showProgressWithTitle(String title, String text) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(S5dActivity.getInstance());
            progressDialog.setMessage(text);
        } else {
            progressDialog.setMessage(text);
        }


        // An empty title clears any title left by an earlier call, because the dialog is shared.
        if (!title.equals("")) {
            progressDialog.setTitle(title);
        } else {
            progressDialog.setTitle(null);
        }
        progressDialog.show();
    }

    private static void showDialogWithButton(String title, String text, String button) {
        new DialogComponent()
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton(button)
                .show();

    }


    public static int toInt(Object input) {
        try {
            // Numbers are truncated by intValue, so 3.9 gives 3. A String must parse as a decimal
            // integer or a CoreException is thrown. Any other type, including null, gives 0.
            if (input instanceof Number) {
                return ((Number) input).intValue();
            }
            if (input instanceof String) {
                return Integer.parseInt((String) input);
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            throw new CoreException("到整数( 错误，因为该值无法转换为整数");
        }
    }

    public static void exitApp() {
        // Ends the process at once; no activity lifecycle callbacks run first.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        S5dActivity.getInstance().startActivity(it);
    }

    public static void shareTextOrImage(String text, String imagePath) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);

        // An empty path shares plain text; otherwise the file is attached as a file Uri with an
        // image type.
        if ("".equals(imagePath)) {
            shareIntent.setType("text/plain");
        } else {
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
        }

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享到");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        // NEW_TASK lets the chooser start even when the context is not in a task stack.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        S5dActivity.getInstance().startActivity(Intent.createChooser(shareIntent, "分享到"));
    }

    public static void toast(Object message) {
        showToast(stringify(message));
    }

    public static void shareText(String text) {
        shareTextOrImage(text, "");
    }

    private static void showConfirm(String title, String text) {
        new DialogComponent()
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton("确定")
                .show();

    }


    private static String stringify(Object object) {
        String result = "";
        // The argument must be non-null, because equals is called on it. Booleans are matched
        // first, so Boolean.TRUE gives 真 and FALSE gives 假.
        if (object.equals(true))
            result = "真";
        else if (object.equals(false))
            result = "假";
        else if (object instanceof String)
            result = (String) object;
        else if (object instanceof Integer)
            result = String.valueOf(object);
        else if (object.getClass().isArray()) {
            // The text starts with the array's own toString, then one block per element. For
            // example, int[]{7, 8} appends "\n[0]:7\n\n[1]:8\n".
            StringBuilder sb = new StringBuilder();
            sb.append(object);
            // java.lang.reflect.Array reads primitive arrays as well as object arrays.
            for (int i = 0; i < Array.getLength(object); i++) {
                sb.append("\n[").append(i).append("]:").append(Array.get(object, i)).append("\n");
            }
            result = sb.toString();
        } else
            result = object.toString();
        return result;

    }


}
