/*
 * Holds one page of results for BasePage: the item list, paging counters and an over flag.
 */
package com.renvirix.thinkbigworld.data.response

import java.util.ArrayList

import me.hgj.mvvmhelper.entity.BasePage

//分页的实体类
data class ApiPagerResponse<T>(
    var datas: ArrayList<T>, var curPage: Int, var offset: Int,
    var over: Boolean, var pageCount: Int, var size: Int,
    var total: Int
) : BasePage<T>() {
    override fun getPageData(): ArrayList<T> {
        return this.datas
    }

    /**
     * A zero offset counts as the first page, so any later offset is not a refresh.
     */
    override fun isRefresh(): Boolean {
        return offset == 0
    }

    override fun isEmpty(): Boolean {
        return datas.isEmpty()
    }

    /**
     * More pages are reported until over becomes true.
     */
    override fun hasMore(): Boolean {
        return !over
    }
}
