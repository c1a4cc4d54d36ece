/*
 * Wraps every subclass's view binding in a state container that can show loading, dismissed and
 * error states. Subclasses supply the binding through getViewBinding. onCreateView passes its root
 * to CommonUtil.bindMultiStatePage and returns that container as the fragment's view, so both
 * exist only from onCreateView onward.
 */
package com.dorvato.photoframe.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dorvato.photoframe.dismiss
import com.dorvato.photoframe.showError
import com.dorvato.photoframe.showLoading
import com.dorvato.photoframe.utils.CommonUtil
import com.dorvato.photoframe.views.CustomStateContainer

abstract class BaseFragment<T : ViewBinding> : Fragment() {

    private lateinit var myBinding: T
    /**
     * Reading this before onCreateView has run throws, because the lateinit backing field is still
     * unset.
     */
    protected val binding: T get() = myBinding

    protected lateinit var multiStateContainer: CustomStateContainer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        myBinding = getViewBinding(inflater, container)
        multiStateContainer = CommonUtil.bindMultiStatePage(myBinding.root)
        return multiStateContainer
    }

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): T

    protected fun showLoading() {
        multiStateContainer.showLoading()
    }

    protected fun dismissLoading() {
        multiStateContainer.dismiss()
    }

    protected fun showErrorView(errorMsg: String) {
        multiStateContainer.showError(errorMsg)
    }

}
