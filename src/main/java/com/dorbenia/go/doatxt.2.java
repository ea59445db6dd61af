package com.dorbenia.go;
import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4j.object.JavaObject;
import com.afollestad.materialdialogs.GravityEnum;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.materialdialogs.MaterialDialogsActivity;

public class doatxt extends MaterialDialogsActivity implements B4AActivity{
    // Number of video ads still to watch before in-app ads are removed (out of 20).
    public static int _adcount;
	public static doatxt mostCurrent;
    public static BA processBA;
	BA activityBA;
    public CSBuilder _cs1 = null;
    public starter _starter = null;
    public new_main _new_main = null;
    public tasks _tasks = null;

    // Shows the rules for removing ads by watching video ads.
    public static String _showrulesdialog() throws Exception {
        MaterialDialogBuilderWrapper wrapper = new MaterialDialogBuilderWrapper();
        // The event prefix given here decides which handler names receive this dialog's button
        // presses.
        wrapper.Initialize(doatxt.mostCurrent.activityBA, "Dialog_Ghavanin");
        JavaObject titleGravity;
        JavaObject contentGravity;
        JavaObject contentTypeface;
        String title;
        String content;
        String positiveText;
        String negativeText;
        // Persian text aligns title and content to the end and uses the Persian medium font; other
        // languages align to the start with the default typeface.
        if (starter._ispersian) {
            titleGravity = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                    MaterialDialogBuilderWrapper.GRAVITY_END);
            contentGravity = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                    MaterialDialogBuilderWrapper.GRAVITY_END);
            contentTypeface = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                    starter._iransans_medium.getObject());
            title = "\u0642\u0648\u0627\u0646\u06cc\u0646 \u062d\u0630\u0641 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a";
            content = "- \u062f\u0631\u0635\u0648\u0631\u062a \u062d\u0630\u0641 \u0648 \u0646\u0635\u0628 \u0628\u0631\u0646\u0627\u0645\u0647 \u0634\u0645\u0627\u0631\u0634\u06af\u0631 \u0635\u0641\u0631 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.\n\t\t\n\t- \u062f\u0631 \u0635\u0648\u0631\u062a \u0622\u0628\u062f\u06cc\u062a \u0639\u062f\u062f \u0634\u0645\u0627\u0631\u0634\u06af\u0631 \u0647\u0645\u0686\u0646\u0627\u0646 \u062d\u0641\u0638 \u0645\u06cc\u0634\u0648\u062f \u0648 \u0645\u0634\u06a9\u0644\u06cc \u067e\u06cc\u0634 \u0646\u0645\u06cc \u0622\u06cc\u062f.\n\t\n\t- \u062f\u0631 \u0628\u0633\u06cc\u0627\u0631\u06cc \u0627\u0632 \u0645\u0648\u0627\u0642\u0639 \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u0648\u06cc\u062f\u06cc\u0648\u06cc \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u06cc \u0645\u0648\u062c\u0648\u062f \u0646\u0628\u0627\u0634\u062f \u06a9\u0647 \u0628\u0627 \u0631\u0648\u0634\u0646 \u06a9\u0631\u062f \u0641\u06cc\u0644\u062a\u0631 \u0634\u06a9\u0646 \u0645\u0634\u06a9\u0644 \u0628\u0631\u0637\u0631\u0641 \u0645\u06cc \u0634\u0648\u062f.\n\t\n\t- \u0628\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u06f2\u06f0 \u0648\u06cc\u062f\u06cc\u0648\u060c \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u062f\u0631\u0648\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u062d\u0630\u0641 \u062e\u0648\u0627\u0647\u0646\u062f \u0634\u062f.";
            positiveText = "\u0645\u0634\u0627\u0647\u062f\u0647 \u062a\u0628\u0644\u06cc\u063a";
            negativeText = "\u0628\u0627\u0632\u06af\u0634\u062a";
        } else {
            titleGravity = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                    MaterialDialogBuilderWrapper.GRAVITY_START);
            contentGravity = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                    MaterialDialogBuilderWrapper.GRAVITY_START);
            contentTypeface = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), TypefaceWrapper.DEFAULT);
            title = "Ads removal rules";
            content = "- If the program is deleted, the counter will be zero.\n\t\t\n\t- By updating the app. The number of seened ads doesn't change.\n\t\n\t- In some cases, there may not be a promotional video..\n\t\n\t- By watching 20 videos, in-app ads will be removed.";
            positiveText = "View Ad";
            negativeText = "back";
        }
        // The shared _cs1 builder is re-initialised before each styled piece, so each piece must
        // be fully built and converted before the next Initialize call starts over.
        CSBuilder titleBuilder = doatxt.mostCurrent._cs1.Initialize().Size(16).Bold();
        titleBuilder = titleBuilder.Typeface(starter._titlefont.getObject());
        // The colour arguments are packed ARGB ints; the grey one is reused for title, content,
        // negative button and check box, while the positive button uses its own colour to stand
        // out.
        wrapper.Title(BA.ObjectToCharSequence(titleBuilder.Color(-12303292).Append(BA.ObjectToCharSequence(title)).PopAll()
                .getObject()));
        // The drawn icon is only added for the Persian layout; the English dialog has no icon.
        if (starter._ispersian) {
            BA activityBA = doatxt.mostCurrent.activityBA;
            // The glyph is a code point from the Material icons font, rendered to a 32-unit bitmap
            // by the shared helper and capped by MaxIconSize.
            String iconChar = BA.ObjectToString(Common.Chr(57420));
            wrapper.Icon(tasks._fonttobitmap(activityBA, iconChar, 32.0F, -40864,
                    (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()))
                    .getObject()).MaxIconSize(100);
        }
        // contentTypeface holds the medium Persian font or the platform default depending on
        // language, and is unwrapped back to a Typeface here.
        CSBuilder contentBuilder = doatxt.mostCurrent._cs1.Initialize().Size(14).Bold();
        contentBuilder = contentBuilder.Typeface((Typeface) contentTypeface.getObject());
        wrapper.Content(BA.ObjectToCharSequence(contentBuilder.Color(-12303292).Append(BA.ObjectToCharSequence(content)).PopAll()
                .getObject()));
        CSBuilder positiveBuilder = doatxt.mostCurrent._cs1.Initialize().Size(14).Bold();
        wrapper.PositiveText(BA.ObjectToCharSequence(positiveBuilder.Typeface(starter._iransans_medium.getObject())
                .Color(-13657856).Append(BA.ObjectToCharSequence(positiveText)).PopAll().getObject()));
        CSBuilder negativeBuilder = doatxt.mostCurrent._cs1.Initialize().Size(13);
        negativeBuilder = negativeBuilder.Typeface(starter._iransans_medium.getObject());
        wrapper.NegativeText(BA.ObjectToCharSequence(negativeBuilder.Color(-12303292).Append(BA.ObjectToCharSequence(negativeText))
                .PopAll().getObject()));
        // The dialog may be closed by back or by an outside touch; neither path calls the button
        // handler's positive or negative branch.
        wrapper.Cancelable(true)
                .ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER)
                .TitleGravity((GravityEnum) titleGravity.getObject())
                .ContentGravity((GravityEnum) contentGravity.getObject())
                .CanceledOnTouchOutside(true).Build().Show();
        return "";
    }

    // Shows the dialog, aligning it to the end unless Persian is used on an RTL layout.
    public static String _dialogs_rtl(MaterialDialogBuilderWrapper wrapper) throws Exception {
        JavaObject context = new JavaObject();
        context.InitializeContext(processBA);
        // Only a Persian UI on a layout that already reports RTL is shown with its existing
        // gravities; every other case forces every gravity to the end before showing.
        if (starter._ispersian) {
            // RunMethod returns a boxed value, so equals(true) is false for a null-free
            // non-Boolean result as well as for false, and either case takes the explicit
            // end-alignment branch.
            if (context.RunMethod("isRTL", (Object[]) Common.Null).equals(true)) {
                wrapper.Show();
            } else {
                wrapper.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                        .ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                        .TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                        .ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                        .ButtonStackedGravity(MaterialDialogBuilderWrapper.GRAVITY_END).Show();
            }
        } else {
            wrapper.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                    .ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                    .TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                    .ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                    .ButtonStackedGravity(MaterialDialogBuilderWrapper.GRAVITY_END).Show();
        }
        return "";
    }

    // Offers to watch another video ad, showing how many are left before ads are removed.
    public static String _showvideoadsdialog() throws Exception {
        // The flag is raised before any check, so it stays set even when the connection test fails
        // and no dialog appears.
        new_main._adsdialogopened = true;
        // watched is derived from the remaining count out of 20; with _adcount = 7 this gives 13,
        // so the text reads 13 watched and 7 still to go.
        int watched = 20 - _adcount;
        MaterialDialogBuilderWrapper wrapper = new MaterialDialogBuilderWrapper();
        wrapper.Initialize(doatxt.mostCurrent.activityBA, "DialogVideoAds");
        String content;
        GravityEnum titleGravity;
        Object contentTypeface;
        String firstTimeContent;
        String title;
        String positiveText;
        String negativeText;
        String checkBoxText;
        if (starter._ispersian) {
            content = "\u062a\u0628\u0631\u06cc\u06a9\u060c \u0634\u0645\u0627 " + BA.NumberToString(watched)
                    + " \u0648\u06cc\u062f\u06cc\u0648 \u062a\u0645\u0627\u0634\u0627 \u06a9\u0631\u062f\u06cc. \u0628\u0627 \u062f\u06cc\u062f\u0646 "
                    + BA.NumberToString(_adcount)
                    + " \u0648\u06cc\u062f\u06cc\u0648 \u062f\u06cc\u06af\u0647 \u0627\u0632 \u0634\u0631 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u062e\u0644\u0627\u0635 \u0645\u06cc\u0634\u06cc!\ud83d\ude0d\n\n\u0645\u06cc\u062e\u0648\u0627\u06cc \u06cc\u0647 \u062a\u0628\u0644\u06cc\u063a \u062f\u06cc\u06af\u0647 \u0628\u0628\u06cc\u0646\u06cc\u061f\ud83d\ude09";
            titleGravity = MaterialDialogBuilderWrapper.GRAVITY_END;
            contentTypeface = starter._titlefont.getObject();
            firstTimeContent = "\u0628\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 20 \u062a\u0628\u0644\u06cc\u063a \u0648\u06cc\u062f\u06cc\u0648\u06cc\u06cc \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u062f\u0631\u0648\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u062d\u0630\u0641 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.\n\n\ud83d\ude0d\u0645\u06cc \u062e\u0648\u0627\u06cc \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u061f";
            title = "\u062d\u0630\u0641 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a";
            positiveText = "\u0645\u0634\u0627\u0647\u062f\u0647 \u062a\u0628\u0644\u06cc\u063a";
            negativeText = "\u0642\u0648\u0627\u0646\u06cc\u0646";
            checkBoxText = "\u0627\u06af\u0631 \u062a\u0628\u0644\u06cc\u063a \u0628\u0648\u062f \u062e\u0628\u0631\u0645 \u06a9\u0646";
        } else {
            content = "congratulations\u060c You watched " + BA.NumberToString(watched)
                    + " videos. You will get rid of ads by watching " + BA.NumberToString(_adcount)
                    + " more videos!\ud83d\ude0d\n\nWant to see another ad?\ud83d\ude09";
            titleGravity = MaterialDialogBuilderWrapper.GRAVITY_START;
            contentTypeface = TypefaceWrapper.DEFAULT;
            firstTimeContent = "By watching 20 video ads, in-app ads will be removed\n\n\ud83d\ude0dDo you want to try?";
            title = "Remove ADS";
            positiveText = "View Ad";
            negativeText = "rules";
            checkBoxText = "Let me know if there is an ad";
        }
        // When there is no connection the method builds the texts but shows no dialog at all, and
        // the caller gets the same empty string either way.
        if (tasks._isconnected(doatxt.mostCurrent.activityBA)) {
            int remaining = _adcount;
            // At exactly 20 nothing has been watched yet, so the first-time introduction replaces
            // the progress text; any count above 20 leaves the content empty instead of showing a
            // negative watched number.
            if (remaining == 20) {
                content = firstTimeContent;
            } else if (remaining >= 20) {
                content = "";
            }
            CSBuilder titleBuilder = doatxt.mostCurrent._cs1.Initialize().Size(16).Bold();
            titleBuilder = titleBuilder.Typeface(starter._titlefont.getObject());
            wrapper.Title(BA.ObjectToCharSequence(titleBuilder.Color(-12303292).Append(BA.ObjectToCharSequence(title)).PopAll()
                    .getObject()));
            if (starter._ispersian) {
                BA activityBA = doatxt.mostCurrent.activityBA;
                String iconChar = BA.ObjectToString(Common.Chr(57420));
                wrapper.Icon(tasks._fonttobitmap(activityBA, iconChar, 32.0F, -40864,
                        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                        TypefaceWrapper.getMATERIALICONS())).getObject()).MaxIconSize(100);
            }
            // Title, content, buttons and check box follow the same styling as the rules dialog so
            // both dialogs look alike.
            CSBuilder contentBuilder = doatxt.mostCurrent._cs1.Initialize().Size(14).Bold();
            contentBuilder = contentBuilder.Typeface((Typeface) contentTypeface);
            wrapper.Content(BA.ObjectToCharSequence(contentBuilder.Color(-12303292).Append(BA.ObjectToCharSequence(content))
                    .PopAll().getObject()));
            CSBuilder positiveBuilder = doatxt.mostCurrent._cs1.Initialize().Size(14).Bold();
            wrapper.PositiveText(BA.ObjectToCharSequence(positiveBuilder.Typeface(starter._iransans_medium.getObject())
                    .Color(-13657856).Append(BA.ObjectToCharSequence(positiveText)).PopAll().getObject()));
            CSBuilder negativeBuilder = doatxt.mostCurrent._cs1.Initialize().Size(13);
            negativeBuilder = negativeBuilder.Typeface(starter._iransans_medium.getObject());
            wrapper.NegativeText(BA.ObjectToCharSequence(negativeBuilder.Color(-12303292).Append(BA.ObjectToCharSequence(negativeText))
                    .PopAll().getObject()));
            CSBuilder checkBoxBuilder = doatxt.mostCurrent._cs1.Initialize().Size(14).Bold();
            checkBoxBuilder = checkBoxBuilder.Typeface(starter._iransans_medium.getObject());
            CharSequence checkBoxPrompt = BA.ObjectToCharSequence(checkBoxBuilder.Color(-12303292)
                    .Append(BA.ObjectToCharSequence(checkBoxText)).PopAll().getObject());
            // The check box starts in the state stored under "ShwRwd_IfReady"; this method only
            // reads that setting and does not write the user's choice back.
            wrapper.CheckBoxPrompt(checkBoxPrompt, starter._settings.GetBoolean("ShwRwd_IfReady"));
            wrapper.Cancelable(true)
                    .ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER)
                    .TitleGravity(titleGravity).ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER)
                    .CanceledOnTouchOutside(true).Build().Show();
        }
        return "";
    }

    public static void _dialogtablighhazfshod() throws Exception {
        // The resumable sub is started without a parent, so this call returns as soon as the sub
        // first waits and the caller cannot await its completion.
        new ResumableSub_DialogTablighHazfShod(null).resume(processBA, null);
    }

    public static String _dialogvideoads_buttonpressed(MaterialDialogWrapper wrapper, String s) throws Exception {
        // The switch index follows the argument order: 0 for positive, 1 for negative, and -1 for
        // any other action such as a neutral press or an unknown string, which falls through and
        // does nothing.
        int action = BA.switchObjectToInt(s, MaterialDialogWrapper.ACTION_POSITIVE,
                MaterialDialogWrapper.ACTION_NEGATIVE);
        if (action != 0) {
            if (action == 1) {
                _showrulesdialog();
            }
        } else {
            // The positive button starts the next video ad; the negative button, labelled as the
            // rules, opens the rules dialog instead of closing.
            _showvideoad();
        }
        return "";
    }
}
