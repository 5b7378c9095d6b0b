package com.ralterix.android.health.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.callbacks.CallbackDispatcher
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.BaseFragment

/**
 * A home page with one add button for the record type chosen above it (pressure, sugar or
 * oxygen); CallbackDispatcher 23 opens that type's add screen.
 */
class CSHomeFragment : BaseFragment() {
    companion object {
        /** The chosen record type: 0 pressure, 1 sugar, 2 oxygen. */
        @JvmField
        var currentRecordType = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_cs_home, container, false)

    override fun initAdapter() {
        val root = requireView()
        val types = listOf(R.id.tv_cs_type_pressure, R.id.tv_cs_type_sugar, R.id.tv_cs_type_oxygen)
            .map { root.findViewById<TextView>(it)!! }
        types.forEachIndexed { type, view ->
            view.isSelected = type == currentRecordType
            view.setOnClickListener {
                currentRecordType = type
                types.forEachIndexed { other, tab -> tab.isSelected = other == type }
            }
        }
        com.bumptech.glide.e.F(root.findViewById<View>(R.id.btn_cs_add_record)!!, CallbackDispatcher(this, 23))
    }

    override fun loadData() {
    }
}
