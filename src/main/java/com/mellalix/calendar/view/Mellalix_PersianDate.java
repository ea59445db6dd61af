/*
 * Wraps a PersianDate for B4A code. Initialize or setObject must supply the date before any getter
 * or setter, since each one calls straight through to the wrapped object. Setters change that
 * object in place. RollDay, RollMonth, RollYear and Clone each return a new wrapper around the
 * date the library returns, while this wrapper keeps referring to its current object.
 */
package com.mellalix.calendar.view;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import ir.mirrajabi.persiancalendar.core.models.PersianDate;

@BA.ShortName("Mellalix_PersianDate")
public class Mellalix_PersianDate extends AbsObjectWrapper<PersianDate> {


    /**
     * Leaves the wrapped date unset; the calendar view creates wrappers this way and then calls
     * setObject to wrap library dates.
     */
    public Mellalix_PersianDate()
    {

    }

    public void Initialize(int year,int month,int DayOfMonth)
    {
        this.setObject(new PersianDate(year,month,DayOfMonth));
    }

    public int getMonth()
    {
        return this.getObject().getMonth();
    }
    public int getYear()
    {
        return this.getObject().getYear();
    }
    public int getDayOfMonth()
    {
        return this.getObject().getDayOfMonth();
    }
    public int getDayOfWeek()
    {
        return  this.getObject().getDayOfWeek();
    }
    public int getDayOfYear()
    {
        return  this.getObject().getDayOfYear();
    }
    public String getEvent()
    {
        return  this.getObject().getEvent();
    }
    public int getWeekOfYear()
    {
        return  this.getObject().getWeekOfYear();
    }
    public int getWeekOfMonth()
    {
        return  this.getObject().getWeekOfMonth();
    }
    public boolean getIsLeapYear()
    {
        return  this.getObject().isLeapYear();
    }

    public void setDayOfMonth(int value)
    {
        this.getObject().setDayOfMonth(value);
    }
    public void setMonth(int value)
    {
        this.getObject().setMonth(value);
    }
    /**
     * Sets year, month and day in one call, unlike the single-field setters below and above.
     */
    public void SetDate(int Year,int Month ,int DayOfMonth)
    {
        this.getObject().setDate(Year,Month,DayOfMonth);
    }
    public void setYear(int value)
    {
        this.getObject().setYear(value);
    }

    /**
     * Always returns a fresh wrapper; the increment and the rollover flag go to the library
     * unchanged.
     */
    public Mellalix_PersianDate RollDay(int increment,boolean isRollingOverMonth)
    {
        Mellalix_PersianDate Tmep=new Mellalix_PersianDate();
        Tmep.setObject(this.getObject().rollDay(increment,isRollingOverMonth));
        return  Tmep;
    }
    public Mellalix_PersianDate RollMonth(int increment,boolean isRollingOverYear)
    {
        Mellalix_PersianDate Tmep=new Mellalix_PersianDate();
        Tmep.setObject(this.getObject().rollMonth(increment,isRollingOverYear));
        return  Tmep;
    }
    public Mellalix_PersianDate RollYear(int increment,boolean isRollingOverCentury)
    {
        Mellalix_PersianDate Tmep=new Mellalix_PersianDate();
        Tmep.setObject(this.getObject().rollYear(increment,isRollingOverCentury));
        return  Tmep;
    }
    public Mellalix_PersianDate Clone()
    {
        Mellalix_PersianDate Temp=new Mellalix_PersianDate();
        Temp.setObject(this.getObject().clone());
        return  Temp;
    }




}
