package com.ralterix.android.health.veiwmodel

import androidx.lifecycle.ViewModel

/** The knowledge lists come from the app's own assets; the screen only holds this view model. */
class KnowledgeViewModel : ViewModel()
