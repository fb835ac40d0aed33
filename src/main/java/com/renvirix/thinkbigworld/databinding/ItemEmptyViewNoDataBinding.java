/*
 * Wraps the view tree of item_empty_view_no_data, giving typed access to its ConstraintLayout root
 * and its single image child. Callers either inflate, which creates the hierarchy and may add it
 * to a parent, or call bind on an existing view. Both paths end in bind, which checks for the
 * child by ID before building the immutable binding.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

/**
 * ItemEmptyViewNoDataBinding（ViewBinding 版）
 * 对应布局：item_empty_view_no_data.xml
 */
public final class ItemEmptyViewNoDataBinding implements ViewBinding {
    // 布局的根布局类型是ConstraintLayout
    private final ConstraintLayout rootView;
    // 暴露控件（名字和ID完全一致，直接调用）
    public final ImageView ivEmptyData;

    // 私有构造：仅通过 bind 方法实例化，不对外暴露
    private ItemEmptyViewNoDataBinding(
            ConstraintLayout rootView,
            ImageView ivEmptyData) {
        this.rootView = rootView;
        this.ivEmptyData = ivEmptyData;
    }

    /**
     * 返回根布局，类型是布局的ConstraintLayout
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 【静态工厂方法1】无父布局，不挂载
     */
    public static ItemEmptyViewNoDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 【静态工厂方法2】加载布局，attachToRoot=true时挂载到父布局
     * parent: 父布局;  attachToRoot: 是否自动添加到父布局
     */
    public static ItemEmptyViewNoDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // 第一步：加载xml得到View
        View root = inflater.inflate(R.layout.item_empty_view_no_data, parent, false);
        // 第二步：自动添加到父布局（attachToRoot=true时）
        if (attachToRoot) {
            // Attaching is done by hand after inflating with false, so attachToRoot true with a
            // null parent cannot work. The one-argument overload never attaches.
            parent.addView(root);
        }
        // 第三步：调用bind，把View转换成绑定类
        return bind(root);
    }

    /**
     * 【核心方法】将 View 绑定为当前 Binding 类，按 ID 查找子控件
     * 缺少控件时抛出 NullPointerException
     */
    @NonNull
    public static ItemEmptyViewNoDataBinding bind(@NonNull View root) {
        // 按 ID 查找子控件
        ImageView ivEmptyData = ViewBindings.findChildViewById(root, R.id.ivEmptyData);
        // Without this check the field would hold null and fail later, at first use. Here the
        // error names the missing ID straight away.
        if (ivEmptyData == null) {
            String missingId = root.getResources().getResourceName(R.id.ivEmptyData);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // 返回绑定对象
        return new ItemEmptyViewNoDataBinding(
                (ConstraintLayout) root,
                ivEmptyData
        );
    }
}
