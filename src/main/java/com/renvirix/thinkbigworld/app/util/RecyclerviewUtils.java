/*
 * Brings a chosen adapter position of a RecyclerView with a LinearLayoutManager toward the middle
 * of the visible range, jumping when it is far away and scrolling by pixels otherwise.
 */
package com.renvirix.thinkbigworld.app.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class RecyclerviewUtils {
    public static void moveToMiddle(RecyclerView recyclerView, int selectIndex) {
        // Midpoint of the first and last visible positions, e.g. 10 and 20 give 15; a missing
        // layout manager throws.
        int midItem = (((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findFirstVisibleItemPosition() + ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()) / 2;
        int movePosition = selectIndex - midItem;

        if (movePosition < 0) {
            movePosition = -movePosition;
        }

        // Distances at least the attached child count jump directly; smaller ones scroll by that
        // child's top offset.
        if (movePosition >= recyclerView.getChildCount()) {
            recyclerView.scrollToPosition(selectIndex);
        } else {
            // 上移 小变大
            if (selectIndex < midItem) {
                recyclerView.scrollBy(
                        0,
                        -recyclerView.getChildAt(movePosition).getTop()
                );
            } else { // 下滑
                recyclerView.scrollBy(
                        0,
                        recyclerView.getChildAt(movePosition).getTop()
                );
            }
        }
    }
}
