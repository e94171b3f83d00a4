/*
 * Recharge product catalogue that holds separate coin and VIP lists of RechargeBean, built on
 * BaseBean.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.annotation.SuppressLint
import com.quaravex.libbase.base.viewmodel.BaseBean
import kotlinx.parcelize.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
data class ProductDatas(
    val coinList: List<RechargeBean>,
    val vipList: List<RechargeBean>
) : BaseBean()
