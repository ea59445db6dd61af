// Stand-in for DevLight's HorizontalInfiniteCycleViewPager (not served by a registry): pages side by side that cycle
// without end, see InfiniteCyclePager.
package com.gigamole.infinitecycleviewpager;

import android.content.Context;

public class HorizontalInfiniteCycleViewPager extends InfiniteCyclePager {
    public HorizontalInfiniteCycleViewPager(Context context) {
        super(context, false);
    }
}
