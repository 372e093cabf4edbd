package com.sun.jpropub.vj.vjcomp;

import java.beans.BeanDescriptor;

/**
 * Stand-in for the host's component descriptor: a bean descriptor that also keeps the UI class and
 * the manufacturer's name.
 */
public class VJComponentDescriptor extends BeanDescriptor {
    private Class uiClass;
    private String manufacturerName;

    public VJComponentDescriptor(Class component, Class ui, Class customizer) {
	super(component, customizer);
	uiClass = ui;
    }

    public Class getUIClass() {
	return uiClass;
    }

    public void setManufacturerName(String name) {
	manufacturerName = name;
    }

    public String getManufacturerName() {
	return manufacturerName;
    }
}
