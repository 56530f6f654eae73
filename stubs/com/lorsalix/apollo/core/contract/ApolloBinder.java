// Stand-in for the Apollo event bus's ApolloBinder (com.lorsalix.apollo.core.contract.ApolloBinder): what bind returns.
package com.lorsalix.apollo.core.contract;

public interface ApolloBinder {
    /** Unbinds: stops every subscription made for the bound object. */
    void unbind();
}
