package com.obnolia.wh38xys.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Dates of the birthdays the app stores, written as yyyy年MM月dd日 (or y年M月d日).
 */
public class VeDate {

    /**
     * Parses a stored birthday; null when the text is no such date.
     */
    public static Date strToDate(String strDate) {
        return new SimpleDateFormat("yyyy年MM月dd日").parse(strDate, new ParsePosition(0));
    }

    /**
     * Whole years from the birth date to today; one less until this year's birthday is reached.
     */
    public static int getAgeFromBirthTime(Date birthDate) {
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthDate);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        int monthDiff = now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
        if (monthDiff < 0 || monthDiff == 0 && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        return age;
    }
}
