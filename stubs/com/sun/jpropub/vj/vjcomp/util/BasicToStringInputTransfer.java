package com.sun.jpropub.vj.vjcomp.util;

import com.sun.jpropub.vj.vjcomp.vjtypes.VJFieldValues;

/**
 * Stand-in for the host: field values give their name, anything else its text.
 */
public class BasicToStringInputTransfer implements VJInputTransfer {
    public Object transfer(Object msg) {
	if (msg instanceof VJFieldValues)
	    return ((VJFieldValues)msg).getName();
	return String.valueOf(msg);
    }
}
