// Stand-in for DevLight's InfiniteCycleViewPager listener (com.gigamole.infinitecycleviewpager, not served by a
// registry): told before and after each page is transformed, with the page's position from the centre.
package com.gigamole.infinitecycleviewpager;

import android.view.View;

public interface OnInfiniteCyclePageTransformListener {
    void onPreTransform(View page, float position);

    void onPostTransform(View page, float position);
}
