/*
 * Models one row in the add-material flow: a planned material, a spare part or a catalog item.
 * asBundle and fromBundle convert a row to and from a Bundle. The Item is not stored in the
 * Bundle; only its id is kept. fromBundle reloads the Item through ItemRepository, so it suspends
 * and must run in a coroutine.
 */
package com.vallezo.informer.workmanagement.ui.addmaterial

import android.os.Bundle
import com.vallezo.informer.workmanagement.data.catalog.ItemRepository
import com.vallezo.informer.workmanagement.data.catalog.model.Item
import com.vallezo.informer.workmanagement.data.notification.model.PlannedMaterial

data class StoreroomItem(
    val itemNum: String?,
    val description: String?,
    val longDescription: String? = null,
    val itemType: ItemType,
    val item: Item?
) {
    enum class ItemType {
        PLANNED,
        SPARE_PART,
        ITEM
    }

    /**
     * For planned material, the number and description come from the plan, not from the item. The
     * long description is left null.
     */
    constructor(plannedMaterial: PlannedMaterial, item: Item): this(
        plannedMaterial.itemNum,
        plannedMaterial.description,
        itemType = ItemType.PLANNED,
        item = item
    )

    /**
     * All text fields are copied from the catalog item itself.
     */
    constructor(item: Item, itemType: ItemType): this(
        item.itemNum,
        item.description,
        item.longDescription,
        itemType = itemType,
        item = item
    )

    fun asBundle(): Bundle = Bundle().apply {
        putString(KEY_ITEMNUM, itemNum)
        putString(KEY_DESCRIPTION, description)
        putString(KEY_LONGDESCRIPTION, longDescription)
        putString(KEY_ITEMTYPE, itemType.toString())
        // Writes -1 when there is no item, so that the id key is always present.
        putInt(KEY_ITEMID, item?.id ?: -1)
    }

    companion object {
        private const val KEY_ITEMNUM = "itemNum"
        private const val KEY_DESCRIPTION = "description"
        private const val KEY_LONGDESCRIPTION = "longdescription"
        private const val KEY_ITEMTYPE = "itemType"
        private const val KEY_ITEMID = "itemid"

        suspend fun fromBundle(bundle: Bundle?, itemRepository: ItemRepository): StoreroomItem {
            val itemNum = bundle?.getString(KEY_ITEMNUM)
            val description = bundle?.getString(KEY_DESCRIPTION)
            val longDescription = bundle?.getString(KEY_LONGDESCRIPTION)
            // A missing or unknown type falls back to ITEM. For example, a null bundle gives "",
            // which becomes ITEM.
            val itemType =  when (bundle?.getString(KEY_ITEMTYPE) ?: "") {
                ItemType.ITEM.toString() -> ItemType.ITEM
                ItemType.PLANNED.toString() -> ItemType.PLANNED
                ItemType.SPARE_PART.toString() -> ItemType.SPARE_PART
                else -> ItemType.ITEM
            }
            // A null bundle gives -1. A bundle without the key gives 0, the Bundle.getInt default.
            // Whatever the repository returns becomes the nullable item.
            val item = itemRepository.loadItemById(bundle?.getInt(KEY_ITEMID) ?: -1)

            return StoreroomItem(itemNum, description, longDescription, itemType, item)
        }
    }
}
