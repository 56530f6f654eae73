/*
 * Orders plain strings with a Chinese-locale Collator, so the order follows that locale's rules
 * rather than raw character codes. A new Collator is fetched for each comparison, and the result
 * is reduced to -1, 0 or 1.
 */
package com.dorlador.hangyu_android_airline.util;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class LetterComparator implements Comparator<String> {

    public int compare(String o1, String o2) {
        String pp1 = (String) o1;
        String pp2 = (String) o2;
        int cc = compareByCity(pp1, pp2);
        return cc;
    }

    public int compareByCity(String person1, String person2) {
        Collator collator = Collator.getInstance(Locale.CHINA);
        if (collator.compare(person1, person2) < 0) {
            return -1;
        } else if (collator.compare(person1, person2) > 0) {
            return 1;
        } else {
            return 0;
        }

    }
}
