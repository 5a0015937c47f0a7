/*
 * Decrypts a Base64 string with AES in CBC mode with PKCS5 padding, using the given key and a
 * fixed IV, and returns the plaintext decoded as UTF-8.
 */
package com.fenteto.qihuang.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

    private static final String IV_STRING = "2pKyx$O!vxrmsvzm";

    public static String decryptAES(String encryptedMsg, String key) {
        try {
            byte[] encrypted = Base64.decode(encryptedMsg, Base64.DEFAULT);
            // The key bytes come from the platform default charset and must total 16, 24 or 32 for
            // AES. A wrong length, bad Base64 or a padding check that fails makes the call throw,
            // and the catch then returns an empty string. An empty result can therefore mean
            // either failure or an empty plaintext.
            byte[] keyBytes = key.getBytes();
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
            byte[] iv = IV_STRING.getBytes();
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);
            byte[] original = cipher.doFinal(encrypted);
            return new String(original, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void main(String[] args) {}


}
