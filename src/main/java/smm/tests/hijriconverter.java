/*
 * Converts dates between the Gregorian and Hijri calendars with truncating arithmetic and returns
 * each result as a four-item List of day, month, year and month name. Gregorian input is turned
 * into a day count and reduced through fixed constants to Hijri day, month and year, with month
 * names in Arabic when the device language is "ar" and in transliteration otherwise.
 * _todaygregoriantohijri reads the current date and repeats those steps. _hijritogregorian runs
 * the reverse arithmetic and takes its month names from dateutils.
 */
package smm.tests;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

public class hijriconverter {
/**
 * Static instance, used only to reach _dateutils.
 */
private static hijriconverter mostCurrent = new hijriconverter();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
 public Common __c = null;
public dateutils _dateutils = null;

public static String  _process_globals() throws Exception{
return "";
}

public static int  _ints(BA ba,long _x) throws Exception{
// The callers' (long) casts truncate toward zero, for example 3.9 becomes 3 and -3.9 becomes -3.
return (int) (_x);
}

public static List  _gregoriantohijri(BA ba,int _y,int _m,int _d) throws Exception{
anywheresoftware.b4a.objects.collections.List _b = null;
anywheresoftware.b4a.objects.collections.List _c = null;
int _cent = 0;
int _jd = 0;
int _z = 0;
int _aa = 0;
int _bb = 0;
int _cc = 0;
int _dd = 0;
int _ee = 0;
int _yy = 0;
String _lcid = "";
anywheresoftware.b4j.object.JavaObject _configuration = null;
_jd = 0;
_z = 0;
_aa = 0;
_bb = 0;
_cc = 0;
_dd = 0;
_ee = 0;
_yy = 0;
_lcid = "";
_configuration = new anywheresoftware.b4j.object.JavaObject();
// Uses the process context when there is one, otherwise ba itself, to read the device locale.
_configuration.InitializeContext(ba.processBA == null ? ba : ba.processBA);
// The locale string looks like "ar_SA", or "fa" for a locale with no country.
_lcid = BA.ObjectToString(((_configuration).RunMethodJO("getResources",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getConfiguration",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).GetFieldJO("locale")));
// language code in front of any "_"
_lcid = _lcid.split("_")[0];
// The DateTime format stays dd/MM/yyyy after this method returns.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
// Gregorian calendar correction only after the 1582 reform
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(BA.NumberToString(_d)+"/"+BA.NumberToString(_m)+"/"+BA.NumberToString(_y))>anywheresoftware.b4a.keywords.Common.DateTime.DateParse("15/10/1582")) { 
// For example, 2020 gives cent 20 and jd = 2 - 20 + 5 = -13.
// The century of the year as shifted below, where January and February belong to the previous year.
_cent = (int) ((_m<3 ? _y-1 : _y)/(double)100);
// Dates up to 15/10/1582 skip this block, so _jd stays 0 and no correction is added.
_jd = (int) ((2-_cent)+anywheresoftware.b4a.keywords.Common.Floor(_cent/(double)4));
 };
// January and February count as months 13 and 14 of the previous year, so 15/2/2020 becomes month
// 14 of 2019.
if (_m<3 && (_m==2 || _m==1)) { 
_y = (int) (_y-1);
_m = (int) (_m+12);
 };
_y = (int) (_y+4716);
// Example 1/3/2020: _y is 6736, Floor(365.25*6736) is 2460324 and Floor(30.6001*4) is 122, so _jd
// = 2460324 + 122 + 1 - 13 - 1524 = 2458910.
_jd = _ints(ba,(long) (anywheresoftware.b4a.keywords.Common.Floor(365.25*_y)+anywheresoftware.b4a.keywords.Common.Floor(30.6001*(_m+1))+_d+_jd-1524));
_z = (int) (_jd-1948440+10632);
// In the example _z is 521102; 521101/10631 truncates to 49, and the next step leaves _z = 537.
_aa = (int) (_ints(ba,(long) ((_z-1)/(double)10631)));
_z = (int) (_z-(_aa*10631)+354);
// _bb is the offset later added to 30*_aa to form the year; for _z = 537 it is 1*1 + 0*0 = 1.
_bb = (int) ((_ints(ba,(long) ((10985-_z)/(double)5316)))*(_ints(ba,(long) ((50*_z)/(double)17719)))+(_ints(ba,(long) (_z/(double)5670)))*(_ints(ba,(long) ((43*_z)/(double)15238))));
// For the example, 537 - 1*354 - 0 + 29 = 212.
_cc = (int) (_z-(_ints(ba,(long) ((30-_bb)/(double)15)))*(_ints(ba,(long) ((17719*_bb)/(double)50)))-(_ints(ba,(long) (_bb/(double)16)))*(_ints(ba,(long) ((15238*_bb)/(double)43)))+29);
// Month: 5088/709 truncates to 7; the day is then 212 - 206 = 6.
_dd = (int) ((_ints(ba,(long) (24*_cc/(double)709))));
_ee = (int) (_cc-(_ints(ba,(long) ((709*_dd)/(double)24))));
// 30*49 + 1 - 30 = 1441, so 1/3/2020 gives day 6, month 7, year 1441.
_yy = _ints(ba,(30*_aa)+_bb-30);
_b = new anywheresoftware.b4a.objects.collections.List();
_c = new anywheresoftware.b4a.objects.collections.List();
// Only the language "ar" maps to case 0 and the Arabic names; any other language gets the
// transliterated list.
switch (BA.switchObjectToInt(_lcid,"ar")) {
case 0: {
_b.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"", "\u0645\u062d\u0631\u0645", "\u0635\u0641\u0631",
        "\u0631\u0628\u064a\u0639 \u0627\u0644\u0623\u0648\u0644",
        "\u0631\u0628\u064a\u0639 \u0627\u0644\u062b\u0627\u0646\u064a",
        "\u062c\u0645\u0627\u062f\u064a \u0627\u0644\u0623\u0648\u0644\u0649",
        "\u062c\u0645\u0627\u062f\u064a \u0627\u0644\u0622\u062e\u0631\u0629", "\u0631\u062c\u0628",
        "\u0634\u0639\u0628\u0627\u0646", "\u0631\u0645\u0636\u0627\u0646", "\u0634\u0648\u0627\u0644",
        "\u0630\u064a \u0627\u0644\u0642\u0639\u062f\u0629", "\u0630\u064a \u0627\u0644\u062d\u062c\u0629"}));
 break; }
default: {
_b.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"", "Mu\u1e25arram", "\u1e62afar",
        "Rab\u012b\u2018 al-Awwal", "Rab\u012b\u2018 ath-Th\u0101n\u012b",
        "Jum\u0101d\u00e1 al-\u016al\u00e1", "Jum\u0101d\u00e1 al-\u0100khira", "Rajab",
        "Sha\u2018b\u0101n", "Rama\u1e0d\u0101n", "Shaww\u0101l", "Dh\u016b al-Qa\u2018dah",
        "Dh\u016b al-\u1e24ijjah"}));
 break; }
}
;
// day, month, year, month name
_c.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_ee),BA.NumberToString(_dd),BA.NumberToString(_yy),BA.ObjectToString(_b.Get(_dd))}));
return _c;
}

public static List  _hijritogregorian(BA ba,String _y,String _m,int _d) throws Exception{
int _jdn = 0;
int _kk1 = 0;
int _yy1 = 0;
int _mm1 = 0;
int _dd2 = 0;
int _mm2 = 0;
int _yy2 = 0;
anywheresoftware.b4a.objects.collections.List _b1 = null;
anywheresoftware.b4a.objects.collections.List _c = null;
_jdn = 0;
_kk1 = 0;
_yy1 = 0;
_mm1 = 0;
_dd2 = 0;
_mm2 = 0;
_yy2 = 0;
// Year and month are parsed from text. For "1441", "7", 6 the terms are 528 + 510114 + 210 - 3 + 6
// = 510855, and the next step gives 2458910, the same count as the Gregorian example.
_jdn = (int) ((_ints(ba,(long) ((11*(double)(Double.parseDouble(_y))+3)/(double)30)))+(_ints(ba,(long) (354*(double)(Double.parseDouble(_y)))))+(_ints(ba,(long) (30*(double)(Double.parseDouble(_m)))))-(_ints(ba,(long) (((double)(Double.parseDouble(_m))-1)/(double)2)))+_d);
_jdn = (int) (_jdn+1948440-385);
// Java int division truncates in these steps. For 2458910: _kk1 2527479, _yy1 69, _kk1 7305, _yy2
// 20, _kk1 31.
_kk1 = (int) (_jdn+68569);
_yy1 = (int) ((4*_kk1)/(double)146097);
_kk1 = (int) (_kk1-(146097*_yy1+3)/4);
_yy2 = (int) (4000*(_kk1+1)/(double)1461001);
_kk1 = (int) (_kk1-1461*_yy2/4+31);
_mm2 = (int) (80*_kk1/(double)2447);
// With _mm2 of 11 or more the month wraps to 1 or 2 and the year gains one; here _mm2 is 1, which
// gives month 3.
_mm1 = (int) (_mm2+2-((int) (_mm2/(double)11))*12);
// 20 + (69-49)*100 + 0 = 2020, and the day is 31 - 30 = 1, so the result is 1/3/2020.
_yy1 = (int) (_yy2+(_yy1-49)*100+((int) (_mm2/(double)11)));
_dd2 = (int) (_kk1-2447*_mm2/80);
_b1 = new anywheresoftware.b4a.objects.collections.List();
_b1.Initialize();
_b1.Add((Object)(""));
// The month names go after a leading empty item, so index n holds month n.
_b1.AddAllAt((int) (1),(List)(mostCurrent._dateutils._getmonthsnames(ba)));
_c = new anywheresoftware.b4a.objects.collections.List();
// day, month, year, month name
_c.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_dd2),(Object)(_mm1),(Object)(_yy1),_b1.Get(_mm1)}));
return _c;
}

public static List  _todaygregoriantohijri(BA ba) throws Exception{
int _y = 0;
int _m = 0;
int _d = 0;
int _z = 0;
int _aa = 0;
int _bb = 0;
int _cc = 0;
int _dd = 0;
int _ee = 0;
int _yy = 0;
String _lcid = "";
anywheresoftware.b4j.object.JavaObject _configuration = null;
long _k = 0L;
String _t = "";
int _xc = 0;
int _cent = 0;
int _jd = 0;
anywheresoftware.b4a.objects.collections.List _b = null;
anywheresoftware.b4a.objects.collections.List _c = null;
_y = 0;
_m = 0;
_d = 0;
_z = 0;
_aa = 0;
_bb = 0;
_cc = 0;
_dd = 0;
_ee = 0;
_yy = 0;
_lcid = "";
_configuration = new anywheresoftware.b4j.object.JavaObject();
_configuration.InitializeContext(ba.processBA == null ? ba : ba.processBA);
_lcid = BA.ObjectToString(((_configuration).RunMethodJO("getResources",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getConfiguration",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).GetFieldJO("locale")));
// language code in front of any "_"
_lcid = _lcid.split("_")[0];
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_k = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_t = anywheresoftware.b4a.keywords.Common.DateTime.Date(_k);
_y = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_k);
_m = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_k);
// The day is the text before the first "/", which the dd/MM/yyyy format puts first; year and month
// come straight from the tick value.
_xc = (int) (Double.parseDouble(_t.substring((int) (0),_t.indexOf("/"))));
_d = _xc;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_jd = 0;
// Gregorian calendar correction only after the 1582 reform
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(BA.NumberToString(_d)+"/"+BA.NumberToString(_m)+"/"+BA.NumberToString(_y))>anywheresoftware.b4a.keywords.Common.DateTime.DateParse("15/10/1582")) { 
// The century of the year as shifted below, where January and February belong to the previous year.
_cent = (int) ((_m<3 ? _y-1 : _y)/(double)100);
_jd = (int) ((2-_cent)+anywheresoftware.b4a.keywords.Common.Floor(_cent/(double)4));
 };
if (_m<3 && (_m==2 || _m==1)) { 
_y = (int) (_y-1);
_m = (int) (_m+12);
 };
_y = (int) (_y+4716);
_jd = _ints(ba,(long) (anywheresoftware.b4a.keywords.Common.Floor(365.25*_y)+anywheresoftware.b4a.keywords.Common.Floor(30.6001*(_m+1))+_d+_jd-1524));
_z = (int) (_jd-1948440+10632);
_aa = (int) (_ints(ba,(long) ((_z-1)/(double)10631)));
_z = (int) (_z-(_aa*10631)+354);
_bb = (int) ((_ints(ba,(long) ((10985-_z)/(double)5316)))*(_ints(ba,(long) ((50*_z)/(double)17719)))+(_ints(ba,(long) (_z/(double)5670)))*(_ints(ba,(long) ((43*_z)/(double)15238))));
_cc = (int) (_z-(_ints(ba,(long) ((30-_bb)/(double)15)))*(_ints(ba,(long) ((17719*_bb)/(double)50)))-(_ints(ba,(long) (_bb/(double)16)))*(_ints(ba,(long) ((15238*_bb)/(double)43)))+29);
_dd = (int) ((_ints(ba,(long) (24*_cc/(double)709))));
_ee = (int) (_cc-(_ints(ba,(long) ((709*_dd)/(double)24))));
_yy = _ints(ba,(30*_aa)+_bb-30);
_b = new anywheresoftware.b4a.objects.collections.List();
_c = new anywheresoftware.b4a.objects.collections.List();
switch (BA.switchObjectToInt(_lcid,"ar")) {
case 0: {
_b.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"", "\u0645\u062d\u0631\u0645", "\u0635\u0641\u0631",
        "\u0631\u0628\u064a\u0639 \u0627\u0644\u0623\u0648\u0644",
        "\u0631\u0628\u064a\u0639 \u0627\u0644\u062b\u0627\u0646\u064a",
        "\u062c\u0645\u0627\u062f\u064a \u0627\u0644\u0623\u0648\u0644\u0649",
        "\u062c\u0645\u0627\u062f\u064a \u0627\u0644\u0622\u062e\u0631\u0629", "\u0631\u062c\u0628",
        "\u0634\u0639\u0628\u0627\u0646", "\u0631\u0645\u0636\u0627\u0646", "\u0634\u0648\u0627\u0644",
        "\u0630\u064a \u0627\u0644\u0642\u0639\u062f\u0629", "\u0630\u064a \u0627\u0644\u062d\u062c\u0629"}));
 break; }
default: {
_b.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"", "Mu\u1e25arram", "\u1e62afar",
        "Rab\u012b\u2018 al-Awwal", "Rab\u012b\u2018 ath-Th\u0101n\u012b",
        "Jum\u0101d\u00e1 al-\u016al\u00e1", "Jum\u0101d\u00e1 al-\u0100khira", "Rajab",
        "Sha\u2018b\u0101n", "Rama\u1e0d\u0101n", "Shaww\u0101l", "Dh\u016b al-Qa\u2018dah",
        "Dh\u016b al-\u1e24ijjah"}));
 break; }
}
;
// day, month, year, month name
_c.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_ee),BA.NumberToString(_dd),BA.NumberToString(_yy),BA.ObjectToString(_b.Get(_dd))}));
return _c;
}
}
