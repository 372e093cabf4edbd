package com.sun.jpro.kfc.beans.layouts;

import java.awt.FlowLayout;

/**
 * Stand-in for the host library's button layout: the buttons stand in a row, centred.
 */
public class ButtonLayout extends FlowLayout {
}
