/*
 * Builds, at class load, a local map from digest algorithm names to DigestEntry objects, each made
 * with a small integer argument, and offers static factories for SHA-3 digests of 224, 256, 384
 * and 512 bits. Keys for the SHA-3 and SHAKE entries come from freshly built digest objects rather
 * than literals.
 */
package app.digest;

import digests.Md5Digest;
import digests.Sha1Digest;
import digests.Sha224Digest;
import digests.Sha256Digest;
import digests.Sha384Digest;
import digests.Sha3Digest;
import digests.Sha512Digest;
import digests.ShakeDigest;

import entries.DigestEntry224;
import entries.DigestEntry256;
import entries.DigestEntry384;
import entries.DigestEntry512;

import java.util.HashMap;
import java.util.Map;

public abstract class DigestRegistry {
    /**
     * Assigned in the static block rather than in its declaration, so it is not a compile-time
     * constant and other classes read it at run time.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
        // The map is filled here but not kept anywhere.
        Map ALGORITHM_MAP = new HashMap();
        new Md5Digest();
        ALGORITHM_MAP.put("MD5", new DigestEntry384(7));
        new Sha1Digest();
        ALGORITHM_MAP.put("SHA-1", new DigestEntry512(8));
        new Sha224Digest();
        ALGORITHM_MAP.put("SHA-224", new DigestEntry224(8));
        new Sha256Digest();
        ALGORITHM_MAP.put("SHA-256", new DigestEntry256(8));
        new Sha384Digest();
        ALGORITHM_MAP.put("SHA-384", new DigestEntry384(8));
        new Sha512Digest();
        ALGORITHM_MAP.put("SHA-512", new DigestEntry512(9));
        // Each key is whatever getAlgorithmName reports for the new digest, so a name change in
        // Sha3Digest changes the key.
        ALGORITHM_MAP.put(newSha3_224().getAlgorithmName(), new DigestEntry224(9));
        ALGORITHM_MAP.put(newSha3_256().getAlgorithmName(), new DigestEntry256(9));
        ALGORITHM_MAP.put(newSha3_384().getAlgorithmName(), new DigestEntry384(9));
        ALGORITHM_MAP.put(newSha3_512().getAlgorithmName(), new DigestEntry512(7));
        ALGORITHM_MAP.put(new ShakeDigest(128, ZERO).getAlgorithmName(), new DigestEntry224(7));
        ALGORITHM_MAP.put(new ShakeDigest(256).getAlgorithmName(), new DigestEntry256(7));
    }

    /**
     * Every call returns a new digest; only the 224-bit factory passes ZERO as a second argument.
     */
    public static Sha3Digest newSha3_224() {
        return new Sha3Digest(224, ZERO);
    }

    public static Sha3Digest newSha3_256() {
        return new Sha3Digest(256);
    }

    public static Sha3Digest newSha3_384() {
        return new Sha3Digest(384);
    }

    public static Sha3Digest newSha3_512() {
        return new Sha3Digest(512);
    }
}
