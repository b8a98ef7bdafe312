/*
 * Declares the name and abbreviation accessors that implementing parts expose.
 */
package edu.cmu.iec62055simulator.domain;

public interface Entity {
	
	/**
	 * Method signature for part name 
	 */
	public String getName();
	
	/**
	 * Method signature for part abbreviation 
	 */
	public String getAbbreviation();
}
