// Stand-in for the MaterialDialogs B4A library's MaterialDialogBuilderWrapper: builds a material-style dialog
// as a plain android.app.Dialog (title with icon, content, single-choice items, progress bar, custom panel,
// check box prompt, buttons) and raises <eventname>_ButtonPressed(dialog, action),
// _SingleChoiceItemSelected(dialog, index, text) (with the positive button, or on a tap when there is none),
// _PromptCheckChanged(checked), _CustomViewReady(dialog, panel, height) and _OnDismiss(dialog).
package de.amberhome.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.afollestad.materialdialogs.GravityEnum;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class MaterialDialogBuilderWrapper {
    public static final GravityEnum GRAVITY_START = GravityEnum.START;
    public static final GravityEnum GRAVITY_CENTER = GravityEnum.CENTER;
    public static final GravityEnum GRAVITY_END = GravityEnum.END;

    private BA ba;
    private String eventName;
    private CharSequence title, content, positiveText, negativeText, checkBoxPrompt;
    private boolean checkBoxChecked, cancelable = true, canceledOnTouchOutside = true, autoDismiss = true;
    private Drawable icon;
    private int maxIconSize = -1;
    private CharSequence[] items;
    private int selectedIndex = -1;
    private boolean singleChoice;
    private GravityEnum titleGravity = GRAVITY_START, contentGravity = GRAVITY_START, itemsGravity = GRAVITY_START,
            buttonsGravity = GRAVITY_END, buttonStackedGravity = GRAVITY_END;
    private Typeface titleFont, contentFont;
    private Integer backgroundColor;
    private boolean progress, progressIndeterminate;
    private int progressMax = 100;
    private boolean customView, customViewScroll;
    private int customViewHeight;
    private MaterialDialogWrapper built;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public MaterialDialogBuilderWrapper Title(CharSequence title) { this.title = title; return this; }

    public MaterialDialogBuilderWrapper Content(CharSequence content) { this.content = content; return this; }

    public MaterialDialogBuilderWrapper Icon(Drawable icon) { this.icon = icon; return this; }

    public MaterialDialogBuilderWrapper MaxIconSize(int size) { this.maxIconSize = size; return this; }

    public MaterialDialogBuilderWrapper PositiveText(CharSequence text) { positiveText = text; return this; }

    public MaterialDialogBuilderWrapper NegativeText(CharSequence text) { negativeText = text; return this; }

    public MaterialDialogBuilderWrapper Items(CharSequence[] items) { this.items = items; return this; }

    /** Shows the items as a single-choice list with selectedIndex chosen (-1 for none). */
    public MaterialDialogBuilderWrapper ItemsCallbackSingleChoice(int selectedIndex) {
        this.singleChoice = true;
        this.selectedIndex = selectedIndex;
        return this;
    }

    public MaterialDialogBuilderWrapper CheckBoxPrompt(CharSequence prompt, boolean checked) {
        checkBoxPrompt = prompt;
        checkBoxChecked = checked;
        return this;
    }

    public MaterialDialogBuilderWrapper Cancelable(boolean value) { cancelable = value; return this; }

    public MaterialDialogBuilderWrapper CanceledOnTouchOutside(boolean value) { canceledOnTouchOutside = value; return this; }

    /** When false, a button press leaves the dialog open; the handler dismisses it. */
    public MaterialDialogBuilderWrapper AutoDismiss(boolean value) { autoDismiss = value; return this; }

    public MaterialDialogBuilderWrapper TitleGravity(GravityEnum g) { titleGravity = g; return this; }

    public MaterialDialogBuilderWrapper ContentGravity(GravityEnum g) { contentGravity = g; return this; }

    public MaterialDialogBuilderWrapper ItemsGravity(GravityEnum g) { itemsGravity = g; return this; }

    public MaterialDialogBuilderWrapper ButtonsGravity(GravityEnum g) { buttonsGravity = g; return this; }

    public MaterialDialogBuilderWrapper ButtonStackedGravity(GravityEnum g) { buttonStackedGravity = g; return this; }

    /** Fonts of the title, and of the content, items, prompt and buttons. */
    public MaterialDialogBuilderWrapper Typeface(Typeface titleFont, Typeface contentFont) {
        this.titleFont = titleFont;
        this.contentFont = contentFont;
        return this;
    }

    public MaterialDialogBuilderWrapper BackgroundColor(int color) { backgroundColor = color; return this; }

    /**
     * showMinMax is ignored in this stub, so the bar never shows its progress as text, unlike the
     * material-dialogs progress dialog, which shows the current and maximum values as text when
     * showMinMax is true.
     */
    public MaterialDialogBuilderWrapper Progress2(boolean indeterminate, int max, boolean showMinMax) {
        progress = true;
        progressIndeterminate = indeterminate;
        progressMax = max;
        return this;
    }

    /** A panel of the given height, handed to _CustomViewReady to be filled. */
    public MaterialDialogBuilderWrapper CustomView(boolean wrapInScrollView, int height) {
        customView = true;
        customViewScroll = wrapInScrollView;
        customViewHeight = height;
        return this;
    }

    /** Creates the dialog without showing it. */
    public MaterialDialogBuilderWrapper Build() {
        final Context ctx = ba.context;
        final Dialog dialog = new Dialog(ctx);
        final MaterialDialogWrapper wrapper = new MaterialDialogWrapper();
        wrapper.setObject(dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        int pad = dip(ctx, 24);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, dip(ctx, 8));
        root.setBackground(new ColorDrawable(backgroundColor != null ? backgroundColor : 0xFFFFFFFF));
        if (title != null || icon != null) {
            LinearLayout row = new LinearLayout(ctx);
            row.setGravity(titleGravity.getGravityInt());
            if (icon != null) {
                ImageView iv = new ImageView(ctx);
                iv.setImageDrawable(icon);
                iv.setAdjustViewBounds(true);
                if (maxIconSize > 0) {
                    iv.setMaxWidth(maxIconSize);
                    iv.setMaxHeight(maxIconSize);
                }
                row.addView(iv);
            }
            if (title != null) {
                TextView tv = text(ctx, title, titleFont, titleGravity);
                tv.setTextSize(20);
                tv.setPadding(dip(ctx, 8), 0, dip(ctx, 8), 0);
                row.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            root.addView(row, fill());
        }
        if (content != null) root.addView(text(ctx, content, contentFont, contentGravity), fill());
        if (progress) {
            ProgressBar bar = new ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal);
            bar.setIndeterminate(progressIndeterminate);
            bar.setMax(progressMax);
            wrapper.progressBar = bar;
            root.addView(bar, fill());
        }
        final RadioGroup group = new RadioGroup(ctx);
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                RadioButton rb = new RadioButton(ctx);
                rb.setId(i + 1);
                rb.setText(items[i]);
                rb.setGravity(itemsGravity.getGravityInt());
                if (contentFont != null) rb.setTypeface(contentFont);
                group.addView(rb, fill());
            }
            if (singleChoice && selectedIndex >= 0 && selectedIndex < items.length) group.check(selectedIndex + 1);
            if (positiveText == null) {
                group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    public void onCheckedChanged(RadioGroup g, int id) {
                        if (raiseSelection(wrapper, g) && autoDismiss) dialog.dismiss();
                    }
                });
            }
            root.addView(group, fill());
        }
        if (customView) {
            PanelWrapper panel = new PanelWrapper();
            panel.Initialize(ba, "");
            if (customViewScroll) {
                ScrollView sv = new ScrollView(ctx);
                sv.addView(panel.getObject(), new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, customViewHeight));
                root.addView(sv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, customViewHeight));
            } else {
                root.addView(panel.getObject(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, customViewHeight));
            }
            ba.raiseEvent(dialog, eventName + "_customviewready", wrapper, panel, customViewHeight);
        }
        if (checkBoxPrompt != null) {
            CheckBox cb = new CheckBox(ctx);
            cb.setText(checkBoxPrompt);
            cb.setChecked(checkBoxChecked);
            if (contentFont != null) cb.setTypeface(contentFont);
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton b, boolean checked) {
                    ba.raiseEvent(dialog, eventName + "_promptcheckchanged", checked);
                }
            });
            root.addView(cb, fill());
        }
        LinearLayout buttons = new LinearLayout(ctx);
        buttons.setGravity(buttonsGravity.getGravityInt());
        addButton(buttons, negativeText, MaterialDialogWrapper.ACTION_NEGATIVE, wrapper, group);
        addButton(buttons, positiveText, MaterialDialogWrapper.ACTION_POSITIVE, wrapper, group);
        root.addView(buttons, fill());
        dialog.setContentView(root);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface d) {
                ba.raiseEvent(dialog, eventName + "_ondismiss", wrapper);
            }
        });
        built = wrapper;
        return this;
    }

    /** Shows the dialog, building it first unless Build already did. */
    public MaterialDialogWrapper Show() {
        if (built == null) Build();
        built.getObject().show();
        return built;
    }

    private void addButton(LinearLayout row, CharSequence label, final String action, final MaterialDialogWrapper wrapper,
                           final RadioGroup group) {
        if (label == null) return;
        Button b = new Button(row.getContext());
        b.setText(label);
        b.setAllCaps(false);
        b.setBackground(null);
        b.setGravity(buttonStackedGravity.getGravityInt());
        if (contentFont != null) b.setTypeface(contentFont);
        b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (action.equals(MaterialDialogWrapper.ACTION_POSITIVE) && singleChoice) raiseSelection(wrapper, group);
                ba.raiseEvent(wrapper.getObject(), eventName + "_buttonpressed", wrapper, action);
                if (autoDismiss) wrapper.getObject().dismiss();
            }
        });
        row.addView(b);
    }

    private boolean raiseSelection(MaterialDialogWrapper wrapper, RadioGroup group) {
        int index = group.getCheckedRadioButtonId() - 1;
        if (index < 0 || items == null || index >= items.length) return false;
        ba.raiseEvent(wrapper.getObject(), eventName + "_singlechoiceitemselected", wrapper, index, String.valueOf(items[index]));
        return true;
    }

    private static TextView text(Context ctx, CharSequence s, Typeface font, GravityEnum gravity) {
        TextView tv = new TextView(ctx);
        tv.setText(s);
        tv.setGravity(gravity.getGravityInt());
        if (font != null) tv.setTypeface(font);
        return tv;
    }

    private static LinearLayout.LayoutParams fill() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static int dip(Context ctx, int dip) {
        return (int) (dip * ctx.getResources().getDisplayMetrics().density);
    }
}
