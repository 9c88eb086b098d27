package com.xl.box;

import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;

import com.briletec.core.android.S5dActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

/**
 * The app's start (README): launches S5dActivity, waits for the splash to hand over to the main
 * page, prints its title and shown buttons, and saves the screen as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void splashHandsOverToMainPage() throws Exception {
        S5dActivity activity = Ui.start();
        System.out.println("title: " + activity.getTitle());
        StringBuilder labels = new StringBuilder();
        for (Button button : Ui.views(Button.class)) {
            labels.append(button.getText()).append('\n');
        }
        System.out.print(labels);
        assertFalse(Ui.views(Button.class).isEmpty());
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
