/*
 * Binds item_empty_view_no_question and exposes nothing but its FrameLayout root. Inflation and
 * attaching happen in inflate, then bind wraps the root without searching for children, so the
 * binding only gives callers a typed handle on the whole view.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renvirix.thinkbigworld.R;

/**
 * ItemEmptyViewNoQuestionBinding（ViewBinding 版）
 * 对应布局：item_empty_view_no_question.xml
 */
public final class ItemEmptyViewNoQuestionBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ItemEmptyViewNoQuestionBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * 返回根布局，类型是布局的FrameLayout
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * 【静态工厂方法1】无父布局，不挂载
     */
    public static ItemEmptyViewNoQuestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 【静态工厂方法2】加载布局，attachToRoot=true时挂载到父布局
     * parent: 父布局;  attachToRoot: 是否自动添加到父布局
     */
    public static ItemEmptyViewNoQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // 第一步：加载xml得到View
        View root = inflater.inflate(R.layout.item_empty_view_no_question, parent, false);
        // 第二步：自动添加到父布局（attachToRoot=true时）
        if (attachToRoot) {
            // Adds the new root as the parent's last child, so parent must be non-null when
            // attachToRoot is true.
            parent.addView(root);
        }
        // 第三步：调用bind，把View转换成绑定类
        return bind(root);
    }

    /**
     * 【核心方法】将根 View 绑定为当前 Binding 类，无需查找子控件
     */
    @NonNull
    public static ItemEmptyViewNoQuestionBinding bind(@NonNull View root) {
        // Rejects a null root despite the NonNull annotation, so the failure happens at bind time
        // rather than when getRoot is used.
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemEmptyViewNoQuestionBinding((FrameLayout) root);
    }
}
