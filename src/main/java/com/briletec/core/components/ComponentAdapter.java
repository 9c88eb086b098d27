/*
 * List adapter that builds each new row by creating a fresh instance of the context Page's class,
 * dispatching an event to it and using its layout as the row view. bindListeners then puts an
 * AdapterItemListener on every view in that tree, and the root's listener keeps the Page. Recycled
 * rows skip all of this and only get their position rebound through bindPosition. Row items sit in
 * the data array, which notifyDataSetChanged reloads from the source.
 */
package com.briletec.core.components;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.briletec.core.data.DataCounter;
import com.briletec.core.data.DataSource;
import com.briletec.core.reflect.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

public class ComponentAdapter extends BaseAdapter {
    /**
     * Its class needs an accessible no-argument constructor; otherwise getView prints the error
     * and returns null.
     */
    private com.briletec.core.android.Page context;
    private ListComponent listComponent;
    private DataSource source;
    private DataCounter sourceCounter;
    /**
     * Count last read from the source; notifyDataSetChanged refetches only when it changes.
     */
    private int count;
    private List viewList = new ArrayList();
    /**
     * Empty at first, so getCount is 0 until items are loaded.
     */
    private Object[] data = new Object[0];

    /**
     * Walks a row's view tree and sets the new index on each view's AdapterItemListener tag, so a
     * recycled row reports its current position. AdapterViews and their subtrees are skipped, as
     * in bindListeners, which is why every other view here is expected to carry such a tag.
     */
    private void bindPosition(View view, int position) {
        if (!(view instanceof AdapterView)) {
            ((AdapterItemListener) view.getTag()).setPosition(position);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i <= group.getChildCount(); i++) {
                    try {
                        if (group.getChildAt(i) != null) {
                            bindPosition(group.getChildAt(i), position);
                        }
                    } catch (NullPointerException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Recursively gives each view of a component tree one AdapterItemListener for both click and
     * long click. AdapterViews are skipped because AdapterView.setOnClickListener throws.
     */
    private void bindListeners(ViewComponent component, int position) {
        View view = component.createView();
        if (!(view instanceof AdapterView)) {
            AdapterItemListener aiListener = new AdapterItemListener(this, listComponent, component, position);
            view.setOnClickListener(aiListener);
            view.setOnLongClickListener(aiListener);
            aiListener.tag = view.getTag();
            // The old tag is read first because after this line the tag is the listener, which
            // getView and bindPosition read back.
            view.setTag(aiListener);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    try {
                        if (group.getChildAt(i) != null) {
                            // Each child view's tag must be its ViewComponent; a null tag makes
                            // the recursive call throw NullPointerException, which this catch
                            // prints.
                            bindListeners((ViewComponent) group.getChildAt(i).getTag(), position);
                        }
                    } catch (NullPointerException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public int getCount() {
        return data.length == 0 ? 0 : data.length;
    }

    @Override
    public Object getItem(int position) {
        return data.length == 0 ? null : data[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // No recycled row to reuse, so a new Page and view tree are built.
        if (view == null) {
            try {
                com.briletec.core.android.Page page = (com.briletec.core.android.Page) context.getClass().newInstance();
                EventDispatcher.dispatch(page, "正在创建");
                ViewComponent component = page.取布局();
                view = component.createView();
                bindListeners(component, position);
                AdapterItemListener listener = (AdapterItemListener) view.getTag();
                // Replaces the root listener's saved tag with the Page, read back just below for
                // new and recycled rows alike.
                listener.tag = page;
            } catch (InstantiationException e) {
                e.printStackTrace();
                return null;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return null;
            }
        }
        com.briletec.core.android.Page page = (com.briletec.core.android.Page) ((AdapterItemListener) view.getTag()).tag;
        // Rebinds positions across the whole tree, so every listener in a reused row reports this
        // index.
        bindPosition(page.取布局().createView(), position);
        ComponentContainer component = page.取组件容器();
        viewList.add(component);
        EventDispatcher.dispatch(this, "加载项目", component, position);
        return view;
    }

    /**
     * Items are refetched only when a count differs from the stored count, which then takes the new
     * count. Otherwise the current array stays.
     */
    @Override
    public void notifyDataSetChanged() {
        if (source != null) {
            if (source.getCount() != count) {
                count = source.getCount();
                data = source.getItems();
            }
        }
        if (sourceCounter != null) {
            if (sourceCounter.getCount() != count) {
                count = sourceCounter.getCount();
                data = source.getItems();
            }
        }
        // Runs after any refetch, so the ListView asks getCount and getView again.
        super.notifyDataSetChanged();
    }
}
