package bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/** One row of a BaseQuickAdAdapter list: a record ([ItemType.ITEM_DATA]) or an ad slot holding an AdBean. */
class MultiItem(val type: ItemType, val data: Any?) : MultiItemEntity {
    override fun getItemType(): Int = type.code
}
