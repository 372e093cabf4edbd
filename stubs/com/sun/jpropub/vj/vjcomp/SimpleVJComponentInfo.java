package com.sun.jpropub.vj.vjcomp;

import java.awt.Image;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

/**
 * Stand-in for the host's component info base class.
 */
public class SimpleVJComponentInfo {
    /**
     * Loads an image stored beside the subclass; null when there is none.
     */
    protected Image loadImage(String fileName) {
	URL url = getClass().getResource(fileName);
	try {
	    return url == null ? null : ImageIO.read(url);
	} catch (IOException e) {
	    return null;
	}
    }
}
