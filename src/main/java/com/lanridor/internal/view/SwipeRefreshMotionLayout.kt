package com.lanridor.internal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A MotionLayout holding a SwipeRefreshLayout: a downward pull while the refresh layout's content
 * is at its top is the refresh gesture, so the scene does not take that scroll.
 */
class SwipeRefreshMotionLayout(context: Context, attrs: AttributeSet?) : MotionLayout(context, attrs) {

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (target is SwipeRefreshLayout && dy < 0 && !target.canChildScrollUp()) return
        super.onNestedPreScroll(target, dx, dy, consumed, type)
    }
}
