/*
 * Orders airport beans by IATA code with an English-locale Collator, for example placing "PEK"
 * before "SHA" with a result of -1.
 */
package com.dorlador.hangyu_android_airline.util;

import com.dorlador.hangyu_android_airline.model.databean.AirportBean;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class AirportIataComparator implements Comparator {

    public int compare(Object o1, Object o2) {
        AirportBean pp1 = (AirportBean) o1;
        AirportBean pp2 = (AirportBean) o2;
        int cc = compareByCode(pp1, pp2);
        return cc;
    }

    public int compareByCode(AirportBean carPerson1, AirportBean carPerson2) {
        // A new Collator is fetched on every comparison, and its signed result is reduced to -1, 0
        // or 1.
        Collator collator = Collator.getInstance(Locale.ENGLISH);
        if (collator.compare(carPerson1.getIATA(), carPerson2.getIATA()) < 0) {
            return -1;
        } else if (collator.compare(carPerson1.getIATA(), carPerson2.getIATA()) > 0) {
            return 1;
        } else {
            return 0;
        }

    }
}
