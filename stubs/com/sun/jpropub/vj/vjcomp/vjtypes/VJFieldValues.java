package com.sun.jpropub.vj.vjcomp.vjtypes;

/**
 * Stand-in for the host's message type: a name with its values.
 */
public interface VJFieldValues {
    String getName();
    Object[] getValues();
}
