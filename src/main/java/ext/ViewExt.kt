package ext

import android.view.View

/** Runs block when the view is clicked. */
fun View.onClick(block: (View) -> Unit) = setOnClickListener(block)
