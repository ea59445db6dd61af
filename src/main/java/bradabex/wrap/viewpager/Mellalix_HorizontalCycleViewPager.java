/*
 * Wraps the library's horizontal infinite-cycle pager as a B4A view whose pages are
 * caller-supplied panels, each placed inside a card inflated from the library's item layout.
 * _initialize builds the pager and stores the lowercased event name. SetAdapter then stores the
 * panel array and count that the inner adapter reads whenever the pager asks for pages. SetAdapter
 * can also apply a preset of scroll and scale settings and register a listener that turns page
 * transform callbacks into B4A events. The single-value setters pass straight through to the
 * pager, so calling them after SetAdapter replaces the preset values.
 */
package bradabex.wrap.viewpager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;
import com.gigamole.infinitecycleviewpager.OnInfiniteCyclePageTransformListener;
import com.gigamole.infinitecycleviewpager.R;

@BA.ShortName("Mellalix_HorizontalCycleViewPager")
@BA.Version(1.10f)
public class Mellalix_HorizontalCycleViewPager extends ViewWrapper<HorizontalInfiniteCycleViewPager> implements Common.DesignerCustomView {
    private String EventName;
    public BA ba;

    public void Initialize(BA ba, String EventName) {
        _initialize(ba, null, EventName);
    }

    public void _initialize(BA ba, Object Tag, String EventName) {
        this.ba = ba;
        // Lowercased with BA.cul so that the sub names built below take the form
        // eventname_onpretransform; an EventName of Pager gives pager_onpretransform.
        this.EventName = EventName.toLowerCase(BA.cul);
        setObject(new HorizontalInfiniteCycleViewPager(ba.context));

    }

    @Override
    public void DesignerCreateView(PanelWrapper pw, LabelWrapper lw, Map props) {
        // Swaps the designer's base panel for the pager made in _initialize, so getObject must
        // already be set when this runs.
        CustomViewWrapper.replaceBaseWithView2(pw, this.getObject());
    }

    private PanelWrapper[] Pan1;
    private int Count1;
    private MainAdapter Adapter1;

    public void SetAdapter(PanelWrapper[] Pan1, boolean SetDefault, boolean AddEventsListener) {
        // Count1 and Pan1 are set before the adapter is attached because getCount and
        // instantiateItem read them; a null array fails here, and an empty one gives a pager with
        // no pages.
        Count1 = Pan1.length;
        this.Pan1 = Pan1;
        this.getObject().setAdapter(Adapter1 = new MainAdapter(ba.context));
        // Preset: scroll duration 500, side pages scaled between 0.5 and 0.8, and scale offsets of
        // 30 for the center page and 5 for the smallest.
        if (SetDefault == true) {
            this.getObject().setScrollDuration(500);
            this.getObject().setMediumScaled(true);
            this.getObject().setMaxPageScale(0.8f);
            this.getObject().setMinPageScale(0.5f);
            this.getObject().setCenterPageScaleOffset(30f);
            this.getObject().setMinPageScaleOffset(5f);
        }

        if (AddEventsListener == true) {
            this.getObject().setOnInfiniteCyclePageTransformListener(new OnInfiniteCyclePageTransformListener() {
                @Override
                public void onPreTransform(View page, float position) {
                    // Raises the event only when the B4A code defines the matching sub, with the
                    // pager as sender and the page position as the sole argument.
                    if (Mellalix_HorizontalCycleViewPager.this.ba.subExists(Mellalix_HorizontalCycleViewPager.this.EventName + "_onpretransform")) {
                        Mellalix_HorizontalCycleViewPager.this.ba.raiseEvent(Mellalix_HorizontalCycleViewPager.this.getObject(), Mellalix_HorizontalCycleViewPager.this.EventName + "_onpretransform", position);
                    }
                }

                @Override
                public void onPostTransform(View page, float position) {
                    if (Mellalix_HorizontalCycleViewPager.this.ba.subExists(Mellalix_HorizontalCycleViewPager.this.EventName + "_onposttransform")) {
                        Mellalix_HorizontalCycleViewPager.this.ba.raiseEvent(Mellalix_HorizontalCycleViewPager.this.getObject(), Mellalix_HorizontalCycleViewPager.this.EventName + "_onposttransform", position);
                    }
                }
            });
        }
    }

    public void setScrollDuration(int Duration) {
        this.getObject().setScrollDuration(Duration);
    }

    public void setMediumScaled(boolean Scaled) {
        this.getObject().setMediumScaled(Scaled);
    }

    public void setMaxPageScale(float Scale) {
        this.getObject().setMaxPageScale(Scale);
    }

    public void setMinPageScale(float Scale) {
        this.getObject().setMinPageScale(Scale);
    }

    public void setCenterPageScaleOffset(float Offset) {
        this.getObject().setCenterPageScaleOffset(Offset);
    }

    public void setMinPageScaleOffset(float Offset) {
        this.getObject().setMinPageScaleOffset(Offset);
    }

    // Get The Adapter
    public MainAdapter getAdapter() {
        // The adapter given to the pager by SetAdapter.
        return Adapter1;
    }

    private class MainAdapter extends PagerAdapter {
        // Attributes
        private LayoutInflater mLayoutInflater;
        /**
         * Reassigned on every instantiateItem, so it refers only to the card of the most recently
         * created page.
         */
        private CardView CardView;

        // Constructor
        MainAdapter(Context context) {
            mLayoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return Count1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated item view itself as the page key, so a plain
            // equality check is enough.
            return view.equals(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = mLayoutInflater.inflate(R.layout.item, container, false);
            container.addView(itemView);

            CardView = itemView.findViewById(R.id.CardView);
            // Android allows only one parent per view and throws if an attached view is added
            // again. A panel still sitting in a card from an earlier instantiateItem at the same
            // position is therefore detached first.
            if (Pan1[position].getParent() != null) {
                ViewGroup viewGroup1 = (ViewGroup) Pan1[position].getParent();
                viewGroup1.removeView(Pan1[position].getObject());

            }
            CardView.addView(Pan1[position].getObject());

            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes only the item view; the panel stays inside that discarded card until the
            // next instantiateItem for its position detaches it.
            container.removeView((View) object);
        }
    }
}
