package com.briletec.core.data;

/**
 * A count alone; ComponentAdapter compares it to decide whether to refetch its items.
 */
public interface DataCounter {
    int getCount();
}
