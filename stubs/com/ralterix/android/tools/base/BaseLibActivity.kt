// Stand-in for the maker's tools library base activity (com.ralterix.android.tools.base, not
// served): a plain AppCompatActivity.
package com.ralterix.android.tools.base

import androidx.appcompat.app.AppCompatActivity

abstract class BaseLibActivity : AppCompatActivity()
