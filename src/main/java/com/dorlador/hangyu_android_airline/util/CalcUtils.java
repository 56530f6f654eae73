/*
 * Date and count helpers: calcShiftCount validates two yyyy-MM-dd dates, counts whole weeks
 * between them through daysBetween and scales that by the weekly frequency named in bunchType,
 * while numberToChinese maps 1 to 5 onto Chinese numerals.
 */
package com.dorlador.hangyu_android_airline.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CalcUtils {

    //计算排班数
    public static String calcShiftCount(String sDate, String eDate, String bunchType) {

        String s;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Parses both dates only to reject bad input before daysBetween runs; the parsed values
        // are discarded.
        try {
            sdf.parse(sDate);
            sdf.parse(eDate);
        } catch (ParseException e) {
            // 日期格式不对时直接抛出
            throw sneakyThrow(e);
        }

        int total = daysBetween(sDate, eDate);
        // Dates 14 days apart give result 2, so 每周3班 yields 6 and 半排 yields 6/8; 13 days apart
        // give 1.
        int result = total / 7;//向下取整

        // 半排 is the only type that returns two numbers joined with a slash; 全排 and 每周7班 give the
        // same count.
        if ("半排".equals(bunchType)) {
            s = String.valueOf(result * 3) + "/" + String.valueOf(result * 4);
        } else if ("全排".equals(bunchType)) {
            s = String.valueOf(result * 7);

        } else if ("每周1班".equals(bunchType)) {

            s = String.valueOf(result * 1);
        } else if ("每周2班".equals(bunchType)) {
            s = String.valueOf(result * 2);

        } else if ("每周3班".equals(bunchType)) {
            s = String.valueOf(result * 3);

        } else if ("每周4班".equals(bunchType)) {

            s = String.valueOf(result * 4);

        } else if ("每周5班".equals(bunchType)) {

            s = String.valueOf(result * 5);

        } else if ("每周6班".equals(bunchType)) {

            s = String.valueOf(result * 6);

        } else if ("每周7班".equals(bunchType)) {
            s = String.valueOf(result * 7);

        } else {
            // Any other type, null included, yields 0, because equals is called on the constant
            // rather than on bunchType.
            s = "0";
        }

        return s;

    }

    public static int daysBetween(String sDate, String eDate) {


        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        com.orhanobut.logger.Logger.d("    看看时间数据  " + sDate + "  - - -   " + eDate);

        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        try {
            c1.setTime(sdf.parse(sDate));
            c2.setTime(sdf.parse(eDate));
        } catch (Exception e) {
            System.out.println("日期转换错误：" + e);
        }

        long s = c1.getTimeInMillis();
        long e = c2.getTimeInMillis();
        // Milliseconds over 86,400,000, truncated toward zero, so an end before the start gives a
        // negative count; a gap beyond the int range makes parseInt throw NumberFormatException.
        int result = Integer.parseInt(String.valueOf((e - s) / (1000 * 3600 * 24)));//转换为天数
        return result;
    }

    public static String numberToChinese(int number) {

        String result = "";
        // Numbers outside 1 to 5 match no case and return the empty string.
        switch (number) {
            case 1:
                result = "一";
                break;

            case 2:
                result = "二";
                break;

            case 3:
                result = "三";
                break;

            case 4:
                result = "四";
                break;

            case 5:
                result = "五";
                break;
        }

        return result;
    }

    // 抛出受检异常而不在方法上声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable, so the checked exception is thrown unchanged while
        // callers, inferring RuntimeException, need no throws clause; the return type lets callers
        // write throw sneakyThrow(e).
        throw (T) thrown;
    }


}
