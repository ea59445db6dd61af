/*
 * Wraps a MaterialTapTargetPrompt builder so a B4A program can set up and show a tap-target prompt
 * around one view. Initialize creates the builder, and every other method dereferences it, so
 * Initialize must run first. The setters pass their values straight to that shared builder.
 * ShowHint then adds a state listener and shows the prompt, turning state changes into B4A events
 * named from the lowercased prefix.
 */
package ir.brarero.materialtaptargetprompt;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

@BA.Author("Alex Doe")
@BA.ShortName("SMaterialTapTargetPrompt")
@BA.Version(1.1f)
public class SMaterialTapTargetPrompt {
    BA ba;
    MaterialTapTargetPrompt.Builder mttp;
    String EventName;

    public void Initialize(BA ba,View target,String EventName)
    {
        this.ba=ba;
        // Both event names are the prefix plus a lowercase suffix, so the prefix is lowercased to
        // match them; a null EventName throws here.
        this.EventName=EventName.toLowerCase();
        // The prompt is built on the activity reached through the shared process BA, so an
        // activity must be alive when Initialize is called.
        mttp = new MaterialTapTargetPrompt.Builder(ba.sharedProcessBA.activityBA.get().activity).setTarget(target);

    }

    public void setPrimaryText(String text)
    {
        mttp.setPrimaryText(text);
    }

    public void setSecondaryText(String text)
    {
        mttp.setSecondaryText(text);
    }

    public void SetPrimaryTextSize(float PrimaryTextSize)
    {
        mttp.setPrimaryTextSize(PrimaryTextSize);
    }

    public void SetSecondaryTextSize(float SecondaryTextSize)
    {
        mttp.setSecondaryTextSize(SecondaryTextSize);
    }

    public void SetAutoDismiss(boolean AutoDismiss)
    {
        mttp.setAutoDismiss(AutoDismiss);
    }

    public void SetAutoFinish(boolean AutoFinish)
    {
        mttp.setAutoFinish(AutoFinish);
    }

    public void SetFocalColor(int FocalColor)
    {
        mttp.setFocalColour(FocalColor);
    }

    public void SetBackgroundColor(int BackgroundColor)
    {
        mttp.setBackgroundColour(BackgroundColor);
    }

    public void SetFocalRadius(float FocalRadius)
    {
        mttp.setFocalRadius(FocalRadius);
    }

    public void SetIcon(BitmapDrawable Icon)
    {
        // This changes the caller's drawable: CENTER gravity draws the bitmap at its own size in
        // the middle of its bounds instead of stretched to fill them.
        Icon.setGravity(Gravity.CENTER);
        mttp.setIconDrawable(Icon);
    }

    public void SetTextSeperation(float TextSeperation)
    {
        mttp.setTextSeparation(TextSeperation);
    }

    public void SetPrimaryTextColor(int PrimaryTextColor)
    {
        mttp.setPrimaryTextColour(PrimaryTextColor);
    }

    public void SetSecondaryTextColor(int SecondaryTextColor)
    {
        mttp.setSecondaryTextColour(SecondaryTextColor);
    }

    public void SetMaxTextWidth(float MaxTextWidth)
    {
        mttp.setMaxTextWidth(MaxTextWidth);
    }

    public void SetTypeface(TypefaceWrapper tf)
    {
        // The builder setters return the builder, so one typeface is chained onto both primary and
        // secondary text.
        mttp.setPrimaryTextTypeface(tf.getObject()).setSecondaryTextTypeface(tf.getObject());
    }

    public void ShowHint()
    {
        // Each ShowHint call installs a new listener that closes over the current ba and
        // EventName.
        mttp.setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
            @Override
            public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                // The unbraced inner if is the whole body of this one, so "_onhide" is raised only
                // for the dismissed and finished states, and only if the sub exists.
                if(state == MaterialTapTargetPrompt.STATE_DISMISSED || state == MaterialTapTargetPrompt.STATE_FINISHED)
                if(ba.subExists(EventName + "_onhide"))
                    ba.raiseEvent(null, EventName +"_onhide");
                // This check is independent of the one above. A focal press raises "_promptclick"
                // with true, and a non-focal press raises it with false.
                boolean tappedTarget = state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED;
                if(ba.subExists(EventName + "_promptclick") && (tappedTarget || state == MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED))
                    ba.raiseEvent(null, EventName +"_promptclick",tappedTarget);
            }
        });
        mttp.show();
    }
}
