/*
 * A LinearComponent whose view is a CardFrame, not a LinearLayout, so each method that casts the
 * view is replaced. Children go into the CardFrame, sized ones with FrameLayout params, and the
 * background colour goes through the card's own setter.
 */
package com.briletec.core.components;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.briletec.core.android.S5dActivity;
import com.briletec.core.components.widget.card.CardFrame;

public class CardComponent extends LinearComponent {
    @Override
    protected View newView() {
        return new CardFrame(S5dActivity.getInstance());
    }

    /**
     * Replaces the inherited version, which casts the view to LinearLayout.
     */
    @Override
    public void addChild(BaseComponent child) {
        if (child instanceof ViewComponent) {
            ((CardFrame) createView()).addView(((ViewComponent) child).createView());
            ((ViewComponent) child).updateLayoutParams();
        }
    }

    /**
     * Uses the same -1/-2 pass-through as LinearComponent, but with FrameLayout params. Any other
     * value, such as 100, goes through dpToPx.
     */
    @Override
    public void addChildWithSize(ViewComponent child, int width, int height) {
        int newwidth;
        if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
            newwidth = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            newwidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            newwidth = dpToPx(width);
        }
        int newheight;
        if (height == ViewGroup.LayoutParams.MATCH_PARENT) {
            newheight = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            newheight = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            newheight = dpToPx(height);
        }
        // Example: width 100, height -2 gives dpToPx(100) pixels wide and wrap-content high.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(newwidth, newheight);
        ((CardFrame) createView()).addView(child.createView(), layoutParams);
        child.updateLayoutParams();
    }

    /**
     * Colour goes to setCardBackgroundColor, not to the plain View background.
     */
    @Override
    public void setBackgroundColor(int color) {
        ((CardFrame) createView()).setCardBackgroundColor(color);
    }
}
