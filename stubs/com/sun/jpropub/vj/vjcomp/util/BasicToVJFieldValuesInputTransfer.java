package com.sun.jpropub.vj.vjcomp.util;

import com.sun.jpropub.vj.vjcomp.vjtypes.SimpleVJFieldValues;
import com.sun.jpropub.vj.vjcomp.vjtypes.VJFieldValues;

/**
 * Stand-in for the host: field values pass, any other message becomes field values named by its
 * text, with no values.
 */
public class BasicToVJFieldValuesInputTransfer implements VJInputTransfer {
    public Object transfer(Object msg) {
	if (msg instanceof VJFieldValues)
	    return msg;
	return new SimpleVJFieldValues(String.valueOf(msg), null);
    }
}
