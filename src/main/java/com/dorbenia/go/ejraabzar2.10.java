package com.dorbenia.go;
import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import com.BrimeBex.BrimeBex;
import de.amberhome.materialdialogs.MaterialDialogsActivity;

public class ejraabzar2 extends MaterialDialogsActivity implements B4AActivity{

	public static int adCount;
	public static ejraabzar2 mostCurrent;
	ActivityWrapper _activity;
	BA activityBA;

	public ImageViewWrapper _imgicn = null;
	public ImageViewWrapper _imagecheragh = null;
	public ButtonWrapper _buttonaddzekr = null;
	public ButtonWrapper _buttonmineszekr = null;
	public ButtonWrapper _buttonrefreshzekr = null;
	public ButtonWrapper _cancellyad = null;
	public ButtonWrapper _saveyad = null;
	public ButtonWrapper _miladi = null;
	public ButtonWrapper _ghamary = null;
	public ButtonWrapper _shamsi = null;
	public LabelWrapper _labeltext = null;
	public LabelWrapper _labelzekrshomar = null;
	public LabelWrapper _roydadicon = null;
	public LabelWrapper _roz = null;
	public LabelWrapper _mah = null;
	public LabelWrapper _sal = null;
	public LabelWrapper _labelentekhabmah = null;
	public LabelWrapper _labelsajde1 = null;
	public LabelWrapper _labelsajde2 = null;
	public LabelWrapper _labelrakat1 = null;
	public LabelWrapper _labelsajde6 = null;
	public LabelWrapper _labelsajde5 = null;
	public LabelWrapper _labelrakat3 = null;
	public LabelWrapper _labelsajde4 = null;
	public LabelWrapper _labelsajde3 = null;
	public LabelWrapper _labelrakat2 = null;
	public LabelWrapper _labeltarikhyad = null;
	public LabelWrapper _labelsaatyad = null;
	public LabelWrapper _saat = null;
	public LabelWrapper _tarikh = null;
	public LabelWrapper _labelonvanyad = null;
	public LabelWrapper _labelrakat4 = null;
	public LabelWrapper _labelsajde8 = null;
	public LabelWrapper _labelsajde7 = null;
	public LabelWrapper _labelgreen1 = null;
	public LabelWrapper _labelgreen2 = null;
	public LabelWrapper _labelgreen3 = null;
	public LabelWrapper _labelgreen4 = null;
	public LabelWrapper _labelgreen5 = null;
	public LabelWrapper _labelgreen6 = null;
	public LabelWrapper _labelgreen7 = null;
	public LabelWrapper _labelgreen8 = null;
	public PanelWrapper _panelmain = null;
	public PanelWrapper _panelrakat1 = null;
	public PanelWrapper _panelrakat3 = null;
	public PanelWrapper _panelrakat4 = null;
	public PanelWrapper _panelrakat2 = null;
	public LabelWrapper _labelmohasebe = null;
	public LabelWrapper _moadeltarikh2 = null;
	public LabelWrapper _moadeltarikh1 = null;
	public LabelWrapper _moadeltarikh3 = null;
	public LabelWrapper _moadel1 = null;
	public LabelWrapper _moadel2 = null;
	public LabelWrapper _moadel3 = null;
	public EditTextWrapper _entekhabroz = null;
	public EditTextWrapper _entekhabsal = null;
	public EditTextWrapper _onvan = null;
	public BrimeBex compassView = null;
	public LabelWrapper labelExtra = null;
	public LabelWrapper _greenrakat1 = null;
	public LabelWrapper _greenrakat2 = null;
	public LabelWrapper _greenrakat3 = null;
	public LabelWrapper _greenrakat4 = null;
	public ButtonWrapper _refreshnamaz = null;
	public ButtonWrapper _tedadrakat = null;
	public ColorDrawable _colordrwoble_1 = null;
	public ColorDrawable _colordrwoble_2 = null;
	public PanelWrapper bottomPanel = null;
	public LabelWrapper bottomLabel = null;
	public ButtonWrapper buttonPrev = null;
	public ButtonWrapper actionButton = null;
	public ButtonWrapper fullAdButton = null;
	public main_2 mainModule = null;
	public starter starterModule = null;
	public new_main _new_main = null;
	public Translator _translator = null;
	public tasks tasksModule = null;

/**
 * Builds the whole screen for the tool named in new_main._selectedtool, always through the static
 * mostCurrent instance, so it must run only after mostCurrent and its view wrappers have been
 * loaded. Always returns an empty string.
 */
public static String setupLayout() throws Exception{
		ColorDrawable _labelbackground = null;
		ConcreteViewWrapper _view = null;
		ColorDrawable _colordrwoble = null;
		ColorDrawable _colordrwoble2 = null;
		ColorDrawable _colordrwoble3 = null;
		ColorDrawable _colordrwoble4 = null;
		BitmapDrawable _backgroundimage = null;
		BitmapDrawable _adsbackground = null;
		ColorDrawable _bottomdrawable = null;
		String _msg = "";
		// labelExtra is created here rather than loaded, so calling this method twice would
		// initialize and add it a second time. Its event prefix "refreshGheble" ties clicks to
		// handlers of that name.
		mostCurrent.labelExtra.Initialize(mostCurrent.activityBA,"refreshGheble");
		_labelbackground = new ColorDrawable();
		// The second argument is the corner radius passed to ColorDrawable.Initialize, so this
		// gives a rounded background in the fixed color.
		_labelbackground.Initialize((int) (0xff1d38dd),(int) (100));
		mostCurrent.labelExtra.setBackground((android.graphics.drawable.Drawable)(_labelbackground.getObject()));
		mostCurrent.labelExtra.setTypeface(Common.Typeface.getMATERIALICONS());
		mostCurrent.labelExtra.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe55c))));
		mostCurrent.labelExtra.setGravity(Common.Gravity.CENTER);
		mostCurrent.labelExtra.setTextColor(Common.Colors.White);
		mostCurrent.labelExtra.setTextSize((float) (25));
		// Width and height both use PerXToCurrent, so the label stays square: on a 1080 px wide
		// screen, 13% gives about 140 by 140 px, at 70% across and 40% down.
		mostCurrent._panelmain.AddView((View)(mostCurrent.labelExtra.getObject()),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.PerYToCurrent((float) (40),mostCurrent.activityBA),Common.PerXToCurrent((float) (13),mostCurrent.activityBA),Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
		// These three are hidden explicitly before the loop; the loop below hides them too only if
		// they are direct children of _panelmain, so these calls keep them hidden either way.
		mostCurrent._tedadrakat.setVisible(Common.False);
		mostCurrent._refreshnamaz.setVisible(Common.False);
		mostCurrent._roydadicon.setVisible(Common.False);
		// hide every child of the main panel; the selected tool shows its own views below
		final BA.IterableList _group = mostCurrent._panelmain;
		// The size is read once before the loop, so the loop covers exactly the children present
		// at that moment, labelExtra included, since it was just added.
		final int _groupsize = _group.getSize();
		for (int index = 0; index < _groupsize; index++) {
			_view = new ConcreteViewWrapper();
			_view = (ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(_view, (View)(_group.Get(index)));
			_view.setVisible(Common.False);
			}
		;
		// Initialize2 takes fill color, corner radius, border width and border color: a white fill
		// with a one-pixel border in the theme color. These two shared drawables are prepared for
		// every tool.
		mostCurrent._colordrwoble_1.Initialize2(Common.Colors.White,(int) (300),(int) (1),(int) (BA.ObjectToNumber(main_2._themesettings.Get((Object)("ThemeMainColor")))));
		// Same shape filled and bordered with the theme color, giving the filled look that marks a
		// selected state.
		mostCurrent._colordrwoble_2.Initialize2((int) (BA.ObjectToNumber(main_2._themesettings.Get((Object)("ThemeMainColor")))),(int) (300),(int) (1),(int) (BA.ObjectToNumber(main_2._themesettings.Get((Object)("ThemeMainColor")))));
		// Maps the selected tool name to an index in the order listed; a name outside this list
		// matches no case and leaves every panel child hidden, showing only what is set up after
		// the switch.
		switch (BA.switchObjectToInt(new_main._selectedtool,"Cheragh","Zekr","Rakat","Yadavar","Tabdil","Qibla")) {
		case 0: {
			mostCurrent._imgicn.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"cheraghWhite.png").getObject()));
			mostCurrent._imagecheragh.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"cheragh.png").getObject()));
			mostCurrent._imagecheragh.setVisible(Common.True);
			mostCurrent._labeltext.setText(BA.ObjectToCharSequence(Translator.translate(mostCurrent.activityBA,"\u0686\u0631\u0627\u063a \u0642\u0648\u0647")));
			break; }
		case 1: {
			// When _regionallowed is false the default typeface is used; otherwise the Persian
			// font is loaded from assets, and that asset name must match the bundled file exactly.
			if (starter._regionallowed == false) {
				mostCurrent._labelzekrshomar.setTypeface(Common.Typeface.DEFAULT);
			}else {
				mostCurrent._labelzekrshomar.setTypeface(Common.Typeface.LoadFromAssets("B Nazanin Bold.TTF"));
			};
			mostCurrent._imgicn.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"beadWhite.png").getObject()));
			mostCurrent._labeltext.setText(BA.ObjectToCharSequence(Translator.translate(mostCurrent.activityBA,"\u0630\u06a9\u0631 \u0634\u0645\u0627\u0631")));
			mostCurrent._labelzekrshomar.setVisible(Common.True);
			mostCurrent._buttonaddzekr.setVisible(Common.True);
			mostCurrent._buttonmineszekr.setVisible(Common.True);
			mostCurrent._buttonrefreshzekr.setVisible(Common.True);
			_colordrwoble3 = new ColorDrawable();
			_colordrwoble4 = new ColorDrawable();
			// Two separate drawables are built because a Drawable keeps its own state; the refresh
			// button below shares _colordrwoble4 with the minus button.
			_colordrwoble3.Initialize2(Common.Colors.White,(int) (300),(int) (1),(int) (BA.ObjectToNumber(main_2._themesettings.Get((Object)("ThemeMainColor")))));
			_colordrwoble4.Initialize2(Common.Colors.White,(int) (300),(int) (1),(int) (BA.ObjectToNumber(main_2._themesettings.Get((Object)("ThemeMainColor")))));
			mostCurrent._buttonaddzekr.setBackground((android.graphics.drawable.Drawable)(_colordrwoble3.getObject()));
			mostCurrent._buttonmineszekr.setBackground((android.graphics.drawable.Drawable)(_colordrwoble4.getObject()));
			mostCurrent._buttonrefreshzekr.setBackground((android.graphics.drawable.Drawable)(_colordrwoble4.getObject()));
			// 72 is the large counter size for the zekr count display.
			mostCurrent._labelzekrshomar.setTextSize((float) (72));
			mostCurrent._buttonaddzekr.setTextColor((int) (BA.ObjectToNumber(main_2._themesettings.Get((Object)("ThemeMainColor")))));
			mostCurrent._buttonmineszekr.setTextColor((int) (BA.ObjectToNumber(main_2._themesettings.Get((Object)("ThemeMainColor")))));
			mostCurrent._buttonrefreshzekr.setTextColor((int) (BA.ObjectToNumber(main_2._themesettings.Get((Object)("ThemeMainColor")))));
			break; }
		case 2: {
			mostCurrent._roydadicon.setVisible(Common.True);
			mostCurrent._imgicn.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"shalatWhite.png").getObject()));
			mostCurrent._labeltext.setText(BA.ObjectToCharSequence(Translator.translate(mostCurrent.activityBA,"\u0631\u06a9\u0639\u062a \u0634\u0645\u0627\u0631")));
			mostCurrent._panelrakat1.setVisible(Common.True);
			mostCurrent._panelrakat2.setVisible(Common.True);
			mostCurrent._panelrakat3.setVisible(Common.True);
			mostCurrent._panelrakat4.setVisible(Common.True);
			mostCurrent._tedadrakat.setVisible(Common.True);
			mostCurrent._refreshnamaz.setVisible(Common.True);
			_colordrwoble4 = new ColorDrawable();
			_colordrwoble4.Initialize2(Common.Colors.White,(int) (300),(int) (1),(int) (BA.ObjectToNumber(main_2._themesettings.Get((Object)("ThemeMainColor")))));
			mostCurrent._tedadrakat.setBackground((android.graphics.drawable.Drawable)(_colordrwoble4.getObject()));
			mostCurrent._refreshnamaz.setBackground((android.graphics.drawable.Drawable)(_colordrwoble4.getObject()));
			mostCurrent._tedadrakat.setTextColor((int) (BA.ObjectToNumber(main_2._themesettings.Get((Object)("ThemeMainColor")))));
			mostCurrent._refreshnamaz.setTextColor((int) (BA.ObjectToNumber(main_2._themesettings.Get((Object)("ThemeMainColor")))));
			// Each of these checks sets English text only when _regionallowed is false; otherwise
			// the text from the layout is kept.
			if (starter._regionallowed == false) {
				mostCurrent._refreshnamaz.setText(BA.ObjectToCharSequence("Restart"));
			};
			if (starter._regionallowed == false) {
				mostCurrent._tedadrakat.setText(BA.ObjectToCharSequence("4 rak'at"));
			};
			// The green highlight labels are sent behind their siblings so the prayer images set
			// below draw on top of them.
			mostCurrent._labelgreen1.SendToBack();
			mostCurrent._labelgreen2.SendToBack();
			mostCurrent._labelgreen3.SendToBack();
			mostCurrent._labelgreen4.SendToBack();
			mostCurrent._greenrakat1.SendToBack();
			mostCurrent._greenrakat2.SendToBack();
			mostCurrent._labelgreen5.SendToBack();
			mostCurrent._labelgreen6.SendToBack();
			mostCurrent._labelgreen7.SendToBack();
			mostCurrent._labelgreen8.SendToBack();
			mostCurrent._greenrakat3.SendToBack();
			mostCurrent._greenrakat4.SendToBack();
			// Each sajde label gets pray3.png and the rakat labels get pray1.png or pray2.png;
			// FILL stretches the image to the whole label, ignoring its aspect ratio.
			_backgroundimage = mostCurrent._labelsajde1.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"pray3.png").getObject()));
			_backgroundimage.setGravity(Common.Gravity.FILL);
			_backgroundimage = mostCurrent._labelsajde2.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"pray3.png").getObject()));
			_backgroundimage.setGravity(Common.Gravity.FILL);
			_backgroundimage = mostCurrent._labelrakat1.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"pray1.png").getObject()));
			_backgroundimage.setGravity(Common.Gravity.FILL);
			_backgroundimage = mostCurrent._labelsajde5.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"pray3.png").getObject()));
			_backgroundimage.setGravity(Common.Gravity.FILL);
			_backgroundimage = mostCurrent._labelsajde6.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"pray3.png").getObject()));
			_backgroundimage.setGravity(Common.Gravity.FILL);
			_backgroundimage = mostCurrent._labelrakat3.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"pray1.png").getObject()));
			_backgroundimage.setGravity(Common.Gravity.FILL);
			_backgroundimage = mostCurrent._labelsajde3.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"pray3.png").getObject()));
			_backgroundimage.setGravity(Common.Gravity.FILL);
			_backgroundimage = mostCurrent._labelsajde4.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"pray3.png").getObject()));
			_backgroundimage.setGravity(Common.Gravity.FILL);
			_backgroundimage = mostCurrent._labelrakat2.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"pray2.png").getObject()));
			_backgroundimage.setGravity(Common.Gravity.FILL);
			_backgroundimage = mostCurrent._labelsajde7.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"pray3.png").getObject()));
			_backgroundimage.setGravity(Common.Gravity.FILL);
			_backgroundimage = mostCurrent._labelsajde8.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"pray3.png").getObject()));
			_backgroundimage.setGravity(Common.Gravity.FILL);
			_backgroundimage = mostCurrent._labelrakat4.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"pray2.png").getObject()));
			_backgroundimage.setGravity(Common.Gravity.FILL);
			break; }
		// The reminder tool only shows its fields; its colors come from the layout, not from the
		// theme.
		case 3: {
			mostCurrent._imgicn.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"watchwhite.png").getObject()));
			mostCurrent._labeltext.setText(BA.ObjectToCharSequence(Translator.translate(mostCurrent.activityBA,"\u06cc\u0627\u062f \u0622\u0648\u0631")));
			mostCurrent._labelonvanyad.setVisible(Common.True);
			mostCurrent._tarikh.setVisible(Common.True);
			mostCurrent._saat.setVisible(Common.True);
			mostCurrent._onvan.setVisible(Common.True);
			mostCurrent._labeltarikhyad.setVisible(Common.True);
			mostCurrent._labelsaatyad.setVisible(Common.True);
			mostCurrent._saveyad.setVisible(Common.True);
			mostCurrent._cancellyad.setVisible(Common.True);
			break; }
		case 4: {
			mostCurrent._imgicn.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"calendarWhite.png").getObject()));
			mostCurrent._labeltext.setText(BA.ObjectToCharSequence(Translator.translate(mostCurrent.activityBA,"\u062a\u0628\u062f\u06cc\u0644 \u062a\u0627\u0631\u06cc\u062e")));
			mostCurrent._shamsi.setVisible(Common.True);
			mostCurrent._ghamary.setVisible(Common.True);
			mostCurrent._miladi.setVisible(Common.True);
			mostCurrent._roz.setVisible(Common.True);
			mostCurrent._mah.setVisible(Common.True);
			mostCurrent._sal.setVisible(Common.True);
			_colordrwoble = new ColorDrawable();
			_colordrwoble2 = new ColorDrawable();
			// _colordrwoble (white fill) marks the unselected calendar buttons and _colordrwoble2
			// (theme fill) the selected one, so shamsi starts out as the selected calendar with
			// white text.
			_colordrwoble.Initialize2(Common.Colors.White,(int) (300),(int) (1),(int) (BA.ObjectToNumber(main_2._themesettings.Get((Object)("ThemeMainColor")))));
			_colordrwoble2.Initialize2((int) (BA.ObjectToNumber(main_2._themesettings.Get((Object)("ThemeMainColor")))),(int) (300),(int) (1),(int) (BA.ObjectToNumber(main_2._themesettings.Get((Object)("ThemeMainColor")))));
			mostCurrent._shamsi.setBackground((android.graphics.drawable.Drawable)(_colordrwoble2.getObject()));
			mostCurrent._ghamary.setBackground((android.graphics.drawable.Drawable)(_colordrwoble.getObject()));
			mostCurrent._miladi.setBackground((android.graphics.drawable.Drawable)(_colordrwoble.getObject()));
			mostCurrent._shamsi.setTextColor(Common.Colors.White);
			mostCurrent._ghamary.setTextColor((int) (BA.ObjectToNumber(main_2._themesettings.Get((Object)("ThemeMainColor")))));
			mostCurrent._miladi.setTextColor((int) (BA.ObjectToNumber(main_2._themesettings.Get((Object)("ThemeMainColor")))));
			if (starter._regionallowed == false) {
				mostCurrent._shamsi.setText(BA.ObjectToCharSequence("Hijri"));
			};
			if (starter._regionallowed == false) {
				mostCurrent._ghamary.setText(BA.ObjectToCharSequence("Ah"));
			};
			if (starter._regionallowed == false) {
				mostCurrent._miladi.setText(BA.ObjectToCharSequence("Gregorian"));
			};
			if (starter._regionallowed == false) {
				mostCurrent._roz.setText(BA.ObjectToCharSequence("day"));
			};
			if (starter._regionallowed == false) {
				mostCurrent._mah.setText(BA.ObjectToCharSequence("month"));
			};
			if (starter._regionallowed == false) {
				mostCurrent._sal.setText(BA.ObjectToCharSequence("year"));
			};
			mostCurrent._entekhabsal.setVisible(Common.True);
			// _labelentekhabmah is made visible twice; the second call changes nothing.
			mostCurrent._labelentekhabmah.setVisible(Common.True);
			mostCurrent._entekhabroz.setVisible(Common.True);
			mostCurrent._labelentekhabmah.setVisible(Common.True);
			if (starter._regionallowed == false) {
				mostCurrent._labelentekhabmah.setText(BA.ObjectToCharSequence("Chose"));
			};
			if (starter._regionallowed == false) {
				// With _regionallowed false, the compute label switches to a FontAwesome glyph, so
				// its text must be a character code from that font, not words.
				mostCurrent._labelmohasebe.setTypeface(Common.Typeface.getFONTAWESOME());
				mostCurrent._labelmohasebe.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf0ec))));
			};
			if (starter._regionallowed == false) {
				mostCurrent._moadel1.setText(BA.ObjectToCharSequence("Hijri"));
			};
			if (starter._regionallowed == false) {
				mostCurrent._moadel2.setText(BA.ObjectToCharSequence("Ah"));
			};
			if (starter._regionallowed == false) {
				mostCurrent._moadel3.setText(BA.ObjectToCharSequence("Gregorian"));
			};
			mostCurrent._labelmohasebe.setVisible(Common.True);
			mostCurrent._moadel1.setVisible(Common.True);
			mostCurrent._moadel2.setVisible(Common.True);
			mostCurrent._moadel3.setVisible(Common.True);
			mostCurrent._moadeltarikh1.setVisible(Common.True);
			mostCurrent._moadeltarikh2.setVisible(Common.True);
			mostCurrent._moadeltarikh3.setVisible(Common.True);
			mostCurrent._moadeltarikh1.setTextColor((int) (BA.ObjectToNumber(main_2._themesettings.Get((Object)("ThemeMainColor")))));
			mostCurrent._moadeltarikh2.setTextColor((int) (BA.ObjectToNumber(main_2._themesettings.Get((Object)("ThemeMainColor")))));
			mostCurrent._moadeltarikh3.setTextColor((int) (BA.ObjectToNumber(main_2._themesettings.Get((Object)("ThemeMainColor")))));
			// setColor replaces the label background with a plain color, which overrides any
			// drawable the layout gave it.
			mostCurrent._labelmohasebe.setColor((int) (BA.ObjectToNumber(main_2._themesettings.Get((Object)("ThemeMainColor")))));
			break; }
		case 5: {
			mostCurrent._roydadicon.setVisible(Common.True);
			mostCurrent._imgicn.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"kabahWhite.png").getObject()));
			mostCurrent._labeltext.setText(BA.ObjectToCharSequence(Translator.translate(mostCurrent.activityBA,"\u0642\u0628\u0644\u0647 \u0646\u0645\u0627")));
			mostCurrent.compassView.setVisible(Common.True);
			mostCurrent.labelExtra.setVisible(Common.True);
			// Qibla layout work is done in _initqiblalayout after the compass and labelExtra are
			// made visible, so whatever it does sees them shown.
			_initqiblalayout();
			break; }
		}
;
		// Only the Qibla and Rakat tools made _roydadicon visible in the switch; it gets a
		// Material Icons glyph here, and Invalidate forces a redraw with the new typeface and
		// text.
		if ((new_main._selectedtool.equals("Qibla")) || (new_main._selectedtool.equals("Rakat"))) {
			mostCurrent._roydadicon.setTypeface(Common.Typeface.getMATERIALICONS());
			mostCurrent._roydadicon.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe8fd))));
			mostCurrent._roydadicon.Invalidate();
		};
		// These settings apply to every tool, so they sit after the switch rather than in each
		// case.
		mostCurrent._imagecheragh.setGravity(Common.Gravity.FILL);
		mostCurrent._imgicn.setGravity(Common.Gravity.FILL);
		mostCurrent._labeltext.setTextSize((float) (18));
		mostCurrent._labeltext.setTextColor((int) (BA.ObjectToNumber(main_2._themesettings.Get((Object)("ThemeMainColor")))));
		mostCurrent._labeltext.setGravity(Common.Gravity.CENTER);
		// Like labelExtra, both ad buttons are created and added here, so this method must run
		// once per activity instance to avoid duplicate views.
		mostCurrent.fullAdButton.Initialize(mostCurrent.activityBA,"fullAd");
		mostCurrent.actionButton.Initialize(mostCurrent.activityBA,"VidAd");
		// Both buttons sit at the top edge, 14% wide and 56 dip tall, at 73% and 85% across; on a
		// 1080 px screen that is about 151 px wide, from x = 788 and x = 918.
		mostCurrent._activity.AddView((View)(mostCurrent.actionButton.getObject()),Common.PerXToCurrent((float) (73),mostCurrent.activityBA),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (14),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
		mostCurrent._activity.AddView((View)(mostCurrent.fullAdButton.getObject()),Common.PerXToCurrent((float) (85),mostCurrent.activityBA),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (14),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
		// Common styling goes on both buttons in one loop; the raw views are wrapped again because
		// ConvertToWrapper needs a wrapper around the Android Button.
		final Object[] adButtons = new Object[] {mostCurrent.fullAdButton.getObject(),mostCurrent.actionButton.getObject()};
		for (int index = 0;index < adButtons.length;index++) {
			ButtonWrapper btn = (ButtonWrapper)AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(adButtons[index]));
			btn.setTextSize((float) (30));
			btn.setTypeface(Common.Typeface.getMATERIALICONS());
			btn.setTextColor(Common.Colors.DarkGray);
			}
;
		mostCurrent.actionButton.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe04c))));
		_adsbackground = new BitmapDrawable();
		_adsbackground.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ads.png").getObject()));
		mostCurrent.fullAdButton.setBackground((android.graphics.drawable.Drawable)(_adsbackground.getObject()));
		// Both ad buttons start hidden; only code elsewhere can show them.
		mostCurrent.actionButton.setVisible(Common.False);
		mostCurrent.actionButton.setColor(Common.Colors.Transparent);
		mostCurrent.actionButton.setTextColor((int) (BA.ObjectToNumber(main_2._themesettings.Get((Object)("ThemeMainColor")))));
		mostCurrent.fullAdButton.setVisible(Common.False);
		_bottomdrawable = new ColorDrawable();
		// Green fill with a 6 dip corner radius for the button on the bottom banner.
		_bottomdrawable.Initialize((int) (0xff228b22),Common.DipToCurrent((int) (6)));
		// banner below the visible screen that offers the video ad
		mostCurrent.bottomPanel.Initialize(mostCurrent.activityBA,"PnlSnb");
		mostCurrent.bottomLabel.Initialize(mostCurrent.activityBA,"lblSnb");
		mostCurrent.buttonPrev.Initialize(mostCurrent.activityBA,"BtnSnb");
		// The eight radii are four corner pairs in top-left, top-right, bottom-right, bottom-left
		// order, so only the top two corners are rounded by 20 dip.
		_applypanelstyle(mostCurrent.bottomPanel,Common.Colors.DarkGray,Common.Colors.DarkGray,new float[]{(float) (Common.DipToCurrent((int) (20))),(float) (Common.DipToCurrent((int) (20))),(float) (Common.DipToCurrent((int) (20))),(float) (Common.DipToCurrent((int) (20))),(float) (Common.DipToCurrent((int) (0))),(float) (Common.DipToCurrent((int) (0))),(float) (Common.DipToCurrent((int) (0))),(float) (Common.DipToCurrent((int) (0)))});
		// Top is placed at 100% of the height, so the 10%-tall panel starts just below the visible
		// area; it must be moved up elsewhere to be seen.
		mostCurrent._activity.AddView((View)(mostCurrent.bottomPanel.getObject()),(int) (0),Common.PerYToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
		mostCurrent.bottomPanel.AddView((View)(mostCurrent.bottomLabel.getObject()),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
		// The button is 5% tall, starting 2.5% down inside a panel 10% tall, which centers it
		// vertically.
		mostCurrent.bottomPanel.AddView((View)(mostCurrent.buttonPrev.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (2.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
		// Brought to front so the banner draws over every view added to the activity before it.
		mostCurrent.bottomPanel.BringToFront();
		// adCount is appended in parentheses, so the text reflects the count at build time and is
		// not refreshed if adCount changes later.
		_msg = "\u062a\u0628\u0644\u06cc\u063a \u0648\u06cc\u062f\u06cc\u0648\u06cc\u06cc \u062d\u0627\u0636\u0631 \u0627\u0633\u062a. \u0628\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u200c\u0648\u06cc\u062f\u06cc\u0648\u06cc\u06cc \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u062f\u0631\u0648\u0646\u200c\u0628\u0631\u0646\u0627\u0645\u0647 \u062d\u0630\u0641 \u062e\u0648\u0627\u0647\u062f \u0634\u062f. ("+BA.NumberToString(ejraabzar2.adCount)+")";
		// The text size factor, font name and "r" flag are passed straight to tasks._stylelabel.
		tasks._stylelabel(mostCurrent.activityBA,mostCurrent.bottomLabel,_msg,(float) (2.2),"iransansmobile(fanum)","r",(int) (0));
		mostCurrent.bottomLabel.setTextColor(Common.Colors.White);
		mostCurrent.buttonPrev.setText(BA.ObjectToCharSequence("\u0646\u0645\u0627\u06cc\u0634"));
		mostCurrent.buttonPrev.setBackground((android.graphics.drawable.Drawable)(_bottomdrawable.getObject()));
		mostCurrent.buttonPrev.setTextColor(Common.Colors.White);
		mostCurrent.buttonPrev.setTypeface(starter._appfont.getObject());
		mostCurrent.buttonPrev.setTextSize((float) (12));
		return "";
	}
}
