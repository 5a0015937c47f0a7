/*
 * Row provider for a multi-type list whose convert binds nothing, so items of its view type (0 by
 * default) just show the inflated item_empty layout.
 */
package com.pelvatro.base.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelvatro.network.R

class NullItemProvider<T>(override val itemViewType: Int = 0, @LayoutRes override val layoutId: Int = R.layout.item_empty) : BaseItemProvider<T>(){

    override fun convert(helper: BaseViewHolder, item: T) {
    }

}
