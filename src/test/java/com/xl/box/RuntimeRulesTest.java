package com.xl.box;

import static org.junit.Assert.*;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.widget.AbsoluteLayout;

import com.briletec.core.components.AbsoluteComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.reflect.EventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rules the pages rest on: event binding by name, and the components' length syntax. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeRulesTest {
    public static class Form {
        public Object 源;
        public Object got;

        public void 源$试(Object arg) {
            got = arg;
        }
    }

    @Test
    public void dispatchMatchesTheFieldsCurrentValue() {
        Form form = new Form();
        Object before = new Object(), after = new Object();
        form.源 = before;
        EventDispatcher.register(form, "源", "试");
        form.源 = after;
        assertFalse(EventDispatcher.dispatch(before, "试", "旧"));
        assertNull(form.got);
        assertTrue(EventDispatcher.dispatch(after, "试", "新"));
        assertEquals("新", form.got);
    }

    /** Applies x, y, width, height to a child of an absolute layout; returns its params. */
    static int[] place(String x, String y, String width, String height) {
        AbsoluteComponent parent = new AbsoluteComponent();
        ButtonComponent child = new ButtonComponent();
        parent.addChild(child);
        child.onNameChanged(x);
        child.onValueChanged(y);
        child.onTitleChanged(width);
        child.onTextChanged(height);
        AbsoluteLayout.LayoutParams p = (AbsoluteLayout.LayoutParams) child.createView().getLayoutParams();
        return new int[] {p.x, p.y, p.width, p.height};
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void lengthsInScreenFractionsDpAndPixels() {
        Ui.start();
        DisplayMetrics m = Ui.activity.getResources().getDisplayMetrics();
        Resources r = Resources.getSystem();
        int bar = r.getDimensionPixelSize(r.getIdentifier("status_bar_height", "dimen", "android"));
        int w = m.widthPixels / 2, h = (int) ((m.heightPixels - bar) * 0.25);
        assertEquals(2.0f, m.density, 0);
        assertArrayEquals(new int[] {w, h, 20, 37}, place("0.5宽", "0.25高", "10dp", "37"));
        assertArrayEquals(new int[] {20, 37, w, h}, place("10dp", "37", "0.5宽", "0.25高"));
    }
}
