/*
 * Turns a 66 bit token into TokenParameters. The two class bits are lifted out of bits 28 and 27.
 * The 64 bit encrypted block is rebuilt by moving bits 65 and 64 back into 28 and 27. That block
 * is DES-decrypted with the decoder key's secret key, and the class bits are prefixed to the 64
 * plaintext bits. The key must be set on the DecoderKey before decodeToken is called.
 */
package edu.cmu.iec62055simulator.tokengenerator;

import edu.cmu.iec62055simulator.domain.TokenParameters;
import edu.cmu.iec62055simulator.domain.bits.BitString;
import edu.cmu.iec62055simulator.domain.keys.dk.DecoderKey;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * <p>
 * Decodes a 66 bit electricity token with a decoder key. The 2 token class bits stand in bits
 * 28 and 27 of the token, and the encrypted block's own bits 28 and 27 in bits 65 and 64.
 * </p>
 */
public class ElectricityTokenDecoder {

	/**
	 * ECB with no padding works on exactly one 8 byte block, so the input must be exactly 64 bits.
	 */
	private static final String CIPHER = "DES/ECB/NoPadding";

	private BitString token;
	private DecoderKey decoderKey;

	public ElectricityTokenDecoder(BitString token, DecoderKey decoderKey) {
		this.token = token;
		this.decoderKey = decoderKey;
	}

	/**
	 * takes out the token class, decrypts the rest and returns the token's parameters
	 * 
	 * @return
	 * @throws GeneralSecurityException if the block can't be decrypted with the key, or the
	 *             field's exception if the bits of a decrypted field are invalid
	 */
	public TokenParameters decodeToken() throws Exception {

		// Bit 28 comes first, so the class reads high bit first. Token bits 28=1 and 27=0 give
		// "10".
		BitString classBitString = BitString.concat(token.getBit(28).getBit(), token.getBit(27).getBit());

		// put the encrypted block's bits 28 and 27 back in place
		BitString encryptedBlock = token.extractBits(0, 64);
		// The block's bits 28 and 27 hold class bits until they are replaced here. Without this,
		// decryption would use the wrong ciphertext.
		encryptedBlock.replaceBit(28, token.getBit(65));
		encryptedBlock.replaceBit(27, token.getBit(64));

		// Gives 2 class bits followed by 64 data bits, 66 in all, which TokenParameters parses.
		return new TokenParameters(BitString.concat(classBitString, decrypt(encryptedBlock)));
	}

	private BitString decrypt(BitString encryptedBlock) throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance(CIPHER);
		cipher.init(Cipher.DECRYPT_MODE, decoderKey.getSecretKey());

		// longValue keeps the low 64 bits even when bit 63 is set. putLong writes big-endian, so
		// block bit 63 becomes the top bit of the first byte.
		byte[] encrypted = ByteBuffer.allocate(8).putLong(new BigInteger(encryptedBlock.getBitString(), 2).longValue()).array();
		// The signum 1 keeps a plaintext with its top bit set positive. toString(2) drops leading
		// zeros.
		String decrypted = new BigInteger(1, cipher.doFinal(encrypted)).toString(2);

		// Left-pads with zeros back to 64 bits. A plaintext of value 5 becomes 61 zeros followed
		// by "101".
		return new BitString(String.format("%64s", decrypted).replace(' ', '0'));
	}
}
