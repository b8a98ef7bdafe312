/*
 * Round-trips a generated key through a key file inside a missing folder, using a fresh DecoderKey
 * to read it back.
 */
package edu.cmu.iec62055simulator.domain.keys.dk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import javax.crypto.SecretKey;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DecoderKeyTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void storedKeyIsReadBackOnLaterStarts() {
		// The nested folder does not exist yet, so writeToFile has to create it.
		String path = new File(folder.getRoot(), "des-key-generator/des_key").getPath();
		DecoderKey decoderKey = new DecoderKey();

		// With no file yet written, readFile yields null instead of throwing.
		assertNull(decoderKey.readFile(path));

		SecretKey secretKey = decoderKey.generateDESKey();
		decoderKey.writeToFile(secretKey, path);

		// Only the raw encoded bytes are compared, because the reader wraps them as a new
		// SecretKeySpec.
		assertArrayEquals(secretKey.getEncoded(), new DecoderKey().readFile(path).getEncoded());
	}
}
