/*
 * A six-row, single-selection AWT list that reports its own changes to registered ListListeners.
 * Each overridden mutator (reshape, enable, show, clear, addItem, delItem) first calls the
 * superclass and then fires a ListEvent of the matching kind. A LIST_SELECT event arriving through
 * handleEvent fires a select event before default handling continues. Registration and the
 * snapshot taken when firing share the object lock. The listener vector is transient, so after
 * deserialization it is null until a listener is added again.
 */
package com.sun.jpro.vj.components.list;

import java.awt.Event;
import java.awt.List;
import java.util.Vector;

import sunw.io.Serializable;

public class OurList
extends List
implements Serializable {

    private transient Vector listeners;
    
    public OurList() {
	// Six visible rows; false turns off multiple selection.
	super(6, false);
    }
    
    public synchronized void addListListener(ListListener bl) {
	// Created lazily, so a list with no listeners never allocates the vector.
	if (listeners == null) {	    
	    listeners = new Vector();
	}
	listeners.addElement(bl);
    }

    public synchronized void removeListListener(ListListener bl) {
	if (listeners != null) {
	    listeners.removeElement(bl);
	}
    }

    public synchronized boolean containsListListener(ListListener bl) {
	if (listeners != null) {
	    return (listeners.indexOf(bl) >= 0);
	} else {
	    return false;
	}
    }

    public boolean handleEvent(Event evt) {
	switch (evt.id) {
	case Event.LIST_SELECT:
	    propagateComponentEvent(ListEvent.SELECT_EVENT);
	    break;
	default:
	    break;
	}
	return super.handleEvent(evt);
    }

    public synchronized void reshape(int x, int y, int width, int height) {
	super.reshape(x, y, width, height);
	propagateComponentEvent(ListEvent.RESHAPE_EVENT);
    }
    
    public void enable(boolean bEnable) {
	super.enable(bEnable);
	propagateComponentEvent(ListEvent.ENABLE_EVENT);
    }

    public void show(boolean cond) {
        super.show(cond);
	propagateComponentEvent(ListEvent.VISIBLE_EVENT);
    }

    public void clear() {
	super.clear();
	propagateComponentEvent(ListEvent.LISTCHANGE_EVENT);
    }

    public void addItem(String item) {
	super.addItem(item);
	propagateComponentEvent(ListEvent.LISTCHANGE_EVENT);
    }

    public void delItem(int pos) {
	super.delItem(pos);
	propagateComponentEvent(ListEvent.LISTCHANGE_EVENT);
    }

    private void propagateComponentEvent(int eventID) {
	// A snapshot copied under the lock lets listeners add or remove themselves during dispatch
	// without disturbing this loop.
	if (listeners != null && listeners.size() > 0) {
	    ListEvent event = new ListEvent(this, eventID); 
	    Vector tempListeners;
	    synchronized (this) {
		tempListeners = (Vector) listeners.clone();
	    }
	    for (int i = 0; i < tempListeners.size(); i++) {
		ListListener listener = (ListListener)tempListeners.elementAt(i);
		if (eventID == ListEvent.SELECT_EVENT) {
		    listener.select(event);
		} else {
		    listener.componentChanged(event);
		}
	    }
	}
    }
		    
    static final long serialVersionUID = -6820537502223155321L;

}
