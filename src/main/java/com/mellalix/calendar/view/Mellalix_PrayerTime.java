/*
 * Wraps a PrayerTime object so B4A code can compute one day's prayer times and read them as
 * strings. An Initialize method sets the date on the wrapped object and gives it the device's
 * current time-zone offset. The setters then change location, time zone and calculation options,
 * Calculate runs the computation, and the getters read the results. Only the second constructor
 * and the Initialize methods call setObject, so one of them must run before any other call.
 */
package com.mellalix.calendar.view;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

import io.saeid.oghat.PrayerTime;

import ir.mirrajabi.persiancalendar.core.models.CivilDate;
import ir.mirrajabi.persiancalendar.helpers.DateConverter;

@BA.ShortName("Mellalix_PrayerTime")
public class Mellalix_PrayerTime extends AbsObjectWrapper<PrayerTime> {

    /**
     * Sets no wrapped object, so call an Initialize method before anything else.
     */
    public Mellalix_PrayerTime(){

    }

    public Mellalix_PrayerTime(PrayerTime ptime){
        setObject(ptime);
    }

    public void InitializePersianDate(Mellalix_PersianDate date){
        // Each Initialize call takes the object from PrayerTime.getInstance, then sets the date
        // and time zone through chained setters.
        setObject(PrayerTime.getInstance());
        // Converts the Persian date to a CivilDate, because setDate takes that date's year, month
        // and day.
        CivilDate gdate = DateConverter.persianToCivil(date.getObject());
        // Time zone starts as DateTime.getTimeZoneOffset, the device offset in hours; a later
        // SetTimeZone call replaces it.
        getObject().setDate(gdate.getYear(),gdate.getMonth(),gdate.getDayOfMonth()).setTimeZone(DateTime.getTimeZoneOffset());
    }

    public void InitializeGregorianDate(int year , int month , int day){
        setObject(PrayerTime.getInstance());
        getObject().setDate(year,month,day).setTimeZone(DateTime.getTimeZoneOffset());
    }

    public void SetLatLong(double lat, double lng){
        getObject().setLatLong(lat,lng);
    }

    public void SetTimeZone(double t){
        getObject().setTimeZone(t);
    }

    public void SetCalculationType(int type){
        getObject().setCalculationType(type);
    }

    public void SetJuristicType(int type){
        getObject().setJuristicType(type);
    }

    /**
     * Call this after the setters; the getters below only read values from the wrapped object.
     */
    public void Calculate(){
        getObject().calculate();
    }

    public String getAzaneSobh(){
       return getObject().getSobhAzan();
    }
    public String getTolooeAftab(){
        return getObject().getToloo();
    }
    public String getGhoroobeAftab(){
        return getObject().getGhoroob();
    }
    public String getAzaneMaghreb(){
        return getObject().getMaghrebAzan();
    }
    public String getMidnight(){
        return getObject().getMidnight();
    }
    public String getAzaneEsha(){
        return getObject().getEshaAzan();
    }

    public String getAzaneZohr(){ return getObject().getZohrAzan(); }
    public String getAzaneAsr(){ return getObject().getAsrAzan(); }

}
