/*
 * Produces and checks JGit push-certificate nonces of the form "<time>-<hex HMAC-SHA1 of
 * identifier:time>", keyed by the secret's ISO-8859-1 bytes. createNonce signs with one shared
 * Mac. verify re-signs the received timestamp through createNonce, which lets it tell forged
 * nonces (BAD) from genuine but out-of-window ones (SLOP).
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.NonceGenerator;
import org.eclipse.jgit.transport.PushCertificate;

public class HmacNonceFactory implements NonceGenerator {

	private static final String HEX_DIGITS = "0123456789ABCDEF"; //$NON-NLS-1$

	private Mac mac;

	/**
	 * A key or algorithm failure surfaces as IllegalStateException, so construction either yields
	 * a ready Mac or throws.
	 */
	public HmacNonceFactory(String secret) throws IllegalStateException {
		try {
			byte [] secretBytes = secret.getBytes(StandardCharsets.ISO_8859_1);
			SecretKeySpec key = new SecretKeySpec(secretBytes, "HmacSHA1"); //$NON-NLS-1$
			mac = Mac.getInstance("HmacSHA1"); //$NON-NLS-1$
			mac.init(key);
		} catch (InvalidKeyException | NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Each byte becomes two uppercase digits, high nibble first. Masking before the shift keeps
	 * negative bytes in 0..15, so 0xA7 gives "A7".
	 */
	private static String toHex(byte []b) {
		StringBuilder r = new StringBuilder(2 * b.length);
		for (byte v : b) {
			r.append(HEX_DIGITS.charAt((v & 0xf0) >> 4));
			r.append(HEX_DIGITS.charAt(v & 0xf));
		}
		return r.toString();
	}

	/**
	 * Synchronized because the single Mac is stateful and shared by every call, including those
	 * from verify.
	 */
	@Override
	public synchronized String createNonce(Repository repository, long now)
			throws IllegalStateException {
		String target = repository.getIdentifier()
				+ ':' + String.valueOf(now);
		byte [] raw = mac.doFinal(target.getBytes(StandardCharsets.UTF_8));
		return Long.toString(now) + '-' + toHex(raw);
	}

	@Override
	public PushCertificate.NonceStatus verify(String expected, String received, Repository db, boolean allowSlop, int slop) {
		if (expected.isEmpty())
			return PushCertificate.NonceStatus.MISSING;
		if (received.isEmpty())
			return PushCertificate.NonceStatus.UNSOLICITED;
		if (expected.equals(received))
			return PushCertificate.NonceStatus.OK;
		if (!allowSlop)
			return PushCertificate.NonceStatus.BAD;
		// The timestamp is the part before the first '-'. A parse failure is BAD. For example,
		// expected "1000-…" and a correctly signed received "995-…" with slop 10 give |995-1000| =
		// 5, which is OK.
		int rcvdNum = received.indexOf('-');
		int expNum = expected.indexOf('-');
		if (rcvdNum != -1 && expNum != -1) {
			String expStamp = expected.substring(0, expNum);
			String rcvdStamp = received.substring(0, rcvdNum);
			long expDt, rcvDt;
			try {
				expDt = Long.parseLong(expStamp);
				rcvDt = Long.parseLong(rcvdStamp);
			} catch (IllegalArgumentException e) {
				return PushCertificate.NonceStatus.BAD;
			}
			String expSig = createNonce(db, rcvDt);
			if (!expSig.equals(received))
				return PushCertificate.NonceStatus.BAD;
			if (Math.abs(rcvDt - expDt) <= slop)
				return PushCertificate.NonceStatus.OK;
			return PushCertificate.NonceStatus.SLOP;
		}
		return PushCertificate.NonceStatus.BAD;
	}
}
