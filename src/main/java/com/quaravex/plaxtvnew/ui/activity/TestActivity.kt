/*
 * Hosts a lazily created ItemListAdapter with an empty list and registers a selection listener
 * whose body does nothing; no observers are set up.
 */
package com.quaravex.plaxtvnew.ui.activity

import android.os.Bundle
import adapter.ItemListAdapter
import com.quaravex.plaxtvnew.app.base.BaseActivity
import com.quaravex.plaxtvnew.databinding.ActivityTestBinding
import viewmodel.AppBaseViewModel

class TestActivity : BaseActivity<AppBaseViewModel, ActivityTestBinding>() {

    val adapter by lazy { ItemListAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {

        adapter.setOnItemSelectListener { position, item, selected ->

        }
    }

    override fun createObserver() {
    }
}
