/*
 * Value holder for one title with equality written out by hand: equals compares titles through
 * Kotlin's null-tolerant Intrinsics.areEqual, and hashCode returns 0 for a null title, so two
 * instances with null titles are equal and hash alike.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

import kotlin.jvm.internal.Intrinsics;

public final class MainVm {
    private String title;

    @Override
    public String toString() {
        return "MainVm(title=" + title + ")";
    }

    @Override
    public int hashCode() {
        String currentTitle = title;
        return currentTitle != null ? currentTitle.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MainVm) {
                MainVm vm = (MainVm)other;
                if (Intrinsics.areEqual(title, vm.title)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
