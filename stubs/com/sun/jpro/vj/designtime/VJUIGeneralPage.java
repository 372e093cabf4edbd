package com.sun.jpro.vj.designtime;

import com.sun.jpropub.vj.vjcomp.VJComponent;

import java.awt.Checkbox;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Label;
import java.awt.TextField;

/**
 * Stand-in for the host's standard page: width, height, enabled and visible of the component's
 * UI component.
 */
public class VJUIGeneralPage extends VJCustomizerPage {
    private TextField width = new TextField(5);
    private TextField height = new TextField(5);
    private Checkbox enabled = new Checkbox("Enabled");
    private Checkbox visible = new Checkbox("Visible");
    private Component ui;

    public VJUIGeneralPage() {
	setInsets(10, 10, 10, 10);
	makeLayout(new Label("Width"), 0, 0, 1, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST);
	makeLayout(width, 1, 0, 1, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST);
	makeLayout(new Label("Height"), 0, 1, 1, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST);
	makeLayout(height, 1, 1, 1, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST);
	makeLayout(enabled, 0, 2, 2, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST);
	makeLayout(visible, 0, 3, 2, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST);
    }

    public void initPage(Object obj) {
	ui = ((VJComponent)obj).getUIComponent();
	setSize();
	setEnabled();
	setVisible();
    }

    /**
     * Each of these three reloads its field from the UI component.
     */
    public void setSize() {
	width.setText(String.valueOf(ui.getWidth()));
	height.setText(String.valueOf(ui.getHeight()));
    }

    public void setEnabled() {
	enabled.setState(ui.isEnabled());
    }

    public void setVisible() {
	visible.setState(ui.isVisible());
    }

    public void commitPage() {
	ui.setSize(Integer.parseInt(width.getText().trim()), Integer.parseInt(height.getText().trim()));
	ui.setEnabled(enabled.getState());
	ui.setVisible(visible.getState());
    }
}
