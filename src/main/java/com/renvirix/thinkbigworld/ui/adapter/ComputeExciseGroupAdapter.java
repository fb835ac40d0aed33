/*
 * Shows each ExciseComputeGroup as a titled card with its own nested grid. convert sets the title,
 * builds a fresh ComputeExciseAdapter over the group's detail list, and lays it out with a
 * five-column SpannedGridLayoutManager whose span lookup reads that same list. Tapping a cell
 * builds a page URL from the detail's fields and opens WebActivity. A single lastClickTime, shared
 * by the child adapters of every group, drops taps that come within 500 ms of the previous
 * accepted tap.
 */
package com.renvirix.thinkbigworld.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.util.AppUtilKt;
import com.renvirix.thinkbigworld.app.util.SizeUtil;
import com.renvirix.thinkbigworld.app.util.StringUtil;
import com.renvirix.thinkbigworld.data.bean.ExciseComputeDetail;
import com.renvirix.thinkbigworld.data.bean.ExciseComputeGroup;
import com.renvirix.thinkbigworld.ui.web.WebActivity;
import com.renvirix.thinkbigworld.widget.layoutmanager.SpaceItemDecorator;
import com.renvirix.thinkbigworld.widget.layoutmanager.SpanSize;
import com.renvirix.thinkbigworld.widget.layoutmanager.SpannedGridLayoutManager;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

public class ComputeExciseGroupAdapter extends BaseQuickAdapter<ExciseComputeGroup, BaseViewHolder> {

    /**
     * Holds the time in milliseconds of the last accepted tap; it starts at 0, so the first tap
     * always passes.
     */
    private long lastClickTime = 0;
    private final static int FAST_CLICK_DELAY_TIME = 500;

    public ComputeExciseGroupAdapter() {

        super(R.layout.item_excise_compute_group);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ExciseComputeGroup exciseGroup) {

        holder.setText(R.id.tvGroupTitle, StringUtil.getNotNullValue(exciseGroup.getTypeName()));
        RecyclerView recyclerView = holder.getView(R.id.rvExciseChild);
        // A new adapter and layout manager are created on every bind, so a recycled holder never
        // shows the previous group's items or layout state.
        ComputeExciseAdapter computeExciseAdapterNew = new ComputeExciseAdapter();

        computeExciseAdapterNew.setList(exciseGroup.getThinkWorldTrainDetailResponses());

        SpannedGridLayoutManager spannedGridLayoutManager = new SpannedGridLayoutManager(SpannedGridLayoutManager.Orientation.VERTICAL, 5);
        computeExciseAdapterNew.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Example: after a tap accepted at 10000 ms, a tap at 10300 ms is dropped (300 <
                // 500) and one at 10600 ms is accepted. Dropped taps do not move lastClickTime.
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                    return;
                }
                AppUtilKt.playButtonMusic();
                lastClickTime = System.currentTimeMillis();
                ExciseComputeDetail detail = (ExciseComputeDetail) baseQuickAdapter.getData().get(position);

                // item type 0 opens the challenge mode, type 1 the normal mode
                String url = "";
                // The two URLs differ only in the isChallenge flag; for any other item type url
                // stays empty and WebActivity is still started with it.
                switch (detail.getItemType()) {
                    case 0:
                        url = detail.getH5Url() + detail.getVersion() + "/?modelId=" + detail.getModelId() + "&modelName=" + detail.getModelname() + "&isChallenge=1";
                        break;
                    case 1:
                        url = detail.getH5Url() + detail.getVersion() + "/?modelId=" + detail.getModelId() + "&modelName=" + detail.getModelname() + "&isChallenge=0";
                        break;
                    default:
                        break;
                }
                WebActivity.start(recyclerView.getContext(), url, "", "", 0, true, false, true, null);

            }
        });
        spannedGridLayoutManager.setAutoMeasureEnabled(true);
        spannedGridLayoutManager.setItemOrderIsStable(true);
        recyclerView.setLayoutManager(spannedGridLayoutManager);
        // The RecyclerView is reused across binds, so the 8dp spacing decoration is added only
        // when none exists; otherwise the spacing would stack on each rebind.
        if (recyclerView.getItemDecorationCount() <= 0) {
            recyclerView.addItemDecoration(
                    new SpaceItemDecorator(
                            SizeUtil.dp2px(8),
                            SizeUtil.dp2px(8),
                            SizeUtil.dp2px(8),
                            SizeUtil.dp2px(8))
            );
        }
        // The lookup reads exciseGroup's list directly. Example: a detail with group type 0 fills
        // a 2×2 block of the five columns, while type 1, any other type, an out-of-range position
        // or a null list gets a single 1×1 cell.
        spannedGridLayoutManager.setSpanSizeLookup(new SpannedGridLayoutManager.SpanSizeLookup(new Function1<Integer, SpanSize>() {

            @Override
            public SpanSize invoke(Integer position) {
                // A null position is treated as the first item.
                if (position == null) {
                    position = 0;
                }
                if (exciseGroup.getThinkWorldTrainDetailResponses() != null && exciseGroup.getThinkWorldTrainDetailResponses().size() > position) {
                    ExciseComputeDetail detail = exciseGroup.getThinkWorldTrainDetailResponses().get(position);
                    // group type 0 takes a 2x2 cell, type 1 a single cell
                    switch (detail.getGroupType()) {
                        case 0:
                            return new SpanSize(2, 2);

                        case 1:
                            return new SpanSize(1, 1);
                        default:
                            break;
                    }
                }
                return new SpanSize(1, 1);
            }

        }));
        recyclerView.setAdapter(computeExciseAdapterNew);
    }
}
