// Stands in for MvvmHelper's BasePage (me.hgj.mvvmhelper.entity.BasePage).
package me.hgj.mvvmhelper.entity;

import java.util.ArrayList;

/** A page of a paged list response. */
public abstract class BasePage<T> {
    public abstract ArrayList<T> getPageData();

    /** True for the first page of a list (a refresh), false for pages that append. */
    public abstract boolean isRefresh();

    public abstract boolean isEmpty();

    public abstract boolean hasMore();
}
