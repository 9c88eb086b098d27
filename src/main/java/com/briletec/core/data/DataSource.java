package com.briletec.core.data;

/**
 * Feeds ComponentAdapter: the items are fetched again when the count changes.
 */
public interface DataSource {
    int getCount();

    Object[] getItems();
}
