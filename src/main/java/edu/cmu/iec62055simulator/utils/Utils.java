/*
 * Sends error, info and warning text through a single log4j logger that every caller shares and
 * can also fetch directly.
 */
package edu.cmu.iec62055simulator.utils;

import org.apache.log4j.Logger;

public class Utils {

	private static final Logger logger = Logger.getLogger(Utils.class);
	
	
	public static void e(String errorMessage) {
		logger.error(errorMessage);
	}
	
	public static void i(String infoMessage) {
		logger.info(infoMessage);
	}
	
	public static void w(String warnMessage) {
		logger.warn(warnMessage);
	}

	public static Logger getLogger() {
		return logger;
	}
}
