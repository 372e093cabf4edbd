package com.sun.jpro.vj.designtime;

import com.sun.jpro.kfc.beans.layouts.ButtonLayout;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Choice;
import java.awt.Event;
import java.awt.Panel;
import java.util.Vector;

/**
 * Stand-in for the host's customizer: its pages are cards picked by name from a choice, and the
 * Apply button commits every page.
 */
public class VJSimpleCustomizer extends Panel {
    private Vector pages = new Vector();
    private Choice pageChoice = new Choice();
    private CardLayout cards = new CardLayout();
    private Panel cardPanel = new Panel(cards);
    private Button apply = new Button("Apply");

    public VJSimpleCustomizer() {
	setLayout(new BorderLayout());
	Panel buttons = new Panel(new ButtonLayout());
	buttons.add(apply);
	add("North", pageChoice);
	add("Center", cardPanel);
	add("South", buttons);
    }

    public void addCard(VJCustomizerPage page, String name) {
	pages.addElement(page);
	pageChoice.add(name);
	cardPanel.add(name, page);
    }

    protected String getDefaultPage() {
	return pageChoice.getItem(0);
    }

    /**
     * Every page loads itself from the object, then the default page is shown.
     */
    public void setObject(Object obj) {
	for (int i = 0; i < pages.size(); i++) {
	    ((VJCustomizerPage)pages.elementAt(i)).initPage(obj);
	}
	pageChoice.select(getDefaultPage());
	cards.show(cardPanel, getDefaultPage());
    }

    public boolean action(Event evt, Object what) {
	if (evt.target == pageChoice) {
	    cards.show(cardPanel, (String)what);
	    return true;
	}
	if (evt.target == apply) {
	    for (int i = 0; i < pages.size(); i++) {
		((VJCustomizerPage)pages.elementAt(i)).commitPage();
	    }
	    return true;
	}
	return false;
    }
}
