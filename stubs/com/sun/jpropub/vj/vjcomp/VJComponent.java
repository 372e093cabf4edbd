package com.sun.jpropub.vj.vjcomp;

import java.awt.Component;
import java.util.Vector;

import sunw.io.Serializable;

/**
 * Stand-in for the host's component base class. It holds the component's name, its UI component,
 * the bean it encloses and its ports, kept in order: the static ports first, then the dynamic ones.
 */
public abstract class VJComponent implements Serializable {
    private String name;
    private Component ui;
    private Object bean;
    private Vector ports = new Vector();
    private int numberOfStaticPorts;
    private boolean transitional;

    public abstract void VJComponentInit(String nm);

    public abstract void receiveMessage(Object msg, int portIndex);

    public void VJComponentInit(Component ui, VJPort[] staticPorts, Object bean) {
	this.ui = ui;
	this.bean = bean;
	for (int i = 0; i < staticPorts.length; i++) {
	    ports.addElement(staticPorts[i]);
	}
	numberOfStaticPorts = staticPorts.length;
    }

    /**
     * The host names each component it creates.
     */
    public void setName(String name) {
	this.name = name;
    }

    public String getName() {
	return name;
    }

    public void setTransitional(boolean transitional) {
	this.transitional = transitional;
    }

    public Object getEnclosedBean() {
	return bean;
    }

    public Component getUIComponent() {
	return ui;
    }

    public VJPort getPortAt(int i) {
	return (VJPort)ports.elementAt(i);
    }

    public int getNumberOfPorts() {
	return ports.size();
    }

    public int getNumberOfStaticPorts() {
	return numberOfStaticPorts;
    }

    public void addDynamicPort(VJPort port) {
	ports.addElement(port);
    }

    public void removeDynamicPort(VJPort port) {
	ports.removeElement(port);
    }

    int indexOfPort(VJPort port) {
	return ports.indexOf(port);
    }

    /**
     * The host calls this after it has read a saved component; transient state is rebuilt here.
     */
    public void loadTransient(String s) {
    }
}
