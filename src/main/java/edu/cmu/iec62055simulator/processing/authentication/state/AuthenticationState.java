package edu.cmu.iec62055simulator.processing.authentication.state;

import edu.cmu.iec62055simulator.processing.State;

/**
 * Models the Instruction/Class/Subclass Authentication 
 * status of a decoded token indicating whether the CRC calculated 
 * on the decoder matches the Value present in the tokens 
 * CRC field i.e calculatedCRC = tokenCRC
 * <br>
 * Broadly divided into two states: {@code FailedAuthenticationState}
 * and {@code PassedAuthenticationState}
 */
public abstract class AuthenticationState extends State {
	
	/**
	 * {@inheritDoc}
	 */	
	public AuthenticationState(boolean valid, String value){
		// The valid flag and value are passed through unchanged; the two subclasses fix them to
		// passed or failed.
		super(valid, value);
	}
}
