// Stand-in for the Apollo event bus's ApolloBinder (callers' name com.lorsalix.apollo.a.a.a_2): what bind returns.
package com.lorsalix.apollo.a.a;

public interface a_2 {
    /** Unbinds: stops every subscription made for the bound object. */
    void jy();
}
