/*
 * List component backed by a ListView that shows plain strings through an ArrayAdapter over the
 * items list. Strings come from addItem or from setItems, which splits a braced, comma-separated
 * string. The fire methods dispatch click, long-click and scroll events for the row listeners to
 * call.
 */
package com.briletec.core.components;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.briletec.core.android.S5dActivity;
import com.briletec.core.reflect.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

public class ListComponent extends ViewComponent {
    boolean ignoreInput = false;
    /**
     * While set, getItem, setItems and addItem leave the string list alone.
     */
    private ComponentAdapter adapter;
    private List items;
    private ArrayAdapter arrayAdapter;

    @Override
    protected View newView() {
        ListView view = new ListView(S5dActivity.getInstance());
        // items and arrayAdapter exist only after newView has run. addItem and clearItems
        // need them.
        items = new ArrayList();
        arrayAdapter = new ArrayAdapter<String>(S5dActivity.getInstance(),
                android.R.layout.simple_list_item_1,
                items);
        view.setAdapter(arrayAdapter);
        view.setOnItemClickListener(new ListItemClickListener(this));
        view.setOnItemLongClickListener(new ItemLongClickListener(this));
        view.setOnScrollListener(new ScrollListener(this, view));
        // Keeps focusable widgets in a row from taking focus, which would stop the ListView's item
        // clicks.
        view.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return view;
    }

    /**
     * Returns null whenever an adapter is set; otherwise an out-of-range index throws
     * IndexOutOfBoundsException.
     */
    public String getItem(int index) {
        if (adapter != null) {
            return null;
        } else {
            return (String) items.get(index);
        }
    }

    public void setItems(String str) {
        if (adapter == null) {
            // Input without both braces is ignored. Example: "{a, b,c}" becomes "a,b,c" and adds
            // a, b and c. All spaces go, so "{x y}" adds "xy", and "{}" adds one empty string.
            if (str.contains("{") && str.contains("}")) {
                str = str.replace(" ", "");
                str = str.replace("{", "");
                str = str.replace("}", "");
                String[] strings;
                if (str.contains(",")) {
                    strings = str.split(",");
                    for (String string : strings) {
                        addItem(string);
                    }
                } else {
                    addItem(str);
                }
            }
        }
    }

    /**
     * Not guarded by the adapter check, unlike addItem and setItems.
     */
    public void clearItems() {
        items.clear();
        arrayAdapter.notifyDataSetChanged();
    }

    public void addItem(String str) {
        if (adapter == null) {
            items.add(str);
            // Refreshes after every single add, so setItems refreshes once per item.
            arrayAdapter.notifyDataSetChanged();
        }
    }

    public void fireItemClick(int index) {
        EventDispatcher.dispatch(this, "项目被单击", index);
    }

    public void fireScrollingUp() {
        EventDispatcher.dispatch(this, "正在上滚");
    }

    public void fireItemLongClick(int index) {
        EventDispatcher.dispatch(this, "项目被长按", index);
    }

    public void fireScrollingDown() {
        EventDispatcher.dispatch(this, "正在下滚");
    }

    public void fireScrollBottom() {
        EventDispatcher.dispatch(this, "滚动到底部");
    }

    public void fireScrollTop() {
        EventDispatcher.dispatch(this, "滚动到顶部");
    }
}
