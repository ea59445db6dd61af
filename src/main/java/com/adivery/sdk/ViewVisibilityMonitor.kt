/*
 * Watches Android views until each has stayed on screen long enough to count as exposed, reporting
 * the first sighting and the exposure through Callback. track replaces any watcher for the same
 * view, adds the new one to the shared list and hooks pre-draw and attach-state listeners. Each
 * pre-draw pass rechecks visibility, starting a delayed timer on a visible streak and cancelling
 * it when hidden. The timer, a detach or a collected view calls dispose, which judges exposure
 * from elapsed uptime and unhooks everything.
 */
package com.adivery.sdk

import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

object ViewVisibilityMonitor {

    /**
     * Adds and removes below lock on this list, since dispose can run from listeners or the
     * UI-thread timer.
     */
    val watchers = ArrayList<ViewWatcher>()

    fun track(view: View, duration: Long, coverageRatio: Float, callback: Callback) {
        synchronized(watchers) {
            // Untracking first keeps at most one watcher per view, so a repeated track restarts
            // timing with the new settings.
            untrack(view)
            val watcher = ViewWatcher(view, duration, coverageRatio, callback)
            watchers.add(watcher)
            watcher.attach()
        }
    }

    fun untrack(view: View) {
        synchronized(watchers) {
            watchers.find {
                // Matches by identity; a watcher whose view was collected never matches here.
                it.viewRef.get() === view
            }?.run {
                dispose()
                watchers.remove(this)
            }
        }
    }

    class ViewWatcher(view: View, val duration: Long, val minRatio: Float, val callback: Callback) {
        /**
         * Held weakly so tracking does not keep the view alive; each method disposes once this
         * reads null.
         */
        val viewRef = WeakReference(view)
        var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null
        var attachListener: View.OnAttachStateChangeListener? = null

        // Fires once the view has stayed visible for the whole duration.
        val exposureRunnable = Runnable {
            // Exposure is reported in dispose rather than in the runnable: the elapsed-time check
            // uses the uptime clock of the delayed run, from just before it was scheduled, so the
            // delayed run passes once duration has elapsed.
            dispose()
        }

        /**
         * Uptime when the current visible streak began, or 0 while no timer runs.
         */
        var visibleSinceTs = 0L

        /**
         * Set on the first visible check and never cleared, so onVisible fires at most once per
         * watcher.
         */
        var visible = false
        var exposed = false
        var timerPending = false

        fun dispose() {
            viewRef.get()?.run {
                // Example: duration 1000, visible at uptime 5000, timer runs at 6000 or later,
                // elapsed 1000 passes and onExposed fires; a detach at 5600 gives 600 and reports
                // nothing. A duration of -1 never reports.
                if (visible && !exposed && duration > -1 && visibleSinceTs > 0 &&
                    SystemClock.uptimeMillis() - visibleSinceTs >= duration
                ) {
                    exposed = true
                    callback.onExposed()
                }
                removeOnAttachStateChangeListener(attachListener)
                viewTreeObserver.removeOnPreDrawListener(preDrawListener)
            }
            // Also runs on detach or untrack, so a pending timer cannot fire after the watcher is
            // gone.
            SdkUtils.cancelOnUiThread(exposureRunnable)
            synchronized(watchers) {
                watchers.remove(this)
            }
        }

        fun attach() {
            viewRef.get()?.run {
                if (preDrawListener == null) {
                    preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            checkVisibility()
                            return true
                        }
                    }
                }
                if (attachListener == null) {
                    attachListener = object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            // unused
                        }

                        override fun onViewDetachedFromWindow(v: View) {
                            dispose()
                        }
                    }
                }
                addOnAttachStateChangeListener(attachListener)
                viewTreeObserver.addOnPreDrawListener(preDrawListener)
                // Checks at once instead of waiting for the next draw.
                checkVisibility()
            } ?: dispose()
        }

        fun checkVisibility() {
            viewRef.get()?.run {
                if (SdkUtils.isViewVisible(this, minRatio)) {
                    if (!visible) {
                        callback.onVisible()
                        visible = true
                    }
                    // timerPending stops each frame from rescheduling, which would keep pushing
                    // exposure back.
                    if (!timerPending && !exposed) {
                        visibleSinceTs = SystemClock.uptimeMillis()
                        SdkUtils.runOnUiThreadDelayed(exposureRunnable, duration)
                        timerPending = true
                    }
                } else {
                    // Hiding resets the streak, so exposure needs the whole duration without a
                    // break.
                    if (!exposed) {
                        SdkUtils.cancelOnUiThread(exposureRunnable)
                        visibleSinceTs = 0L
                        timerPending = false
                    }
                }
            } ?: dispose()
        }
    }

    interface Callback {
        fun onVisible()
        fun onExposed()
    }

}
