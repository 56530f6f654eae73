// Stand-in for the Apollo event bus's Event (callers' name com.lorsalix.apollo.a.b.b_2): a payload under a tag.
package com.lorsalix.apollo.a.b;

import java.io.Serializable;

public class b_2 implements Serializable {
    public final String tag;
    public final Object data;
    public final boolean sticky;

    public b_2(String tag, Object data, boolean sticky) {
        this.tag = tag;
        this.data = data;
        this.sticky = sticky;
    }
}
