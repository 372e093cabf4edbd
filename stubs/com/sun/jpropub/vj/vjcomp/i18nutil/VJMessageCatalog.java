package com.sun.jpropub.vj.vjcomp.i18nutil;

import java.util.ResourceBundle;

/**
 * Stand-in for the host's message catalog: the resource bundle VJMessages on the class path.
 */
public class VJMessageCatalog {
    public static String getMessage(String key) {
	return ResourceBundle.getBundle("VJMessages").getString(key);
    }
}
