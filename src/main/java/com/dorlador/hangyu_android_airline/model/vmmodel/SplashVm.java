/*
 * Immutable value holder for a count of seconds whose equality and hash depend only on that
 * number. For example, two instances built with 3 are equal and share a hash code.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

public final class SplashVm {
    private long second;

    public SplashVm(long second) {
        this.second = second;
    }

    public final long getSecond() {
        return this.second;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof SplashVm) {
                SplashVm vm = (SplashVm)other;
                if(this.second == vm.second) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        long value = this.second;
        // Folds the high 32 bits into the low 32 bits the same way Long.hashCode does, so 5 hashes
        // to 5.
        return (int)(value ^ value >>> 32);
    }

    @Override
    public String toString() {
        return "SplashVm(second=" + this.second + ")";
    }
}
