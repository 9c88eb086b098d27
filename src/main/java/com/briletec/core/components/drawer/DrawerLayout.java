package com.briletec.core.components.drawer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.briletec.core.components.widget.draghelper.ViewDragHelper;

/**
 * A layout whose children with a left or right layout gravity are drawers, the rest content.
 * Each drawer sits off its edge, shown by the share of its width in DrawerLayoutParams.onScreen
 * (0 closed, 1 open).
 */
public class DrawerLayout extends ViewGroup {
    static final int[] LAYOUT_ATTRS = {android.R.attr.layout_gravity};

    // Lock modes: 0 unlocked, 1 locked closed, 2 locked open. Nothing sets them yet.
    int lockModeLeft = 0;
    int lockModeRight = 0;

    public DrawerLayout(Context context) {
        super(context);
    }

    /**
     * Content fills the layout less its margins; a drawer takes the full height and its own
     * width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            DrawerLayoutParams lp = (DrawerLayoutParams) child.getLayoutParams();
            int heightSpec = MeasureSpec.makeMeasureSpec(height - lp.topMargin - lp.bottomMargin, MeasureSpec.EXACTLY);
            if (isDrawerView(child)) {
                child.measure(getChildMeasureSpec(widthMeasureSpec, lp.leftMargin + lp.rightMargin, lp.width), heightSpec);
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(width - lp.leftMargin - lp.rightMargin, MeasureSpec.EXACTLY), heightSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            DrawerLayoutParams lp = (DrawerLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childLeft;
            if (!isDrawerView(child)) {
                childLeft = lp.leftMargin;
            } else if (checkDrawerViewAbsoluteGravity(child, Gravity.LEFT)) {
                childLeft = -childWidth + (int) (childWidth * lp.onScreen);
            } else {
                childLeft = width - (int) (childWidth * lp.onScreen);
            }
            child.layout(childLeft, lp.topMargin, childLeft + childWidth, lp.topMargin + child.getMeasuredHeight());
        }
    }

    /**
     * Children added without parameters get DrawerLayoutParams, which every drawer check reads.
     */
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new DrawerLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * START and END resolve to LEFT and RIGHT by the layout direction.
     */
    private int getAbsoluteGravity(View child) {
        int gravity = ((DrawerLayoutParams) child.getLayoutParams()).gravity;
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection());
    }

    /**
     * The first drawer on the given side (Gravity.LEFT 3 or Gravity.RIGHT 5), or null.
     */
    View findDrawerWithGravity(int gravity) {
        int absHorizGravity = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((getAbsoluteGravity(child) & Gravity.HORIZONTAL_GRAVITY_MASK) == absHorizGravity) {
                return child;
            }
        }
        return null;
    }

    /**
     * Closes at once, without a settle animation.
     */
    public void closeDrawer(View drawerView) {
        setDrawerViewOffset(drawerView, 0.0f);
        drawerView.setVisibility(INVISIBLE);
        updateDrawerState(getAbsoluteGravity(drawerView), ViewDragHelper.STATE_IDLE, drawerView);
        requestLayout();
    }

    boolean isDrawerView(View child) {
        return (getAbsoluteGravity(child) & (Gravity.LEFT | Gravity.RIGHT)) != 0;
    }

    /**
     * True when every bit of checkFor is in the drawer's absolute gravity.
     */
    boolean checkDrawerViewAbsoluteGravity(View drawerView, int checkFor) {
        return (getAbsoluteGravity(drawerView) & checkFor) == checkFor;
    }

    public int getDrawerLockMode(View drawerView) {
        int absGravity = getAbsoluteGravity(drawerView);
        if (absGravity == Gravity.LEFT) {
            return lockModeLeft;
        }
        if (absGravity == Gravity.RIGHT) {
            return lockModeRight;
        }
        return 0;
    }

    /**
     * When a drag comes to rest, a drawer fully in or fully out is recorded as open or closed.
     */
    void updateDrawerState(int forGravity, int activeState, View activeDrawer) {
        if (activeDrawer != null && activeState == ViewDragHelper.STATE_IDLE) {
            DrawerLayoutParams lp = (DrawerLayoutParams) activeDrawer.getLayoutParams();
            if (lp.onScreen == 0.0f) {
                lp.knownOpen = false;
            } else if (lp.onScreen == 1.0f) {
                lp.knownOpen = true;
            }
        }
    }

    void setDrawerViewOffset(View drawerView, float slideOffset) {
        ((DrawerLayoutParams) drawerView.getLayoutParams()).onScreen = slideOffset;
    }

    float getDrawerViewOffset(View drawerView) {
        return ((DrawerLayoutParams) drawerView.getLayoutParams()).onScreen;
    }
}
