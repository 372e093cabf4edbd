package com.sun.jpropub.vj.vjcomp;

import java.beans.FeatureDescriptor;

/**
 * Stand-in for the host's port descriptor: the port's name, its message (the short description)
 * and its direction.
 */
public class VJPortDescriptor extends FeatureDescriptor {
    public static final int IN_ONLY = 1;
    public static final int OUT_ONLY = 2;

    private int direction;

    public VJPortDescriptor(String name, String message, int direction, int location, Class component) {
	setName(name);
	setShortDescription(message);
	this.direction = direction;
    }

    public int getDirection() {
	return direction;
    }
}
