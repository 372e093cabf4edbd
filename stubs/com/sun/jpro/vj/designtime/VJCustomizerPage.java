package com.sun.jpro.vj.designtime;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;

/**
 * Stand-in for the host's customizer page: a panel laid out with a GridBagLayout, whose
 * subclasses load themselves from the customized object and write themselves back to it.
 */
public class VJCustomizerPage extends Panel {
    private Insets pageInsets = new Insets(0, 0, 0, 0);

    public VJCustomizerPage() {
	setLayout(new GridBagLayout());
    }

    public void makeLayout(Component c, int x, int y, int width, int height,
			   double weightx, double weighty, int fill, int anchor) {
	makeLayout(c, x, y, width, height, weightx, weighty, fill, anchor, new Insets(0, 0, 0, 0));
    }

    public void makeLayout(Component c, int x, int y, int width, int height,
			   double weightx, double weighty, int fill, int anchor, Insets insets) {
	add(c, new GridBagConstraints(x, y, width, height, weightx, weighty, anchor, fill, insets, 0, 0));
    }

    public void setInsets(int top, int left, int bottom, int right) {
	setInsets(new Insets(top, left, bottom, right));
    }

    public void setInsets(Insets insets) {
	pageInsets = insets;
    }

    public Insets getInsets() {
	return pageInsets;
    }

    public void initPage(Object obj) {
    }

    public void commitPage() {
    }
}
