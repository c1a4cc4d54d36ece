/*
 * Base activity that builds the subclass's ViewBinding in initContent and makes its root the
 * content view.
 */
package com.dorvato.photoframe.activity

import androidx.viewbinding.ViewBinding

abstract class TopActivity<T : ViewBinding> : BaseActivity() {

    private lateinit var myBinding : T

    /**
     * Reading this before initContent runs throws, because the lateinit field is not yet set.
     */
    protected val binding : T
        get() = myBinding

    abstract fun getViewBinding(): T

    override fun initContent() {
        myBinding = getViewBinding()
        setContentView(binding.root)
    }

}
