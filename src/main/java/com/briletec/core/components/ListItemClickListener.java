/*
 * Passes the clicked row's position to ListComponent.fireItemClick; the view and id are unused.
 */
package com.briletec.core.components;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final ListComponent list;

    ListItemClickListener(ListComponent list) {
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        list.fireItemClick(position);
    }
}
