/*
 * Orders airport beans by their getAirlinElhName value with a Chinese-locale Collator, so names
 * sort by that locale's rules rather than by raw character codes.
 */
package com.dorlador.hangyu_android_airline.util;

import com.dorlador.hangyu_android_airline.model.databean.AirportBean;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/*
 * 空港比较器
 * */
public class AirportNameComparator implements Comparator {
    public int compare(Object o1, Object o2) {
        AirportBean pp1 = (AirportBean) o1;
        AirportBean pp2 = (AirportBean) o2;
        int cc = compareByCity(pp1, pp2);
        return cc;
    }

    public int compareByCity(AirportBean person1, AirportBean person2) {
        // A Collator is looked up on each call, and the comparison is reduced to -1, 0 or 1, with
        // equal names giving 0.
        Collator collator = Collator.getInstance(Locale.CHINA);
        if (collator.compare(person1.getAirlinElhName(), person2.getAirlinElhName()) < 0) {
            return -1;
        } else if (collator.compare(person1.getAirlinElhName(), person2.getAirlinElhName()) > 0) {
            return 1;
        } else {
            return 0;
        }

    }
}
