/*
 * Wraps an Android RemoteViews, a layout reference plus a list of recorded changes that another
 * process, such as the notification shade, applies to its own copy of the views. Initialize
 * creates the object in one of three ways and must come first. The setters touch no live view;
 * each records an action against a view id, and the actions run in order when apply or reapply is
 * called or the notification is drawn. getViewID turns id names into the numbers the viewId
 * parameters expect, and the finished object is passed to ARNotificationBuilder's custom content
 * setters.
 */
package ir.torrovik.arcustomnotification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ARRemoteViews")
public class ARRemoteViews extends AbsObjectWrapper<RemoteViews> {
    /**
     * The layout id is looked up in the app's own resources (BA.packageName), while packageName
     * names the package RemoteViews inflates from, so the two have to agree; an unknown layoutName
     * gives id 0.
     */
    public void Initialize(String packageName, String layoutName){
        int layoutId = BA.applicationContext.getResources().getIdentifier(layoutName, "layout", BA.packageName);
        setObject(new RemoteViews(packageName, layoutId));
    }

    /**
     * The system picks between the two layouts by screen orientation; both must come from the same
     * package.
     */
    public void Initialize(RemoteViews landscape, RemoteViews portrait){
        setObject(new RemoteViews(landscape, portrait));
    }

    /**
     * Reads views written earlier by writeToParcel; the parcel has to be positioned at the start
     * of that data.
     */
    public void Initialize(Parcel parcel){
        setObject(new RemoteViews(parcel));
    }

    /**
     * Returns a new wrapper around a clone of the wrapped RemoteViews, so later changes to the copy
     * leave the original views alone.
     */
    @Override
    public ARRemoteViews clone() {
        return AbsObjectWrapper.ConvertToWrapper(new ARRemoteViews(), getObject().clone());
    }

    public String getPackage() {
        return getObject().getPackage();
    }

    public int getLayoutId() {
        return getObject().getLayoutId();
    }

    /**
     * nestedView becomes a new child of the ViewGroup with viewId; removeAllViews clears that
     * group's children, so calling it first lets a list be rebuilt from scratch.
     */
    public void addView(int viewId, RemoteViews nestedView) {
        getObject().addView(viewId, nestedView);
    }

    public void removeAllViews(int viewId) {
        getObject().removeAllViews(viewId);
    }

    /**
     * showNext, showPrevious and setDisplayedChild act on a ViewAnimator such as ViewFlipper;
     * childIndex is zero-based.
     */
    public void showNext(int viewId) {
        getObject().showNext(viewId);
    }

    public void showPrevious(int viewId) {
        getObject().showPrevious(viewId);
    }



    public void setDisplayedChild(int viewId, int childIndex) {
        getObject().setDisplayedChild(viewId, childIndex);
    }

    /**
     * visibility takes View.VISIBLE (0), View.INVISIBLE (4) or View.GONE (8); GONE also frees the
     * view's space in the layout.
     */
    public void setViewVisibility(int viewId, int visibility) {
        getObject().setViewVisibility(viewId, visibility);
    }

    public void setTextViewText(int viewId, CharSequence text) {
        getObject().setTextViewText(viewId, text);
    }

    /**
     * 0 TypedValue.COMPLEX_UNIT_PX Pixels
     * 1  TypedValue.COMPLEX_UNIT_IN inches
     * 2 TypedValue.COMPLEX_UNIT_MM Millimeters
     * 3 TypedValue.COMPLEX_UNIT_PT Points
     * 4 TypedValue.COMPLEX_UNIT_DIP Density-independent Pixels
     * 5 TypedValue.COMPLEX_UNIT_SP Scale-independent Pixel
     * */
    public void setTextViewTextSize(int viewId, int units, float size) {
        // units goes unchanged to the platform, which reads it as a TypedValue COMPLEX_UNIT_
        // constant.
        getObject().setTextViewTextSize(viewId, units, size);
    }

    /**
     * The four values are drawable resource ids, 0 meaning none; the Relative variant uses start
     * and end, so the drawables swap sides in right-to-left layouts.
     */
    public void setTextViewCompoundDrawables(int viewId, int left, int top, int right, int bottom) {
        getObject().setTextViewCompoundDrawables(viewId, left, top, right, bottom);
    }

    public void setTextViewCompoundDrawablesRelative(int viewId, int start, int top, int end, int bottom) {
        getObject().setTextViewCompoundDrawablesRelative(viewId, start, top, end, bottom);
    }

    public void setImageViewResource(int viewId, int srcId) {
        getObject().setImageViewResource(viewId, srcId);
    }

    public void setImageViewUri(int viewId, Uri uri) {
        getObject().setImageViewUri(viewId, uri);
    }

    public void setImageViewBitmap(int viewId, Bitmap bitmap) {
        getObject().setImageViewBitmap(viewId, bitmap);
    }

    public void setImageViewIcon(int viewId, Icon icon) {
        getObject().setImageViewIcon(viewId, icon);
    }

    /**
     * emptyViewId is shown in place of the collection view viewId while its adapter has no items.
     */
    public void setEmptyView(int viewId, int emptyViewId) {
        getObject().setEmptyView(viewId, emptyViewId);
    }

    /**
     * base uses the SystemClock.elapsedRealtime time base, not wall-clock time; in format the %s
     * is replaced by the elapsed time, and started decides whether it ticks.
     */
    public void setChronometer(int viewId, long base, String format, boolean started) {
        getObject().setChronometer(viewId, base, format, started);
    }

    public void setChronometerCountDown(int viewId, boolean isCountDown) {
        getObject().setChronometerCountDown(viewId, isCountDown);
    }

    /**
     * Same scale as ARNotificationBuilder.setProgress: max 100 and progress 40 fills 40 percent,
     * and indeterminate true ignores both numbers.
     */
    public void setProgressBar(int viewId, int max, int progress, boolean indeterminate) {
        getObject().setProgressBar(viewId, max, progress, indeterminate);
    }

    /**
     * Works for an individual view; inside collection views, set setPendingIntentTemplate on the
     * collection and setOnClickFillInIntent on each item, whose Intent is merged into the template
     * when that item is tapped.
     */
    public void setOnClickPendingIntent(int viewId, PendingIntent pendingIntent) {
        getObject().setOnClickPendingIntent(viewId, pendingIntent);
    }

    public void setPendingIntentTemplate(int viewId, PendingIntent pendingIntentTemplate) {
        getObject().setPendingIntentTemplate(viewId, pendingIntentTemplate);
    }

    public void setOnClickFillInIntent(int viewId, Intent fillInIntent) {
        getObject().setOnClickFillInIntent(viewId, fillInIntent);
    }

    public void setTextColor(int viewId, int color) {
        getObject().setTextColor(viewId, color);
    }

    /**
     * Binds a collection view such as ListView or StackView to the RemoteViewsService that intent
     * names, which then supplies the item views.
     */
    public void setRemoteAdapter(int viewId, int appWidgetId, Intent intent) {
        getObject().setRemoteAdapter(viewId, appWidgetId, intent);
    }

    public void setRemoteAdapter(int viewId, Intent intent) {
           getObject().setRemoteAdapter(viewId, intent);
    }

    /**
     * position is an absolute item index; the relative version moves from the current position,
     * e.g. offset -1 scrolls one item back.
     */
    public void setScrollPosition(int viewId, int position) {
        getObject().setScrollPosition(viewId, position);
    }

    public void setRelativeScrollPosition(int viewId, int offset) {
        getObject().setRelativeScrollPosition(viewId, offset);
    }

    /**
     * Padding values are in pixels, not density-independent units.
     */
    public void setViewPadding(int viewId, int left, int top, int right, int bottom) {
        getObject().setViewPadding(viewId, left, top, right, bottom);
    }

    /**
     * The typed set methods call methodName on the target view when the actions run, e.g.
     * setInt(id, "setBackgroundColor", 0xFFFF0000); the method must exist on that view with the
     * matching parameter type and be marked remotable, otherwise applying the views fails.
     */
    public void setBoolean(int viewId, String methodName, boolean value) {
        getObject().setBoolean(viewId, methodName, value);
    }

    public void setByte(int viewId, String methodName, byte value) {
        getObject().setByte(viewId, methodName, value);
    }

    public void setShort(int viewId, String methodName, short value) {
        getObject().setShort(viewId, methodName, value);
    }

    public void setInt(int viewId, String methodName, int value) {
        getObject().setInt(viewId, methodName, value);
    }

    public void setLong(int viewId, String methodName, long value) {
        getObject().setLong(viewId, methodName, value);
    }

    public void setFloat(int viewId, String methodName, float value) {
        getObject().setFloat(viewId, methodName, value);
    }

    public void setDouble(int viewId, String methodName, double value) {
        getObject().setDouble(viewId, methodName, value);
    }

    public void setChar(int viewId, String methodName, char value) {
        getObject().setChar(viewId, methodName, value);
    }

    public void setString(int viewId, String methodName, String value) {
        getObject().setString(viewId, methodName, value);
    }

    public void setCharSequence(int viewId, String methodName, CharSequence value) {
        getObject().setCharSequence(viewId, methodName, value);
    }

    public void setUri(int viewId, String methodName, Uri value) {
        getObject().setUri(viewId, methodName, value);
    }

    public void setBitmap(int viewId, String methodName, Bitmap value) {
        getObject().setBitmap(viewId, methodName, value);
    }

    public void setBundle(int viewId, String methodName, Bundle value) {
        getObject().setBundle(viewId, methodName, value);
    }

    public void setIntent(int viewId, String methodName, Intent value) {
        getObject().setIntent(viewId, methodName, value);
    }

    public void setIcon(int viewId, String methodName, Icon value) {
        getObject().setIcon(viewId, methodName, value);
    }

    public void setContentDescription(int viewId, CharSequence contentDescription) {
        getObject().setContentDescription(viewId, contentDescription);
    }

    public void setAccessibilityTraversalBefore(int viewId, int nextId) {
        getObject().setAccessibilityTraversalBefore(viewId, nextId);
    }

    public void setAccessibilityTraversalAfter(int viewId, int nextId) {
        getObject().setAccessibilityTraversalAfter(viewId, nextId);
    }

    public void setLabelFor(int viewId, int labeledId) {
        getObject().setLabelFor(viewId, labeledId);
    }

    /**
     * apply inflates the layout into a new View under parent and runs every recorded action;
     * reapply runs them again on a view that an earlier apply of the same layout produced.
     */
    public View apply(Context context, ViewGroup parent) {
        return getObject().apply(context, parent);
    }

    public void reapply(Context context, View v) {
        getObject().reapply(context, v);
    }

    /**
     * Tells the layout inflater whether clazz may be inflated from a RemoteViews layout.
     */
    public boolean onLoadClass(Class clazz) {
        return getObject().onLoadClass(clazz);
    }

    public int describeContents() {
        return getObject().describeContents();
    }

    /**
     * Written data is read back by Initialize(Parcel).
     */
    public void writeToParcel(Parcel dest, int flags) {
        getObject().writeToParcel(dest, flags);
    }

    /**
     * Resolves an id name from the app's R.id, e.g. "title" for @+id/title, into the number the
     * viewId parameters need; an unknown name returns 0.
     */
    public int getViewID(String viewName){
        return BA.applicationContext.getResources().getIdentifier(viewName, "id", BA.packageName);
    }
}
