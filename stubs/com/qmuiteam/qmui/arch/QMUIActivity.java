// Stand-in for QMUI's QMUIActivity (com.qmuiteam:qmui, whose widgets the code calls through R8-renamed
// members): the base of the app's BaseActivity, an AppCompatActivity so fragments, view models and
// lifecycleScope work.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {
}
