package com.adivery.sdk

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View

// What ViewVisibilityMonitor asks of the SDK: how much of a view shows, and runnables on the UI thread.
object SdkUtils {
    private val handler = Handler(Looper.getMainLooper())

    /**
     * True when minRatio of the view's area shows; null means 0, so any visible pixel. Example:
     * 0.5 of a 100x100 view needs 5000.
     */
    fun isViewVisible(view: View, minRatio: Float?): Boolean {
        val rect = Rect()
        if (!view.isShown || view.width == 0 || view.height == 0 || !view.getGlobalVisibleRect(rect)) return false
        return rect.width().toFloat() * rect.height() >= (minRatio ?: 0f) * view.width * view.height
    }

    fun runOnUiThreadDelayed(runnable: Runnable, delay: Long?) {
        handler.postDelayed(runnable, delay ?: 0L)
    }

    fun cancelOnUiThread(runnable: Runnable) {
        handler.removeCallbacks(runnable)
    }
}
