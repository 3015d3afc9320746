// Stand-in for the backend's secrets: the settings the app's native key library reads too — system property first, then environment variable, then the default.
package com.cysalor.stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * CYSALOR_ENCRYPT_KEY / _IV / _ALGORITHM / _TRANSFORMATION: the password cipher (core String.encrypt); CYSALOR_CLIENT_ID /
 * CYSALOR_CLIENT_SECRET: the one client the token endpoints accept (form fields or HTTP Basic); CYSALOR_TOKEN_TTL: token
 * lifetime in seconds; CYSALOR_STUB_PORT: port of the command-line server (0 = any free one); CYSALOR_STUB_DATA: a
 * catalogue json file in place of the built-in one.
 */
final class Settings {
    static final String DEFAULT_KEY = "CysalorPractice!";
    static final String DEFAULT_IV = "CysalorInitVec16";

    private Settings() {}

    static String get(String name, String defaultValue) {
        String v = System.getProperty(name);
        if (v == null || v.isEmpty()) v = System.getenv(name);
        return v == null || v.isEmpty() ? defaultValue : v;
    }

    static String clientId() { return get("CYSALOR_CLIENT_ID", "cysalor-practice"); }

    static String clientSecret() { return get("CYSALOR_CLIENT_SECRET", "cysalor-practice-secret"); }

    /** The value the app sends as Authorization to the Basic-auth token endpoints. */
    static String basicAuthorization() {
        return "Basic " + Base64.getEncoder().encodeToString((clientId() + ":" + clientSecret()).getBytes(StandardCharsets.UTF_8));
    }

    /** Reverses core String.encrypt(iv, key, algorithm, transformation): Base64 (no wrap) of the cipher text. Null if it does not decrypt. */
    static String decrypt(String encrypted) {
        if (encrypted == null) return null;
        try {
            Cipher cipher = Cipher.getInstance(get("CYSALOR_ENCRYPT_TRANSFORMATION", "AES/CBC/PKCS5Padding"));
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(get("CYSALOR_ENCRYPT_KEY", DEFAULT_KEY).getBytes(StandardCharsets.UTF_8), get("CYSALOR_ENCRYPT_ALGORITHM", "AES")),
                    new IvParameterSpec(get("CYSALOR_ENCRYPT_IV", DEFAULT_IV).getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(encrypted.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

}
