package com.ralterix.android.health.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.health.ui.BloodPressureAdLoader
import app.health.ui.BloodPressureTestTimer
import app.store.HealthStore
import com.ralterix.android.health.databinding.FragmentBloodPressureTestBinding
import com.ralterix.android.health.ui.BaseFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import runtime.CoroutineLauncher

/**
 * The fragment form of BloodPressureTestActivity, served by the app.health.ui copies of its helpers:
 * start (and reload once a result shows) runs the 60 s countdown; the ad slot follows the user's VIP state.
 */
class BloodPressureTestFragment : BaseFragment() {
    lateinit var mDataBinding: FragmentBloodPressureTestBinding
    private val userStore: HealthStore by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = FragmentBloodPressureTestBinding.inflate(inflater, container, false)
        return mDataBinding.root
    }

    override fun initListeners() {
        com.bumptech.glide.e.F(mDataBinding.mustStartAny) { startTest(it) }
        com.bumptech.glide.e.F(mDataBinding.mustReloadAny) { startTest(it) }
    }

    // As the activity's start: the clicked control goes, the timer runs on IO within the view's lifecycle.
    private fun startTest(button: View) {
        com.bumptech.glide.e.A(button)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { BloodPressureTestTimer(mDataBinding).run() }
    }

    override fun loadData() {
        viewLifecycleOwner.lifecycleScope.launch {
            (userStore as UserDataStoreImpl).userInfoFlow().collect { user ->
                CoroutineLauncher.switchContext(BloodPressureAdLoader(user, this@BloodPressureTestFragment, null), Dispatchers.Main)
            }
        }
    }
}
