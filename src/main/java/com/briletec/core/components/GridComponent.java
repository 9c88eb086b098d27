/*
 * Wraps a GridLayout that takes child components and gets its row and column counts from strings.
 */
package com.briletec.core.components;

import android.view.View;
import android.widget.GridLayout;

import com.briletec.core.android.S5dActivity;

public class GridComponent extends ViewComponent {
    @Override
    protected View newView() {
        return new GridLayout(S5dActivity.getInstance());
    }

    /**
     * Children that are not ViewComponents are ignored. After the add, updateLayoutParams lets the
     * child pick up the params GridLayout assigned, so its margin and size setters work.
     */
    public void addChild(BaseComponent child) {
        if (child instanceof ViewComponent) {
            ((GridLayout) createView()).addView(((ViewComponent) child).createView());
            ((ViewComponent) child).updateLayoutParams();
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException on text such as "3.0" or " 3".
     */
    public void setColumnCount(String count){
        ((GridLayout) createView()).setColumnCount(Integer.parseInt(count));
    }

    public void setRowCount(String count){
        ((GridLayout) createView()).setRowCount(Integer.parseInt(count));
    }
}
