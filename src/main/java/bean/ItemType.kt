package bean

/** The row kinds of a BaseQuickAdAdapter list; code is the adapter's view type. */
enum class ItemType(val code: Int) {
    ITEM_DATA(0),
    ITEM_AD(1),
}
