package edu.cmu.iec62055simulator.pos.exception;

import javax.activation.UnsupportedDataTypeException;

/**
 * UnsupportedSubTokenClassException 
 * <br> 
 * used to flag errors where {@code TokenSubClass} is not 
 * supported. 
 * <br>
 * extends UnsupportedDataTypeException
 */
@SuppressWarnings("serial")
public class UnsupportedSubTokenClassException extends UnsupportedDataTypeException {
	
	/**
	 * UnsupportedDataTypeException is an IOException, so callers must catch or declare this
	 * exception.
	 */
	public UnsupportedSubTokenClassException(String excMessage){
		super(excMessage);
	}
	
}
