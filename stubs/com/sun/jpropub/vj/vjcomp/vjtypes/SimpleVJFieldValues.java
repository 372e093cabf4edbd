package com.sun.jpropub.vj.vjcomp.vjtypes;

import sunw.io.Serializable;

/**
 * Stand-in for the host's plain field values.
 */
public class SimpleVJFieldValues implements VJFieldValues, Serializable {
    private String name;
    private Object[] values;

    public SimpleVJFieldValues(String name, Object[] values) {
	this.name = name;
	this.values = values;
    }

    public String getName() {
	return name;
    }

    public Object[] getValues() {
	return values;
    }
}
