/*
 * Multi-type list adapter for ExciseComputeDetail items. The constructor maps item type 0 to a
 * header layout and type 1 to a detail layout, so each item's getItemType chooses the layout its
 * row is inflated from.
 */
package com.renvirix.thinkbigworld.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.data.bean.ExciseComputeDetail;

import org.jetbrains.annotations.NotNull;

public class ComputeExciseAdapter extends BaseMultiItemQuickAdapter<ExciseComputeDetail, BaseViewHolder> {

    public ComputeExciseAdapter() {

        addItemType(0, R.layout.item_excise_compute_header);
        addItemType(1, R.layout.item_layout_excise_detail);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ExciseComputeDetail item) {
        item.getItemType();
    }
}
