package edu.cmu.iec62055simulator.processing.token;

import edu.cmu.iec62055simulator.processing.Result;
import edu.cmu.iec62055simulator.processing.token.error.TokenError;
import edu.cmu.iec62055simulator.processing.token.state.AcceptTokenState;
import edu.cmu.iec62055simulator.processing.token.state.TokenState;

/**
 * Describes the result of a successful Token processing
 * that has passed authentication testing and has been 
 * accepted by the Decoder. 
 */
public class TokenResult extends Result {	
	
	/**
	 * Constructs a TokenResult object
	 * given an {@link AcceptTokenState}
	 * @param acceptedTokenState the token's state
	 */
	public TokenResult(AcceptTokenState acceptedTokenState){
		// An accepted token carries no error, so the error is always null here.
		super(acceptedTokenState,null);
	}		
	
	/**
	 * Constructs a TokenResult object
	 * given a state, error pair
	 * @param state {@link TokenState}
	 * @param error {@link TokenError}
	 */
	public TokenResult(TokenState state, TokenError error){
		// Used for rejected tokens. The state and error are passed on as given, and either may be
		// any subtype.
		super(state, error);
	}
}
