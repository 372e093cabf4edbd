/*
 * Wraps an OurList as a visual component with message ports: items arrive as key/value pairs, the
 * visible list shows the keys, and selecting a row sends that row's value out. keyValues and
 * dataValues are parallel vectors kept index-aligned with the list rows, so add, delete and clear
 * each change all three together. The send-selection output and add-item input are built in
 * VJComponentInit. The other ports are optional: setDeployPorts creates them from saved ids, and
 * getDeployPorts reports them back. Incoming messages are routed by comparing the arriving port
 * with the myPorts slots, and the component listens to its own list so that a selection triggers
 * emitValue.
 */
package com.sun.jpro.vj.components.list;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.util.BasicToBooleanInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.BasicToStringInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.BasicToVJFieldValuesInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJFieldValuesStrValOutputTransfer;
import com.sun.jpropub.vj.vjcomp.vjtypes.SimpleVJFieldValues;
import com.sun.jpropub.vj.vjcomp.vjtypes.VJFieldValues;

import java.util.Vector;

import sunw.io.Serializable;

public class VJList extends VJComponent
implements ListListener, Serializable {
    
    static final long serialVersionUID = -4648743409159478964L;
    
    /**
     * Slot indexes into myPorts, also used as the ids stored in deploy-port arrays; MAX_PORTS
     * sizes the slot array.
     */
    static final int TRIGGER_PORT = 0;
    static final int ENABLE_PORT = 1;
    static final int VISIBLE_PORT = 2;
    static final int ADD_ITEM_PORT = 3;
    static final int DEL_ITEM_PORT = 4;
    static final int CLEAR_ITEMS_PORT = 5;
    static final int SET_SELECTION_PORT = 6;
    static final int SEND_SELECTION_PORT = 7;
    static final int MAX_PORTS = 8;
    
    VJPort[] myPorts = 
    new VJPort[MAX_PORTS];
    /**
     * Cache filled by getDeployPorts; the indexed getter reads it without refreshing it.
     */
    int[] dynamicPorts;
    
    /**
     * Parallel to dataValues and to the list rows: index i holds the key shown in row i.
     */
    Vector keyValues  = new Vector(10);
    Vector dataValues = new Vector(10);

    
    public void VJComponentInit(String nm) {
	OurList list = new OurList();
	setTransitional(true);
        BasicToVJFieldValuesInputTransfer inTransfer = 
	    new BasicToVJFieldValuesInputTransfer();
	VJFieldValuesStrValOutputTransfer outTransfer = 
	    new VJFieldValuesStrValOutputTransfer();
	try {
	    /* Now setting ports */
	    VJPort[]    portList = new VJPort[2];
	    portList[0] = myPorts[SEND_SELECTION_PORT] = 
		new VJPort(this, outTransfer); // Output
	    portList[1] = myPorts[ADD_ITEM_PORT] =
		new VJPort(this, inTransfer);     // Input
	    
	    super.VJComponentInit(list, portList, list);
	    /* Now set up the listener */
	    list.addListListener(this);
	} catch (Exception e) {
	    ConsoleWarning.printStackTrace(e);
	}
    }
    
    private void EnableComponent(boolean boolVal) {
	OurList list = (OurList)getEnclosedBean();
	if (boolVal == true) {
	    list.enable(true);
	} else {
	    list.enable(false);
	}
    }
    
    public void receiveMessage(Object msg, int portIndex) {
	// Routes by port identity; a message on an unmatched port is ignored, and the enable and
	// visible ports expect a Boolean message.
	VJPort port = getPortAt(portIndex);
	OurList c   = (OurList) getEnclosedBean();
	if (port == myPorts[TRIGGER_PORT]) {
	    emitValue(c);
	} else if (port == myPorts[ENABLE_PORT]) {
	    EnableComponent(((Boolean)msg).booleanValue());
	} else if (port == myPorts[VISIBLE_PORT]) {
	    c.show(((Boolean)msg).booleanValue());
	} else if (port == myPorts[ADD_ITEM_PORT]) {
	    addValue(c, msg);
	} else if (port == myPorts[DEL_ITEM_PORT]) {
	    delValue(c, msg);
	} else if (port == myPorts[CLEAR_ITEMS_PORT]) {
	    clearItems(c);
	} else if (port == myPorts[SET_SELECTION_PORT]) {
	    setSelection(c, msg);
	}
    }


    public void select(ListEvent e) {
	OurList c = (OurList)getEnclosedBean();
	emitValue(c);
    }

    public void componentChanged(ListEvent e) {
    }
    

    private void emitValue(OurList c) {
        // Null when VJComponentInit failed before creating the port.
        if(myPorts[SEND_SELECTION_PORT] == null)
            return;
        // Nothing is sent when no row is selected (index -1). The row index picks the same
        // position in dataValues and keyValues. A field-values transfer gets key plus value, and
        // any other transfer gets only the value string. For example, after adding key "a" with
        // value "x" and selecting row 0, the port receives name "a" with values ["x"].
        int index = c.getSelectedIndex();
        if(index != -1) {
            String val = (String) dataValues.elementAt(index);
            Object vals[] = { dataValues.elementAt(index) };
            SimpleVJFieldValues fval = new SimpleVJFieldValues((String)keyValues.elementAt(index), vals);
            try {
                VJPort port = myPorts[SEND_SELECTION_PORT];
                if(port.getOutputTransferObject() instanceof VJFieldValuesStrValOutputTransfer)
                    port.sendMessage(fval);
                else
                    port.sendMessage(val);
            } catch(Exception ex) {
                ConsoleWarning.print("Exception when sending message: " + ex.getMessage());
                ConsoleWarning.printStackTrace(ex);
            }
        }
    }

    /**
     * A VJFieldValues message supplies key and first value; a null or empty value array, or a null
     * first value, makes the value equal the key; a plain message is cast to String and used as both.
     */
    private void addValue(OurList c, Object msg) {
        String key = null;
        String value = null;
        if(msg instanceof VJFieldValues) {
            VJFieldValues fval = (VJFieldValues) msg;
            key = fval.getName();
            if(key == null) {
                ConsoleWarning.print(getName() + ": Received Null Key Value");
                return;
            }
            Object vals[] = fval.getValues();
            if(vals == null || vals.length == 0 || vals[0] == null) {
                value = key;
            } else {
                // Only the first value is kept; for example, values ["x","y"] store "x" and print
                // a warning.
                if(vals.length > 1)
                    ConsoleWarning.print(getName() + ": More than one value is received. Extra values are ignored.");
                value = vals[0].toString();
            }
        } else {
            key = (String) msg;
            value = key;
        }
        // Both vectors grow before addItem, so the LISTCHANGE event it fires arrives after the
        // vectors already hold the new entry.
        if(key != null) {
            keyValues.addElement(key);
            dataValues.addElement(value);
            c.addItem(key);
        }
    }


    private void delValue(OurList c, Object msg) {
	// Only the first row whose key matches is deleted, and an unknown key is ignored. The vectors
	// shrink before the row does, so they are already aligned when the change event fires.
	String key = (String) msg;
	int index = indexOf(key);
	if( index < 0) return;

	keyValues.removeElementAt(index);
	dataValues.removeElementAt(index);

	c.delItem(index);
    }

    private int indexOf(String match) {
	int sz = keyValues.size();
	for(int i=0; i<sz;i++) {
	    String key = (String) keyValues.elementAt(i);
	    if(key.equals(match))
		return(i);
	}
	return -1;
    }

    private void clearItems(OurList c) {
	// Fresh vectors are used instead of clearing in place, so a vector handed out earlier by
	// getKeyValuesVector keeps its old contents.
	keyValues  = new Vector(10);
	dataValues = new Vector(10);
	c.clear();
    }

    private void setSelection(OurList c, Object msg) {
	// Selects the first row with this key; an unknown key leaves the selection unchanged.
	String key = (String) msg;
	int index = indexOf(key);
	if( index < 0) return;
	c.select(index);
    }

    /**
     * Copies into a new array on each call, so callers cannot alter the stored keys through it.
     */
    public String[] getKeyValues() {
	String[] vec = new String[keyValues.size()];
	for(int i=0; i< vec.length; i++) {
	    vec[i] = (String)keyValues.elementAt(i);
	}
	return (vec);
    }

    public String getKeyValues(int i) {
	return (String)keyValues.elementAt(i);
    }

    /* do nothing */
    public void setKeyValues(int i, String s) {
    }

    /**
     * An empty array leaves the current keys in place; this replaces only the vector and does not
     * touch the list rows.
     */
    public void setKeyValues(String[] newKeyVals) {
	if (newKeyVals.length > 0) {
	    keyValues = new Vector(newKeyVals.length);
	    for (int i = 0; i < newKeyVals.length; i++) {
		keyValues.addElement(newKeyVals[i]);
	    }
	}
    }

    public String[] getDataValues() {
	String[] vec = new String[dataValues.size()];
	for(int i=0; i< vec.length; i++) {
	    vec[i] = (String)dataValues.elementAt(i);
	}
	return (vec);
    }

    public String getDataValues(int i) {
	return (String)dataValues.elementAt(i);
    }

    /* do nothing */
    public void setDataValues(int i, String s) {
    }

    /**
     * Follows the same rules as setKeyValues: empty input is ignored and the list rows are not
     * changed.
     */
    public void setDataValues(String[] newDataVals) {
        if (newDataVals.length > 0) {
            dataValues = new Vector(newDataVals.length);
            for (int i = 0; i < newDataVals.length; i++) {
                dataValues.addElement(newDataVals[i]);
            }
        }
    }

    /**
     * Reads the cache left by the last getDeployPorts call; returns -1 when the cache is absent or
     * i is past its end.
     */
    public int getDeployPorts(int i) {
	if( dynamicPorts != null && i < dynamicPorts.length )
	    return(dynamicPorts[i]);
	return -1;
    }

    /* do nothing */
    public void setDeployPorts(int i, int j) {
    }

    public int[] getDeployPorts() {

	// Ports past the static count are the dynamic ones, and each is mapped back to its slot id by
	// identity; returns null when there are none. For example, 2 static and 4 total ports give a
	// 2-entry array for port indexes 2 and 3.
	int totalNoPorts = getNumberOfPorts();
	int staticPorts = getNumberOfStaticPorts();

	if( staticPorts == totalNoPorts)
	    return null;

	dynamicPorts = new int[totalNoPorts-staticPorts];

	for(int i = staticPorts; i < totalNoPorts; i++) {
	    VJPort port = getPortAt(i);
	    if(port == myPorts[TRIGGER_PORT]) {
		dynamicPorts[i-staticPorts] = TRIGGER_PORT;
	    } else if (port == myPorts[ENABLE_PORT]) {
		dynamicPorts[i-staticPorts] = ENABLE_PORT;
	    } else if (port == myPorts[VISIBLE_PORT]) {
		dynamicPorts[i-staticPorts] = VISIBLE_PORT;
	    } else if (port == myPorts[DEL_ITEM_PORT]) {
		dynamicPorts[i-staticPorts] = DEL_ITEM_PORT;
	    } else if (port == myPorts[CLEAR_ITEMS_PORT]) {
		dynamicPorts[i-staticPorts] = CLEAR_ITEMS_PORT;
	    } else if (port == myPorts[SET_SELECTION_PORT]) {
		dynamicPorts[i-staticPorts] = SET_SELECTION_PORT;
	    }
	}
	return dynamicPorts;
    }

    /**
     * Creates a port for each known id in array order, stores it in its slot and registers it as
     * dynamic; unknown ids are skipped, and any exception ends the loop without a report.
     */
    public void setDeployPorts(int[] dynamicPorts ) {
	if (dynamicPorts == null)
	    return;

	try {
	    for (int i=0; i < dynamicPorts.length; i++) {
		if (dynamicPorts[i] == TRIGGER_PORT) {
		    myPorts[TRIGGER_PORT] = new VJPort(this, new VJDynamicInputTransfer());
		    addDynamicPort(myPorts[TRIGGER_PORT]);
		} else if (dynamicPorts[i] == ENABLE_PORT) {
		    myPorts[ENABLE_PORT] = new VJPort(this, new BasicToBooleanInputTransfer());
		    addDynamicPort(myPorts[ENABLE_PORT]);
		} else if (dynamicPorts[i] == VISIBLE_PORT) {
		    myPorts[VISIBLE_PORT] = new VJPort(this, new BasicToBooleanInputTransfer());
		    addDynamicPort(myPorts[VISIBLE_PORT]);
		} else if (dynamicPorts[i] == DEL_ITEM_PORT) {
		    myPorts[DEL_ITEM_PORT] = new VJPort(this, new BasicToStringInputTransfer());
		    addDynamicPort(myPorts[DEL_ITEM_PORT]);
		} else if (dynamicPorts[i] == CLEAR_ITEMS_PORT) {
		    myPorts[CLEAR_ITEMS_PORT] = new VJPort(this, new VJDynamicInputTransfer());
		    addDynamicPort(myPorts[CLEAR_ITEMS_PORT]);
		} else if (dynamicPorts[i] == SET_SELECTION_PORT) {
		    myPorts[SET_SELECTION_PORT] = new VJPort(this, new BasicToStringInputTransfer());
		    addDynamicPort(myPorts[SET_SELECTION_PORT]);
		}
		    
	    }
	} catch(Exception e) { }
    }


    /**
     * Returns the live vector, not a copy.
     */
    Vector getKeyValuesVector() {
	return(keyValues);
    }

    Vector getDataValuesVector() {
	return(dataValues);
    }

    int getSelectedIndex() {
	OurList c = (OurList)getEnclosedBean();
	return c.getSelectedIndex();
    }

    /**
     * The new vectors are taken by reference, not copied. With no new keys, the list is cleared
     * and left empty.
     */
    void setValues(Vector newKeyVals, Vector newDataVals, int selectedIndex) {
	OurList c = (OurList)getEnclosedBean();
	// Old rows are cleared only when keys were held, which relies on rows and keys staying
	// aligned.
	if (keyValues.size() > 0) {
	    c.clear();
	}
	int numKeys = newKeyVals.size();
	keyValues = newKeyVals;
	dataValues = newDataVals;
	if (numKeys > 0) {
	    for (int i = 0; i < numKeys; i++) {
		c.addItem((String)newKeyVals.elementAt(i));
	    }
	    // A negative index selects the first row; for example, -1 becomes 0.
	    c.select(Math.max(selectedIndex, 0));
	}
    }


    /**
     * Returns the slot array itself, not a copy.
     */
    VJPort[] getCustomPorts() {
	return myPorts;
    }

    /**
     * Re-registers this component on its list, because OurList's listener vector is transient and
     * does not survive serialization.
     */
    public void loadTransient(String s) {
	OurList l = (OurList) getEnclosedBean();
	l.addListListener(this);
    }

}
