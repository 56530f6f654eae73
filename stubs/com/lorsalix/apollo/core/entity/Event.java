// Stand-in for the Apollo event bus's Event (com.lorsalix.apollo.core.entity.Event): a payload under a tag.
package com.lorsalix.apollo.core.entity;

import java.io.Serializable;

public class Event implements Serializable {
    public final String tag;
    public final Object data;
    public final boolean sticky;

    public Event(String tag, Object data, boolean sticky) {
        this.tag = tag;
        this.data = data;
        this.sticky = sticky;
    }
}
