/*
 * Builds a real encrypted token from a known 64 bit block and a fixed DES key, then checks that
 * Meter decodes every field. The tests cover a direct call, an exit prompt answered "n" on stdin,
 * a reserved class and a token of the wrong length.
 */
package edu.cmu.iec62055simulator.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import edu.cmu.iec62055simulator.Main;
import edu.cmu.iec62055simulator.domain.TokenParameters;
import edu.cmu.iec62055simulator.domain.keys.dk.DecoderKey;
import edu.cmu.iec62055simulator.exceptions.InvalidTokenClassException;
import edu.cmu.iec62055simulator.exceptions.InvalidTokenException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

public class MeterTest {

	/**
	 * The 64 bit block is subclass 4, random number 4, time 24, amount 16 and CRC 16.
	 */
	private static final String CLASS = "10";
	// subclass 0000, random number 1010, 1000000 minutes after the base date,
	// 1234 x 10^0 tenths of a kWh and the CRC
	private static final String DATA_BLOCK = "0000" + "1010" + "000011110100001001000000"
			+ "0000010011010010" + "1011001110010001";

	private final DecoderKey decoderKey = new DecoderKey();

	public MeterTest() {
		// A fixed key makes the ciphertext, and so the check on bits 28 and 27, the same every
		// run.
		decoderKey.setSecretKey(new SecretKeySpec(new byte[] { 1, 35, 69, 103, -119, -85, -51, -17 }, "DES"));
	}

	/**
	 * encrypts the data block and puts the class bits in bits 28 and 27, moving
	 * the encrypted block's own bits 28 and 27 to bits 65 and 64
	 */
	private String token() throws Exception {
		Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
		cipher.init(Cipher.ENCRYPT_MODE, decoderKey.getSecretKey());
		byte[] block = ByteBuffer.allocate(8).putLong(new BigInteger(DATA_BLOCK, 2).longValue()).array();
		BigInteger encrypted = new BigInteger(1, cipher.doFinal(block));

		// each moved bit differs from the class bit that takes its place, so that both moves are seen
		assertEquals("01", (encrypted.testBit(28) ? "1" : "0") + (encrypted.testBit(27) ? "1" : "0"));

		// Clears bits 28 and 27 so the class bits can be OR-ed in. The originals go to bits 65 and
		// 64.
		BigInteger token = encrypted.clearBit(28).clearBit(27);
		token = encrypted.testBit(28) ? token.setBit(65) : token;
		token = encrypted.testBit(27) ? token.setBit(64) : token;
		token = CLASS.charAt(0) == '1' ? token.setBit(28) : token;
		token = CLASS.charAt(1) == '1' ? token.setBit(27) : token;
		// Zero-padded to 20 decimal digits, the token length the decoder expects.
		return String.format("%020d", token);
	}

	private void assertDecoded(TokenParameters tokenParameters) {
		assertEquals(CLASS, tokenParameters.getTokenClass().getType().getBitSequence());
		assertEquals("0000", tokenParameters.getTokenSubClass().getType().getBitSequence());
		assertEquals("1010", tokenParameters.getRandomNo().getBitString().toString());
		// 1000000 minutes after 1993-01-01 00:00 UTC.
		assertEquals(new DateTime(1994, 11, 26, 10, 40, DateTimeZone.UTC).getMillis(),
				tokenParameters.getDateOfIssue().getMillis());
		// 1234 × 10^0 / 10.
		assertEquals(123.4, tokenParameters.getAmount().getAmountPurchased(), 1e-9);
		assertEquals("1011001110010001", tokenParameters.getCRC().getBitString().toString());
	}

	@Test
	public void decodesTokenWithItsKey() throws Exception {
		assertDecoded(new Meter(decoderKey).processToken(token()));
	}

	@Test
	public void unconfirmedExitGoesBackToReadingTokens() throws Exception {
		InputStream stdin = System.in;
		try {
			// Input "q" asks to exit and "n" declines. The token after them must then be read and
			// decoded.
			System.setIn(new ByteArrayInputStream(("q\nn\n" + token() + "\n").getBytes()));
			assertDecoded(new Meter(decoderKey).initialize().processInput());
		} finally {
			// Restoring stdin keeps the replaced stream out of later tests.
			System.setIn(stdin);
		}
	}

	@Test
	public void rejectsTokenOfReservedClass() {
		// token bits 28 and 27 hold the reserved class 11
		assertThrows(InvalidTokenClassException.class, () -> new Meter(decoderKey).processToken("00000000000402653184"));
	}

	@Test
	public void rejectsTokenOfOtherLength() {
		InvalidTokenException e = assertThrows(InvalidTokenException.class,
				() -> new Main().processToken("38342314323552134321558237"));
		assertEquals("Invalid length of token", e.getMessage());
	}
}
