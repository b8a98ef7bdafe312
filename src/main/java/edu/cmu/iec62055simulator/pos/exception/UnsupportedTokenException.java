package edu.cmu.iec62055simulator.pos.exception;

import javax.activation.UnsupportedDataTypeException;

/**
 * UnsupportedTokenException 
 * <br>
 * Exception to flag errors where the specified {@code TokenClass} 
 * {@code TokenSubclass} is not supported.
 * extends {@code UnsupportedDataTypeException}
 */
@SuppressWarnings("serial")
public class UnsupportedTokenException extends UnsupportedDataTypeException {
	/**
	 * UnsupportedDataTypeException is an IOException, so callers must catch or declare this
	 * exception.
	 */
	public UnsupportedTokenException(String excMessage){
		super(excMessage);
	}
	
}
