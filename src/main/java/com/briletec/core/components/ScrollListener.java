package com.briletec.core.components;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Compares each scroll position with the last one: toward the first row is scrolling up, toward
 * the last row is scrolling down. The top or bottom event follows a move that reaches that edge.
 */
class ScrollListener implements AbsListView.OnScrollListener {
    final ListComponent list;
    final ListView view;
    private int lastFirstItem;
    private int lastTop;

    ScrollListener(ListComponent list, ListView view) {
        this.list = list;
        this.view = view;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        View first = view.getChildAt(0);
        int top = first == null ? 0 : first.getTop();
        // A layout pass without movement reports the same position and fires nothing.
        if (firstVisibleItem < lastFirstItem || (firstVisibleItem == lastFirstItem && top > lastTop)) {
            list.fireScrollingUp();
            if (firstVisibleItem == 0 && top >= view.getPaddingTop()) {
                list.fireScrollTop();
            }
        } else if (firstVisibleItem > lastFirstItem || (firstVisibleItem == lastFirstItem && top < lastTop)) {
            list.fireScrollingDown();
            View last = view.getChildAt(visibleItemCount - 1);
            if (firstVisibleItem + visibleItemCount == totalItemCount && last != null
                    && last.getBottom() <= view.getHeight() - view.getPaddingBottom()) {
                list.fireScrollBottom();
            }
        }
        lastFirstItem = firstVisibleItem;
        lastTop = top;
    }
}
