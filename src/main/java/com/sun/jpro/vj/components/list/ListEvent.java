/*
 * Carries a numeric event kind from a list component to its listeners; the constants name the
 * kinds, and the source is the component that fired it.
 */
package com.sun.jpro.vj.components.list;

import java.awt.Component;

import sunw.util.EventObject;

public class ListEvent extends EventObject {
    public static final int RESHAPE_EVENT    = 0;
    public static final int ENABLE_EVENT     = 1;
    public static final int VISIBLE_EVENT    = 2;
    public static final int LISTCHANGE_EVENT = 3;
    public static final int SELECT_EVENT     = 4;

    private int eventID;

    public ListEvent(Component source, int evtID) {
	super(source);
	eventID = evtID;
    }

    public int getEventId() {
	return eventID;
    }

}
