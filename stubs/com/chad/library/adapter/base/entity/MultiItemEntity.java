// Stand-in for BRVAH's MultiItemEntity (CymChad BaseRecyclerViewAdapterHelper): an item of a
// BaseMultiItemQuickAdapter names its view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
