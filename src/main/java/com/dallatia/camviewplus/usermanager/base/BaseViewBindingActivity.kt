/*
 * Activity base that inflates a view binding and then runs initView and initData, in that order,
 * after BaseActivity's onCreate. binding is set only inside getContentView, so that must have run
 * before those two hooks read it.
 */
package com.dallatia.camviewplus.usermanager.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.dallatia.camviewplus.base.BaseActivity

/**
 * binding 的基类,避免每个activity 要各自 binding
 *
 */
abstract class BaseViewBindingActivity<T : ViewBinding> : BaseActivity() {

    protected lateinit var binding: T

    /**
     * Each call inflates a fresh binding and replaces the stored one.
     */
    fun getContentView(): View {
        val layoutInflater = layoutInflater
        binding = inflateViewBinding(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    abstract fun inflateViewBinding(inflater: LayoutInflater): T

    abstract fun initView()

    abstract fun initData()
}
