package com.briletec.core.components;

import android.view.View;
import android.widget.AdapterView;

class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final ListComponent list;

    ItemLongClickListener(ListComponent list) {
        this.list = list;
    }

    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        list.fireItemLongClick(position);
        // Returning true consumes the long press, so no item click follows on release.
        return true;
    }
}
