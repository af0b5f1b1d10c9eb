/*
 * Encrypts and decrypts strings with AES, using the bytes of the key string directly as the key.
 * encrypt turns UTF-8 plaintext into Base64 text, and decrypt reverses both steps. A value
 * round-trips only when both sides use the same key string.
 */
package com.evtatia.vision.custom;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AESCryptSdk {

        private static final String ALGORITHM = "AES";

        /**
         * A wrong key or altered data usually shows up as BadPaddingException. Text that is not
         * valid Base64 makes the decoder throw IllegalArgumentException.
         */
        public static String decrypt(String encryptedDataAsString, String encryptionKey)
                throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
            Key key = generateKey(encryptionKey);
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decryptedDataAsBytes = cipher.doFinal(Base64.decode(encryptedDataAsString, Base64.DEFAULT));
            return new String(decryptedDataAsBytes, StandardCharsets.UTF_8);
        }

        public static String encrypt(String rawData, String encryptionKey)
                throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
            Key key = generateKey(encryptionKey);
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encryptedDataAsBytes = cipher.doFinal(rawData.getBytes(StandardCharsets.UTF_8));
            // Base64.DEFAULT wraps long output with line breaks; decrypt decodes with the same
            // flag, so it accepts them.
            return Base64.encodeToString(encryptedDataAsBytes, Base64.DEFAULT);
        }

        /**
         * The key string's byte length must be 16, 24 or 32, or cipher.init throws
         * InvalidKeyException.
         */
        private static Key generateKey(String secretKey) {
            return new SecretKeySpec(secretKey.getBytes(), AESCryptSdk.ALGORITHM);
        }
}
