/*
 * Wraps the dressing-room calls: listing store items by clothes type, buying an item, changing the
 * avatar gender and reading user info, each tagged with the current user id.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.app.util.getUserId
import com.renvirix.thinkbigworld.data.bean.ClothingBean
import com.renvirix.thinkbigworld.data.bean.UserInfoBean
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 换装平台提交数据
 */
object DressingRoomRepository {
    /**
     * 获取商店物品
     *
     * @param clothesType :商店物品类型
     */
    fun getClothingStore(clothesType: Int) = RxHttp.get("thinkWorldGoods/index")
        .addQuery("stID", getUserId())
        .addQuery("clothesType", clothesType)
        .toParser(object : ResponseParser<ClothingBean>() {})


    /**
     * clothesId is sent under the key goodId.
     */
    fun exchangeClothes(clothesId: Int) = RxHttp.get("thinkWorldGoods/purchase")
        .addQuery("stID", getUserId())
        .addQuery("goodId", clothesId)
        .toParser(object : ResponseParser<Any>() {})

    /**
     * Called without an argument, this sends sex=1.
     */
    fun setGender(sex: Int = 1) = RxHttp.get("thinkWorld/sexualChange")
        .addQuery("stID", getUserId())
        .addQuery("sex", sex)
        .toParser(object : ResponseParser<Any>() {})

    /**
     * This endpoint takes the id under userId rather than stID.
     */
    fun getUserInfo() = RxHttp.get("thinkWorld/getUserInfo")
        .addQuery("userId", getUserId())
        .toParser(object : ResponseParser<UserInfoBean>() {})
}
