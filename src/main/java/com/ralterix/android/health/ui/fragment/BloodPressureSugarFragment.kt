/*
 * Shows or hides the pressure and sugar page's VIP banner from the user store. loadData collects
 * the user info flow while the view lifecycle lasts. For each emitted user it switches to the main
 * dispatcher and runs BloodPressureSugarVipBinder with that user and this fragment, so the banner
 * follows VIP changes. initAdapter makes the banner open the VIP benefits page and sends its close
 * icon to CallbackDispatcher kind 22 with the binding.
 */
package com.ralterix.android.health.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.callbacks.CallbackDispatcher
import app.health.ui.BloodPressureSugarVipBinder
import app.store.HealthStore
import com.ralterix.android.health.databinding.FragmentBloodPressureSugarBinding
import com.ralterix.android.health.ui.BaseFragment
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import runtime.CoroutineLauncher

/**
 * The pressure and sugar page's VIP offer: shown to users who are not VIP (BloodPressureSugarVipBinder),
 * opening the VIP page; its close hides it (CallbackDispatcher 22).
 */
class BloodPressureSugarFragment : BaseFragment() {
    lateinit var mDataBinding: FragmentBloodPressureSugarBinding
    /**
     * The store is injected as HealthStore but cast to UserDataStoreImpl in loadData, so any other
     * implementation throws a ClassCastException there.
     */
    private val userStore: HealthStore by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = FragmentBloodPressureSugarBinding.inflate(inflater, container, false)
        return mDataBinding.root
    }

    override fun initAdapter() {
        com.bumptech.glide.e.F(mDataBinding.llBloodPressureSugarVipContainer) {
            startActivity(Intent(requireContext(), VipBenefitsActivity::class.java))
        }
        com.bumptech.glide.e.F(mDataBinding.ivBloodPressureSugarVipClose, CallbackDispatcher(mDataBinding, 22))
    }

    override fun loadData() {
        // The view lifecycle scope ends the collection when the view is destroyed, and a recreated
        // view starts a fresh collector through loadData.
        viewLifecycleOwner.lifecycleScope.launch {
            (userStore as UserDataStoreImpl).userInfoFlow().collect { user ->
                CoroutineLauncher.switchContext(BloodPressureSugarVipBinder(user, this@BloodPressureSugarFragment, null), Dispatchers.Main)
            }
        }
    }
}
