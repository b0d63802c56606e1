/*
 * Base activity whose content view is a ViewBinding root: getContentView stores the binding, then
 * onCreate calls initView and initData in order, so both can use binding only if getContentView
 * already ran.
 */
package com.obrora.uikit.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.viewbinding.ViewBinding

abstract class UIBaseViewBindingActivity<T : ViewBinding> : UIBaseActivity() {
    protected lateinit var binding: T

    override fun getContentView(): View {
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
