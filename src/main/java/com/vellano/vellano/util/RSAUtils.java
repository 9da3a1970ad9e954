/*
 * Decrypts Base64 text with an RSA public key supplied as Base64 X.509 data. decryptByPublicKey
 * parses the key, sizes cipher blocks from the modulus and calls decryptByKey. That method splits
 * the decoded bytes with splitArray and decrypts each block with PKCS#1 padding. Any failure on
 * the public-key path is logged and turned into a null result.
 */
package com.vellano.vellano.util;

import app.net.LogUtils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtils {

    public static final String TAG = "RSA";

    public static String decryptByPublicKey(String inStr, String publicKeyText) {
        try {
            RSAPublicKey publicKey = transformPublicKey(publicKeyText);
            // The block size is the modulus length in bytes, which is the size of each RSA
            // ciphertext block: a 2048-bit key gives 2048 / 8 = 256-byte blocks.
            int keyBits = publicKey.getModulus().bitLength();
            return decryptByKey(inStr, publicKey, keyBits / 8);
        } catch (Exception e) {
            LogUtils.error(TAG, e);
        }
        return null;
    }

    /**
     * keySize must equal the ciphertext block length of key. Each block has to decrypt on its own,
     * because doFinal is called once per block on the same Cipher.
     */
    public static String decryptByKey(String inStr, Key key, int keySize) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] allEncryptedBytes = Base64.decode(inStr, Base64.DEFAULT);
        byte[][] arryIn = splitArray(allEncryptedBytes, keySize);
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        for (byte[] bytes : arryIn) {
            // Decrypted blocks are joined as bytes and turned into text once, with the platform default charset.
            result.write(cipher.doFinal(bytes));
        }
        return new String(result.toByteArray());
    }

    // Splits data into blocks of len bytes; a shorter last block is zero-padded to len.
    public static byte[][] splitArray(byte[] data, int len) {
        // Example: 300 bytes with len 128 gives x = 2 full blocks, y = 44 leftover bytes and z =
        // 1, so three blocks, the last holding 44 bytes followed by 84 zeros. Empty data gives no
        // blocks.
        int x = data.length / len;
        int y = data.length % len;
        int z = 0;
        if (y != 0) {
            z = 1;
        }
        byte[][] arrays = new byte[x + z][];
        byte[] arr;
        for (int i = 0; i < x + z; i++) {
            arr = new byte[len];
            if (i == x + z - 1 && y != 0) {
                System.arraycopy(data, i * len, arr, 0, y);
            } else {
                System.arraycopy(data, i * len, arr, 0, len);
            }
            arrays[i] = arr;
        }
        return arrays;
    }

    /**
     * Decodes the Base64 text to X.509 SubjectPublicKeyInfo bytes and builds the key with the RSA
     * KeyFactory; malformed input throws to the caller.
     */
    public static RSAPublicKey transformPublicKey(String publickKey) throws Exception {
        byte[] encodedKey = Base64.decode(publickKey, Base64.DEFAULT);
        X509EncodedKeySpec pubKey = new X509EncodedKeySpec(encodedKey);
        return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(pubKey);
    }
}
