/*
 * Wraps the library's vertical infinite-cycle pager as a B4A view in the same way as the
 * horizontal wrapper: each page is a caller-supplied panel placed inside a card from the library's
 * item layout. _initialize creates the pager and stores the lowercased event name. SetAdapter must
 * come next, since it fills the panel array and count shared with the inner adapter. It can also
 * apply preset scale settings and forward page transform callbacks to B4A subs. The remaining
 * setters write directly to the pager and override the preset when called later.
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

import com.gigamole.infinitecycleviewpager.OnInfiniteCyclePageTransformListener;
import com.gigamole.infinitecycleviewpager.R;
import com.gigamole.infinitecycleviewpager.VerticalInfiniteCycleViewPager;

@BA.ShortName("Mellalix_VerticalCycleViewPager")
public class Mellalix_VerticalCycleViewPager extends ViewWrapper<VerticalInfiniteCycleViewPager> implements Common.DesignerCustomView {
    private String EventName;
    public BA ba;

    public void Initialize(BA ba, String EventName) {
        _initialize(ba, null, EventName);
    }

    public void _initialize(BA ba, Object Tag, String EventName) {
        this.ba = ba;
        // BA.cul lowercasing makes the built names look like eventname_onposttransform; an
        // EventName of List gives list_onposttransform.
        this.EventName = EventName.toLowerCase(BA.cul);
        setObject(new VerticalInfiniteCycleViewPager(ba.context));

    }

    @Override
    public void DesignerCreateView(PanelWrapper pw, LabelWrapper lw, Map props) {
        // The designer's base panel is replaced by the pager from _initialize, so that method has
        // to have run first.
        CustomViewWrapper.replaceBaseWithView2(pw, this.getObject());
    }

    private PanelWrapper[] Pan1;
    private int Count1;
    private MainAdapter Adapter1;

    public void SetAdapter(PanelWrapper[] Pan1, boolean SetDefault, boolean AddEventsListener) {
        // These fields must be filled before setAdapter, because the pager may immediately ask the
        // adapter for its count and pages. A null array throws here; an empty one shows nothing.
        Count1 = Pan1.length;
        this.Pan1 = Pan1;
        this.getObject().setAdapter(Adapter1 = new MainAdapter(ba.context));
        // Preset values: scroll duration 500, page scale from 0.5 up to 0.8, center page scale
        // offset 30 and minimum page scale offset 5.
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
                    // Skips the raise when no matching sub exists; otherwise the pager is the
                    // sender and the float position the only argument.
                    if (Mellalix_VerticalCycleViewPager.this.ba.subExists(Mellalix_VerticalCycleViewPager.this.EventName + "_onpretransform")) {
                        Mellalix_VerticalCycleViewPager.this.ba.raiseEvent(Mellalix_VerticalCycleViewPager.this.getObject(), Mellalix_VerticalCycleViewPager.this.EventName + "_onpretransform", position);
                    }
                }

                @Override
                public void onPostTransform(View page, float position) {
                    if (Mellalix_VerticalCycleViewPager.this.ba.subExists(Mellalix_VerticalCycleViewPager.this.EventName + "_onposttransform")) {
                        Mellalix_VerticalCycleViewPager.this.ba.raiseEvent(Mellalix_VerticalCycleViewPager.this.getObject(), Mellalix_VerticalCycleViewPager.this.EventName + "_onposttransform", position);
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
         * Overwritten by each instantiateItem, so it only holds the card for the page created
         * last.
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
            // The key returned by instantiateItem is the item view itself, so equality identifies
            // the page.
            return view.equals(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = mLayoutInflater.inflate(R.layout.item, container, false);
            container.addView(itemView);

            CardView = itemView.findViewById(R.id.CardView);
            // Adding a view that already has a parent throws in Android. A panel left in an older
            // card for the same position is therefore removed from it before joining the new card.
            if (Pan1[position].getParent() != null) {
                ViewGroup viewGroup1 = (ViewGroup) Pan1[position].getParent();
                viewGroup1.removeView(Pan1[position].getObject());

            }
            CardView.addView(Pan1[position].getObject());

            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only the card's item view leaves the container; its panel stays attached to it until
            // reused.
            container.removeView((View) object);
        }
    }
}
