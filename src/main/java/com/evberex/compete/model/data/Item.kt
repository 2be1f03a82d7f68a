package com.evberex.compete.model.data

import com.evberex.compete.api.CompeteRecyclerItem

import java.io.Serializable

/**
 * A model class for holding an item shown in a recycler view. Items are told apart by their id,
 * their obj_type and their layout id type, which tells which recycler item layout to use.
 */
abstract class Item : Serializable, CompeteRecyclerItem {
    abstract val obj_type: String?
    abstract val id: Int

    /**
     * Items are equal only if id, obj_type and layout type all match, so the same id with another
     * obj_type stays distinct.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Item) return false
        if (this.id != other.id) return false
        if (this.obj_type != other.obj_type) return false
        if (this.type != other.type) return false
        return true
    }

    /**
     * This uses the same fields as equals, with a null obj_type counting as 0. For example, id 5
     * with a null obj_type gives 4805 + type.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (obj_type?.hashCode() ?: 0)
        result = 31 * result + type
        return result
    }
}
