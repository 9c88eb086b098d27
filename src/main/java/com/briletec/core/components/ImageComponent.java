/*
 * Shows an image in an ImageView, choosing the loader from the source text: an app resource, a web
 * address, a local file or an asset. The branch order matches ViewComponent.setBackgroundSource,
 * but the result becomes the image rather than the background. A web image arrives later through
 * ImageDownloadCallback, which decodes the saved file.
 */
package com.briletec.core.components;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.briletec.core.android.S5dActivity;
import com.briletec.core.net.HttpClient;

import java.io.File;
import java.io.InputStream;

public class ImageComponent extends ViewComponent {
    /**
     * Maps indexes 0–6 to ImageView.ScaleType values and is filled once by the static block below;
     * SparseArray.get returns null for any other index.
     */
    private static SparseArray scaleTypes = new SparseArray();
    public String source = "";
    public boolean enabledFlag = true;
    public int scaleTypeIndex = 0;
    public int imageAlpha = 255;
    public int tintColor = 0;

    static {
        scaleTypes.put(0, ImageView.ScaleType.CENTER);
        scaleTypes.put(1, ImageView.ScaleType.CENTER_CROP);
        scaleTypes.put(2, ImageView.ScaleType.CENTER_INSIDE);
        scaleTypes.put(3, ImageView.ScaleType.FIT_CENTER);
        scaleTypes.put(4, ImageView.ScaleType.FIT_END);
        scaleTypes.put(5, ImageView.ScaleType.FIT_XY);
        scaleTypes.put(6, ImageView.ScaleType.MATRIX);
    }

    @Override
    protected View newView() {
        return new ImageView(S5dActivity.getInstance());
    }

    public void setImageSource(String imageName) {
        // Recorded before loading, so source holds the new text even if loading fails.
        this.source = imageName;
        // Same order as setBackgroundSource: "R.<type>.<name>" needs three dot-separated parts.
        if (source.startsWith("R.")) {
            String[] parts = source.split("\\.");
            // getIdentifier returns 0 when the app's package has no resource of that type and
            // name.
            int resId = S5dActivity.getInstance().getResources().getIdentifier(parts[2], parts[1], S5dActivity.getInstance().getPackageName());
            ((ImageView) createView()).setImageResource(resId);
        } else if (source.startsWith("http")) {
            // The file is named by the current time in milliseconds, and "http" also matches
            // "https"; the image appears only if ImageDownloadCallback.onSuccess runs.
            String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android" + File.separator + System.currentTimeMillis() + ".png";
            HttpClient.download(source, savePath, new ImageDownloadCallback(this, savePath));
        } else if (source.startsWith("/")) {
            ((ImageView) createView()).setImageBitmap(BitmapFactory.decodeFile(source));
        } else {
            // Any other text is an asset path; an exception from open is printed and swallowed,
            // and the current image stays as it was.
            try {
                // 打开指定资源对应的输入流
                InputStream is = S5dActivity.getInstance().getAssets().open(source);
                // 根据输入流创建一个Drawable对象
                Drawable drawable = Drawable.createFromStream(is, source);
                // 将图片显示到ImageView中
                ((ImageView) createView()).setImageDrawable(drawable);
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
