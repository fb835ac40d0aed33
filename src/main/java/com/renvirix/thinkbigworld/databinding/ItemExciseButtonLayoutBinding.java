/*
 * Binds item_excise_button_layout, whose whole layout is a single ImageView. getRoot and ivButton
 * therefore return the same object, and setting an image or click listener through either one
 * affects that one view. Creation follows the same inflate-then-bind path as the other bindings,
 * with bind as the only caller of the private constructor.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renvirix.thinkbigworld.R;

/**
 * ItemExciseButtonLayoutBinding（ViewBinding 版）
 * 对应布局：item_excise_button_layout.xml
 */
public final class ItemExciseButtonLayoutBinding implements ViewBinding {
    // 布局的根布局类型是ImageView
    private final ImageView rootView;
    // 暴露控件（名字和ID完全一致，直接调用）
    public final ImageView ivButton;

    // 私有构造：仅通过 bind 方法实例化，不对外暴露
    private ItemExciseButtonLayoutBinding(
            ImageView rootView,
            ImageView ivButton) {
        this.rootView = rootView;
        this.ivButton = ivButton;
    }

    /**
     * 返回根布局，类型是布局的ImageView
     */
    @Override
    public ImageView getRoot() {
        return rootView;
    }

    /**
     * 【静态工厂方法1】无父布局，不挂载
     */
    public static ItemExciseButtonLayoutBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent, so the root is never attached here.
        return inflate(inflater, null, false);
    }

    /**
     * 【静态工厂方法2】加载布局，attachToRoot=true时挂载到父布局
     * parent: 父布局;  attachToRoot: 是否自动添加到父布局
     */
    public static ItemExciseButtonLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // 第一步：加载xml得到View
        View root = inflater.inflate(R.layout.item_excise_button_layout, parent, false);
        // 第二步：自动添加到父布局（attachToRoot=true时）
        if (attachToRoot) {
            parent.addView(root);
        }
        // 第三步：调用bind，把View转换成绑定类
        return bind(root);
    }

    /**
     * 【核心方法】将 View 绑定为当前 Binding 类
     * 根布局本身就是 ivButton
     */
    @NonNull
    public static ItemExciseButtonLayoutBinding bind(@NonNull View root) {
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // The same root object fills both constructor slots because no child lookup is needed. A
        // root that is not an ImageView makes the cast throw ClassCastException.
        return new ItemExciseButtonLayoutBinding((ImageView) root, (ImageView) root);
    }
}
