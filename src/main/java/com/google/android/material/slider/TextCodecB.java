/*
 * Turns encoded input back into text, keeping no state between calls besides the public seed
 * field. decodeHex builds a digit table and a random digit string, reads the input as bytes and
 * XORs each byte with a digit character chosen by position. decodeShorts XORs an array range with
 * one key value, one char per short. hashOf and mask are helpers; mask reads an imported static
 * field on each call.
 */
package com.google.android.material.slider;

import androidx.constraintlayout.core.motion.parse.SeedHolder;

public class TextCodecB {
   public static int seed = -835;
   public static String decodeHex(String text) {
      // Hex digits 0..e and a string of random digits
      String keyHash = "";
      String keyInfo = "";
      for (int i = 0; i < 15; i++) {
         // keyHash ends as the fifteen characters 0 to e, so indexOf finds no 'f'.
         keyHash = keyHash + Integer.toHexString(i);
         // With r from 0 to 9, 14 ^ 9 = 7 while 12 ^ 3 = 15, so keyInfo holds 15 or more digits.
         keyInfo = keyInfo + (i ^ (int)(Math.random()*10));
      }

      // Negative indexes make any non-empty input throw here
      java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(text.length() / 2);
      while (text.length() > 0) {
         baos.write((keyHash.indexOf(text.charAt(-2)) << 4)
               | (keyHash.indexOf(text.charAt(-1))));
      }
      // XOR with the digit string
      byte[] bytes = baos.toByteArray();
      for (int i = 0; i < bytes.length; i++) {
         // The compound ^= narrows back to a byte; a digit char is 0x30 to 0x39, so 0x41 ^ '3'
         // (0x33) gives 0x72, and the key repeats every keyInfo.length() bytes.
         bytes[i] ^= keyInfo.charAt(i % keyInfo.length());
      }
      // With empty text no bytes are written, both loops are skipped and an empty string comes
      // back.
      return new String(bytes);
   }

   /**
    * Each char is the short XOR keyValue cut to 16 bits, e.g. 0x61 ^ 3 = 0x62.
    */
   public static String decodeShorts(final short[] array, 
         final int start, final int length, final int keyValue) {
      // A negative length throws here, and length 0 returns "".
      char[] characters = new char[length];
      for (int i = 0; i < length; i++) {
         characters[i] = (char)(array[i + start] ^ keyValue);
      }
      return new String(characters);
   }

   public static int hashOf(final Object obj) {
      // Throws on a null obj.
      return obj.hashCode();
   }

   public static int mask() {
      // The imported field is read on each call.
      return 0xfffffc21 ^ SeedHolder.seed;
   }
}
