/*
 * Fixes the order of setup for dialog fragments. onCreateView calls inflateBinding and keeps the
 * result, and onViewCreated then calls initViews once the view exists.
 */
package com.ralterix.android.health.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/** Dialog fragment built from a view binding: inflateBinding makes it, initViews fills it. */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {
    /**
     * lateinit: reading binding before onCreateView has run throws, so subclasses must not touch
     * it in constructors or onCreate.
     */
    lateinit var binding: VB

    /**
     * Must return a binding of type VB. onCreateView casts it unchecked, so the type is only
     * enforced where binding is later used as VB.
     */
    abstract fun inflateBinding(inflater: LayoutInflater): ViewBinding

    abstract fun initViews()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Because of erasure, the cast checks nothing at run time. A mismatch surfaces later as a
        // ClassCastException wherever binding is used as VB.
        binding = inflateBinding(inflater) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after onCreateView has set binding, so initViews can read it and the fragment's
        // view together.
        initViews()
    }
}
