// Stand-in for DevLight's VerticalInfiniteCycleViewPager (not served by a registry): pages one above the other that
// cycle without end, see InfiniteCyclePager.
package com.gigamole.infinitecycleviewpager;

import android.content.Context;

public class VerticalInfiniteCycleViewPager extends InfiniteCyclePager {
    public VerticalInfiniteCycleViewPager(Context context) {
        super(context, true);
    }
}
