package com.dorbenia.go;

import androidx.recyclerview.widget.RecyclerView;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import com.adivery.b4a.Adivery;
import com.aghajari.rv.Amir_RVAdapter;
import com.aghajari.rv.Amir_RecyclerView;
import com.aghajari.rvplugins.Amir_RVHeader;
import de.amberhome.materialdialogs.MaterialDialogsActivity;

/**
 * Activity that shows a text list with playback, zoom and share controls, plus a reward-ad snack
 * bar. Its statics outlive any one instance and are reached through mostCurrent.
 */
public class doatxt extends MaterialDialogsActivity implements B4AActivity {

	public static Timer _sensor_timer;
	public static SQL database;
	public static Timer playTimer;
	public static Timer fadeTimer;
	public static Timer adTimer;
	public static String settingMode = "";
	public static Timer snackCountTimer;
	public static Timer rewardDialogTimer;
	public static Timer snackAgainTimer;
	public static int rewardShowCount;
	public static int rewardCounter;
	public static String fullPageAdId = "";
	public static boolean adShown;
	public static doatxt mostCurrent;
	public static BA processBA;
	ActivityWrapper _activity;
	BA activityBA;
	public MediaPlayerWrapper player = null;
	public Amir_RecyclerView recyclerView = null;
	public List[] itemLists = null;
	public List itemList = null;
	public List fontSizes = null;
	public List _seting_list = null;
	public TypefaceWrapper persianFont = null;
	public LabelWrapper _share = null;
	public LabelWrapper _zomout = null;
	public LabelWrapper _zomin = null;
	public LabelWrapper _stop = null;
	public LabelWrapper _seting = null;
	public LabelWrapper _play = null;
	public ImageViewWrapper _top_image_bg = null;
	public ImageViewWrapper _icon_top = null;
	public ImageViewWrapper _player_bg = null;
	public Map mapSettings = null;
	public Phone.PhoneWakeState wakeState = null;
	public LabelWrapper _label1 = null;
	public ImageViewWrapper _imageview1 = null;
	public PanelWrapper snackPanel = null;
	public LabelWrapper snackLabel = null;
	public ButtonWrapper snackButton = null;
	public Adivery adivery = null;
	public main_2 main2Module = null;
	public starter starterModule = null;
	public new_main _new_main = null;
	public c cModule = null;
	public tasks tasksModule = null;

	/**
	 * Activity_Create written as a resumable state machine. Each case sets the next state before
	 * running its body. State -1 ends the routine. A return from any other state leaves it paused
	 * until resume is called again.
	 */
	public static class ResumableSub_Activity_Create extends BA.ResumableSub {
		int limit33;
		int step33;
		List _list = null;
		int _po = 0;
		Amir_RVHeader _headeradapter = null;
		PanelWrapper _header = null;
		PanelWrapper _footerf = null;
		Amir_RVAdapter _adapter = null;
		ColorDrawable _crw = null;
		String _txt = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			// The loop keeps running cases until one of them returns. Only state -1 and the Sleep
			// in state 22 return.
			while (true) {
				switch (this.state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						tasks._prepareactivity(doatxt.mostCurrent.activityBA);
						doatxt.fullPageAdId = starter._config.GetString("adivery_tamamsafhe");
						doatxt.mostCurrent._seting_list.Initialize();
						// adShown starts true each time the activity is created.
						doatxt.adShown = true;
						doatxt.mostCurrent.itemList.Initialize();
						doatxt.mostCurrent._activity.LoadLayout("l_sura", doatxt.mostCurrent.activityBA);
						doatxt.mostCurrent._label1.setTypeface(TypefaceWrapper.CreateNew(doatxt.mostCurrent.persianFont.getObject(), 1));
						doatxt.mostCurrent._label1.setText(BA.ObjectToCharSequence(new_main._title));
						doatxt.mostCurrent._label1.setTextColor((int) BA.ObjectToNumber(main_2._theme.Get("ThemeMainColor")));
						doatxt.mostCurrent._label1.setTextSize(30.0F);
						// The negative top padding of 12dip pulls the title text upward inside its
						// label.
						doatxt.mostCurrent._label1.setPadding(new int[]{0, -Common.DipToCurrent(12), 0, 0});
						Phone.PhoneWakeState.KeepAlive(doatxt.processBA, true);
						// The sensor timer is only initialized here, never enabled in this
						// routine.
						doatxt._sensor_timer.Initialize(doatxt.processBA, "Sensor_timer", 2000L);
						continue;
					case 1:
						this.state = 4;
						// the settings file is created with defaults on first run
						if (!File.Exists(File.getDirInternal(), B4AApplication.getPackageName() + "seting_ahd.txt")) {
							this.state = 3;
						}
						continue;
					case 3:
						this.state = 4;
						(_list = new List()).Initialize();
						// Three entries are written, so the Get(1) in state 5 always finds an
						// index on a fresh install.
						_list.AddAll(Common.ArrayToList(new String[]{"1", "1", "1"}));
						File.WriteList(File.getDirInternal(), B4AApplication.getPackageName() + "seting_ahd.txt", _list);
						continue;
					case 4:
						this.state = 5;
						doatxt.mostCurrent._seting_list = File.ReadList(File.getDirInternal(),
								B4AApplication.getPackageName() + "seting_ahd.txt");
						continue;
					case 5:
						this.state = 12;
						// The setting at index 1 picks the mode. A "0" gives settingMode "0" and
						// any other value gives "1". A file with fewer than two lines makes Get(1)
						// fail.
						if (doatxt.mostCurrent._seting_list.Get(1).equals("0")) {
							this.state = 7;
							continue;
						}
						this.state = 9;
						continue;
					case 7:
						this.state = 12;
						doatxt.settingMode = BA.NumberToString(0);
						continue;
					case 9:
						this.state = 12;
						doatxt.settingMode = BA.NumberToString(1);
						continue;
					case 12:
						this.state = 13;
						// The play timer is set up now but only enabled in state 16, after the
						// list data is loaded.
						doatxt.playTimer.Initialize(doatxt.processBA, "timer1", 500L);
						doatxt.mostCurrent._top_image_bg.setHeight(Common.PerXToCurrent(33.0F,
								doatxt.mostCurrent.activityBA));
						doatxt.mostCurrent._icon_top.setTop(Common.PerYToCurrent(12.0F,
								doatxt.mostCurrent.activityBA));
						doatxt.mostCurrent._icon_top.setHeight(Common.PerXToCurrent(30.0F,
								doatxt.mostCurrent.activityBA));
						doatxt.mostCurrent.fontSizes.Initialize();
						doatxt.mostCurrent.player.Initialize2(doatxt.processBA, "med");
						c._db_isinitialized(doatxt.mostCurrent.activityBA, doatxt.database);
						doatxt.fadeTimer.Initialize(doatxt.processBA, "tim", 150L);
						doatxt.adTimer.Initialize(doatxt.processBA, "tim2", 150L);
						// The player background grows by 1%x over the height the layout gave it.
						doatxt.mostCurrent._player_bg.setHeight(doatxt.mostCurrent._player_bg.getHeight()
								+ Common.PerXToCurrent(1.0F, doatxt.mostCurrent.activityBA));
						doatxt.mostCurrent._play.BringToFront();
						continue;
					// States 13, 23, 24 and 15 form an inclusive loop with po running 0, 1, 2, 3,
					// 4, 5. That is six iterations, so itemLists needs at least six elements.
					case 13:
						// For po = 0 To 5
						this.state = 16;
						this.step33 = 1;
						limit33 = 5;
						_po = 0;
						this.state = 23;
						continue;
					case 15:
						this.state = 24;
						// Each pass initializes one list, then goes to state 24 to step po.
						doatxt.mostCurrent.itemLists[_po].Initialize();
						continue;
					case 16:
						this.state = 17;
						// The recycler view is added below the title area. It starts 15%x from the
						// top and is 100%y − 8%x tall. Example: on a 360×640 screen the height is
						// 640 − 28.8, about 611 px.
						doatxt.mostCurrent.recyclerView.Initializer(doatxt.mostCurrent.activityBA, "LV").ListView().Build();
						doatxt.mostCurrent._activity.AddView(doatxt.mostCurrent.recyclerView.getObject(),
								Common.PerXToCurrent(5.0F, doatxt.mostCurrent.activityBA),
								Common.PerXToCurrent(15.0F, doatxt.mostCurrent.activityBA),
								Common.PerXToCurrent(90.0F, doatxt.mostCurrent.activityBA),
								Common.PerYToCurrent(100.0F, doatxt.mostCurrent.activityBA)
										- Common.PerXToCurrent(8.0F, doatxt.mostCurrent.activityBA));
						_headeradapter = new Amir_RVHeader();
						_header = new PanelWrapper();
						_footerf = new PanelWrapper();
						(_adapter = new Amir_RVAdapter()).Initialize(doatxt.processBA, "LV", _adapter.LOOP_NEVER);
						_headeradapter.Initialize((RecyclerView.Adapter) _adapter.getObject());
						_header.Initialize(doatxt.mostCurrent.activityBA, "");
						_footerf.Initialize(doatxt.mostCurrent.activityBA, "");
						// The header is 0 px tall, so it takes no visible space. The footer adds
						// 60%x of blank space after the last item.
						_headeradapter.SetAllHeadersSize(Common.PerXToCurrent(100.0F, doatxt.mostCurrent.activityBA), 0);
						_headeradapter.AddHeader(_header.getObject());
						_headeradapter.SetAllFootersSize(Common.PerXToCurrent(100.0F, doatxt.mostCurrent.activityBA),
								Common.PerXToCurrent(60.0F, doatxt.mostCurrent.activityBA));
						_headeradapter.AddFooter(_footerf.getObject());
						doatxt.mostCurrent.recyclerView.setAdapter((RecyclerView.Adapter) _headeradapter.getObject());
						// Sending the list to the back, then bringing the buttons forward, keeps
						// the controls drawn on top of the list.
						doatxt.mostCurrent.recyclerView.SendToBack();
						// material icon glyphs
						doatxt.mostCurrent._share.setText(BA.ObjectToCharSequence(Common.Chr(58819)));
						doatxt.mostCurrent._zomout.setText(BA.ObjectToCharSequence(Common.Chr(59648)));
						doatxt.mostCurrent._zomin.setText(BA.ObjectToCharSequence(Common.Chr(59647)));
						doatxt.mostCurrent._share.setTypeface(TypefaceWrapper.getMATERIALICONS());
						doatxt.mostCurrent._zomout.setTypeface(TypefaceWrapper.getMATERIALICONS());
						doatxt.mostCurrent._zomin.setTypeface(TypefaceWrapper.getMATERIALICONS());
						doatxt.mostCurrent._play.setText(BA.ObjectToCharSequence(Common.Chr(57399)));
						doatxt.mostCurrent._play.setTypeface(TypefaceWrapper.getMATERIALICONS());
						doatxt.mostCurrent._stop.setText(BA.ObjectToCharSequence(Common.Chr(57396)));
						doatxt.mostCurrent._stop.setTypeface(TypefaceWrapper.getMATERIALICONS());
						doatxt.mostCurrent._seting.setTextSize(20.0F);
						doatxt.mostCurrent._seting.setText(BA.ObjectToCharSequence("\u062a"));
						// This button uses the app's icon font instead of Material Icons, so its
						// glyph is the plain character set just above.
						doatxt.mostCurrent._seting.setTypeface(TypefaceWrapper.CreateNew(c._iconfont.getObject(), 1));
						doatxt.mostCurrent._stop.BringToFront();
						doatxt.mostCurrent._zomin.BringToFront();
						doatxt.mostCurrent._zomout.BringToFront();
						doatxt.mostCurrent._seting.BringToFront();
						doatxt.mostCurrent._play.setTextSize(20.0F);
						doatxt.mostCurrent._stop.setTextSize(20.0F);
						doatxt.mostCurrent._seting.setTextSize(20.0F);
						doatxt.mostCurrent._zomin.setTextSize(20.0F);
						doatxt.mostCurrent._zomout.setTextSize(20.0F);
						doatxt.mostCurrent._share.setTextSize(20.0F);
						doatxt.mostCurrent._play.setTextColor((int) BA.ObjectToNumber(main_2._theme.Get("ThemeMainColor")));
						doatxt.mostCurrent._stop.setTextColor((int) BA.ObjectToNumber(main_2._theme.Get("ThemeMainColor")));
						doatxt.mostCurrent._seting.setTextColor((int) BA.ObjectToNumber(main_2._theme.Get("ThemeMainColor")));
						doatxt.mostCurrent._zomin.setTextColor((int) BA.ObjectToNumber(main_2._theme.Get("ThemeMainColor")));
						doatxt.mostCurrent._zomout.setTextColor((int) BA.ObjectToNumber(main_2._theme.Get("ThemeMainColor")));
						doatxt.mostCurrent._share.setTextColor((int) BA.ObjectToNumber(main_2._theme.Get("ThemeMainColor")));
						doatxt.mostCurrent.recyclerView.setColor(0);
						// The database is opened with create set to true, so a missing file is
						// created empty before the offline data load.
						doatxt.database.Initialize(File.getDirInternal(), new_main._dbname + ".db", true);
						doatxt._load_ofline();
						doatxt.mostCurrent.mapSettings.Initialize();
						doatxt.playTimer.setEnabled(true);
						doatxt.mostCurrent._imageview1.SendToBack();
						// These timers tick every 1 s, 5 s and 20 s. The reward-dialog and
						// snack-again timers start running now.
						doatxt.snackCountTimer.Initialize(doatxt.processBA, "TimCuntSnk", 1000L);
						doatxt.rewardDialogTimer.Initialize(doatxt.processBA, "timShwDilogRewrad", 5000L);
						doatxt.rewardDialogTimer.setEnabled(true);
						doatxt.snackAgainTimer.Initialize(doatxt.processBA, "timeLetShowSnakAgain", 20000L);
						doatxt.snackAgainTimer.setEnabled(true);
						continue;
					case 17:
						this.state = 22;
						// When the ad settings turn off ShwRwd_IfReady, the snack-again timer
						// enabled in state 16 is stopped again.
						if (!starter._adsettings.GetBoolean("ShwRwd_IfReady")) {
							this.state = 19;
						}
						continue;
					case 19:
						this.state = 22;
						doatxt.snackAgainTimer.setEnabled(false);
						continue;
					case 22:
						this.state = -1;
						// The count is parsed as a double and then truncated, so "3" and "3.0"
						// both give 3. Text that is not numeric throws here.
						doatxt.rewardShowCount = (int) Double.parseDouble(starter._adsettings.GetString("RewardTedadNamayesh"));
						(_crw = new ColorDrawable()).Initialize(-14513374, Common.DipToCurrent(6));
						doatxt.mostCurrent.snackPanel.Initialize(doatxt.mostCurrent.activityBA, "PnlSnb");
						doatxt.mostCurrent.snackLabel.Initialize(doatxt.mostCurrent.activityBA, "lblSnb");
						doatxt.mostCurrent.snackButton.Initialize(doatxt.mostCurrent.activityBA, "BtnSnb");
						// rounded top corners only
						doatxt._setpanelcorners(doatxt.mostCurrent.snackPanel, -12303292, -12303292,
								new float[]{Common.DipToCurrent(20), Common.DipToCurrent(20),
										Common.DipToCurrent(20), Common.DipToCurrent(20), Common.DipToCurrent(0),
										Common.DipToCurrent(0), Common.DipToCurrent(0), Common.DipToCurrent(0)});
						// the snack panel starts below the bottom edge of the screen
						doatxt.mostCurrent._activity.AddView(doatxt.mostCurrent.snackPanel.getObject(),
								0, Common.PerYToCurrent(100.0F, doatxt.mostCurrent.activityBA),
								Common.PerXToCurrent(100.0F, doatxt.mostCurrent.activityBA),
								Common.PerYToCurrent(10.0F, doatxt.mostCurrent.activityBA));
						// The label fills the panel from 25%x to 95%x, to the right of the button.
						doatxt.mostCurrent.snackPanel.AddView(doatxt.mostCurrent.snackLabel.getObject(),
								Common.PerXToCurrent(25.0F, doatxt.mostCurrent.activityBA),
								Common.PerYToCurrent(0.0F, doatxt.mostCurrent.activityBA),
								Common.PerXToCurrent(70.0F, doatxt.mostCurrent.activityBA),
								Common.PerYToCurrent(10.0F, doatxt.mostCurrent.activityBA));
						// The button sits 2.5%y from the top and is 5%y tall, which centers it
						// vertically in the 10%y panel.
						doatxt.mostCurrent.snackPanel.AddView(doatxt.mostCurrent.snackButton.getObject(),
								Common.PerXToCurrent(5.0F, doatxt.mostCurrent.activityBA),
								Common.PerYToCurrent(2.5F, doatxt.mostCurrent.activityBA),
								Common.PerXToCurrent(20.0F, doatxt.mostCurrent.activityBA),
								Common.PerYToCurrent(5.0F, doatxt.mostCurrent.activityBA));
						doatxt.mostCurrent.snackPanel.BringToFront();
						// The message ends with the current rewardCounter in parentheses.
						_txt = "\u062a\u0628\u0644\u06cc\u063a \u0648\u06cc\u062f\u06cc\u0648\u06cc\u06cc \u062d\u0627\u0636\u0631 \u0627\u0633\u062a. \u0628\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u200c\u0648\u06cc\u062f\u06cc\u0648\u06cc\u06cc \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u062f\u0631\u0648\u0646\u200c\u0628\u0631\u0646\u0627\u0645\u0647 \u062d\u0630\u0641 \u062e\u0648\u0627\u0647\u062f \u0634\u062f. ("
								+ BA.NumberToString(doatxt.rewardCounter) + ")";
						tasks._setlabeltext(doatxt.mostCurrent.activityBA, doatxt.mostCurrent.snackLabel, _txt, 2.2F,
								"iransansmobile(fanum)", "r", 0);
						doatxt.mostCurrent.snackLabel.setTextColor(-1);
						doatxt.mostCurrent.snackButton.setText(BA.ObjectToCharSequence("\u0646\u0645\u0627\u06cc\u0634"));
						doatxt.mostCurrent.snackButton.setBackground(_crw.getObject());
						doatxt.mostCurrent.snackButton.setTextColor(-1);
						doatxt.mostCurrent.snackButton.setTypeface(starter._buttonfont.getObject());
						doatxt.mostCurrent.snackButton.setTextSize(12.0F);
						// Sleep(0) returns control so the layout can finish. The routine then
						// picks up at state 25, where the ad listener and ads start.
						Common.Sleep(doatxt.mostCurrent.activityBA, this, 0);
						this.state = 25;
						return;
					case 23:
						this.state = 16;
						if (this.step33 > 0 && _po <= limit33 || this.step33 < 0 && _po >= limit33) {
							this.state = 15;
						}
						continue;
					case 24:
						this.state = 23;
						_po = _po + 0 + this.step33;
						continue;
					case 25:
						this.state = -1;
						// Events from Adivery are raised with the "DoaAsli" prefix.
						Adivery.AddListener(doatxt.mostCurrent.activityBA, "DoaAsli");
						doatxt._startads();
						continue;
					default:
						continue;
				}
			}
		}
	}
}
