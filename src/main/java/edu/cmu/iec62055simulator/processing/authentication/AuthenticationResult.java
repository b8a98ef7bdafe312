package edu.cmu.iec62055simulator.processing.authentication;

import edu.cmu.iec62055simulator.processing.Result;
import edu.cmu.iec62055simulator.processing.authentication.error.AuthenticationError;
import edu.cmu.iec62055simulator.processing.authentication.state.AuthenticationState;
import edu.cmu.iec62055simulator.processing.authentication.state.PassedAuthenticationState;

/**
 * Models postprocessing of a Class 1, 2 or 0 token that successfully 
 * results in the requested action being performed in accordance with 
 * the data contained in the token.
 */
public class AuthenticationResult extends Result {	
	/**
	 * Constructs a new object of this type given a 
	 * {@code PassedAuthenticationState} 
	 * @param state the {@code PassedAuthenticationState}
	 */
	public AuthenticationResult(PassedAuthenticationState state){
		// A passed state carries no error, so the error is always null here.
		super(state, null);
	}	
	
	/**
	 * Constructs a new object of this type given a
	 * state, error pair
	 * @param state {@code AuthenticationState}
	 * @param error {@code AuthenticationError}
	 */
	public AuthenticationResult(AuthenticationState state, AuthenticationError error){
		// Used for failures. The state and error are passed on unchanged, with no check that they
		// agree.
		super(state, error);
	}
}
