/*
 * Checks AESUtil.decryptAES against text that this test encrypts with AES/CBC/PKCS5Padding and
 * Base64. The key is the first 16 characters of a session string, and both a correct round trip
 * and the empty result for bad input are checked.
 */
package com.fenteto.qihuang.utils;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A chapter link comes encrypted with the first 16 characters of the session token (ReadBookActivity). */
@RunWith(RobolectricTestRunner.class)
public class AESUtilTest {

    private static final String SESSION = "0123456789abcdefTOKENTAIL";

    /**
     * A 16-character ASCII key gives a 16-byte AES-128 key. The round trip holds only if
     * decryptAES uses the same IV and padding.
     */
    private static String encrypt(String plain, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"),
                new IvParameterSpec("2pKyx$O!vxrmsvzm".getBytes()));
        return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);
    }

    @Test
    public void decryptsAChapterLinkWithTheSessionKey() throws Exception {
        String link = "http://127.0.0.1:8089/book/第一章.html";
        String key = SESSION.substring(0, 16);
        assertEquals(link, AESUtil.decryptAES(encrypt(link, key), key));
    }

    @Test
    public void aWrongKeyOrBrokenTextGivesEmpty() throws Exception {
        String key = SESSION.substring(0, 16);
        // Neither a wrong key nor input that is not Base64 throws; each is expected to come back
        // as an empty string.
        assertEquals("", AESUtil.decryptAES(encrypt("http://x/1.html", key), "ffffffffffffffff"));
        assertEquals("", AESUtil.decryptAES("not base64 !!", key));
    }
}
