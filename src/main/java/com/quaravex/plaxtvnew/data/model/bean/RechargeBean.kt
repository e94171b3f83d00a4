/*
 * Holds one recharge product: amount, coins, bonus coins, tag, images and product names, plus a
 * mutable selection flag.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.annotation.SuppressLint
import com.quaravex.libbase.base.viewmodel.BaseBean
import kotlinx.parcelize.Parcelize

//充值商品
@SuppressLint("ParcelCreator")
@Parcelize
class RechargeBean(
) : BaseBean() {
    /**
     * amount, coin and id have private setters, so code outside this class can only read them.
     */
    var amount = 0
        private set

    var coin = 0
        private set

    var id = 0
        private set

    //赠送plax币
    var presentCoin: Int = 0

    var tag = ""

    val descText = ""

    val img1: String? = ""
    val img2: String? = ""
    val img3: String? = ""

    var prodName = ""

    var prodType = 1
    var thirdProductId = ""

    //点击选中
    var isSelected = false

    val price: String
        get() = ""
}
