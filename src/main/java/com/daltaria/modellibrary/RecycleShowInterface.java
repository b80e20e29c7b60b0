/*
 * Contract pairing list view setup with delivery of a List of T items.
 */
package com.daltaria.modellibrary;

import java.util.List;

public interface RecycleShowInterface<T> {
    void initRecycleView();
    void setDataForList(List<T> list);
}
