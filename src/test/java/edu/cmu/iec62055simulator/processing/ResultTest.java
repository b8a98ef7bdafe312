/*
 * Checks that concrete results report the state and error they were built with, including a null
 * error for an accepted token.
 */
package edu.cmu.iec62055simulator.processing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import edu.cmu.iec62055simulator.processing.authentication.AuthenticationResult;
import edu.cmu.iec62055simulator.processing.authentication.error.CRCError;
import edu.cmu.iec62055simulator.processing.authentication.state.FailedAuthenticationState;
import edu.cmu.iec62055simulator.processing.token.TokenResult;
import edu.cmu.iec62055simulator.processing.token.state.AcceptTokenState;

import org.junit.Test;

public class ResultTest {

	@Test
	public void resultsGiveBackTheirStateAndError() {
		// A failed authentication carries both an invalid state and a named CRC error.
		Result failed = new AuthenticationResult(new FailedAuthenticationState(), new CRCError());
		assertFalse(failed.getState().isValid());
		assertEquals("Authentication State failed", failed.getState().getValue());
		assertEquals("CRCError", failed.getError().getName());

		// Built with only a state, so the error must come back null.
		Result accepted = new TokenResult(new AcceptTokenState());
		assertTrue(accepted.getState().isValid());
		assertEquals("Token accepted", accepted.getState().getValue());
		assertNull(accepted.getError());
	}
}
