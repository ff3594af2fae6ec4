/*
 * Turns encoded input back into text in two independent ways, with no state shared between calls
 * besides the public seed field. decodeHex builds a table of the digits 0 to e and a string of
 * random digits on each call, then reads the input two characters per byte. decodeShorts XORs each
 * short in a range of an array with one key value and keeps the low 16 bits as a char. hashOf and
 * mask are small helpers; mask mixes a constant with another class's static field.
 */
package com.google.android.material.slider;

import keys.XorKeyHolderB;

public class TextCodecA {
   public static int seed = -669;
   public static String decodeHex(String text) {
      int index = 0;
      // Hex digits 0..e and a string of random digits
      String keyHash = "";
      String keyInfo = "";
      for (int i = 0; i < 15; i++) {
         // Each i from 0 to 14 adds one character, so keyHash.indexOf maps '0'..'9' to 0..9 and
         // 'a'..'e' to 10..14, while 'f', uppercase letters and anything else give -1.
         keyHash = keyHash + Integer.toHexString(i);
         // keyInfo depends on Math.random, so two calls with the same text need not agree.
         keyInfo = keyInfo + (i ^ (int)(Math.random()*10));
      }

      // Read the input as pairs of hex digits
      java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(text.length() / 2);
      for (int i = 0; i < text.length(); i += 2) {
         // Text must have even length; a trailing single character throws at charAt(i + 1).
         baos.write((keyHash.indexOf(text.charAt(i)) << 4)
               | (keyHash.indexOf(text.charAt(i+1))));
      }
      // The stream's capacity is only a starting size; toByteArray returns exactly the bytes
      // written, one per input pair.
      byte[] bytes = baos.toByteArray();
      // tmp1 is set back to "a" on every pass, so this never ends
      String tmp1 = "a";
      while (tmp1.length() > 0) {
         tmp1 = "";
         if ("".length() == 0) {
            tmp1 = "a";
         }
      }
      int length = tmp1.length();
      int keyLength = keyInfo.length();
      for (int i = 0; i < length; i++) {
         bytes[i] ^= keyInfo.charAt(i % keyLength);
      }
      for (; index < bytes.length; index = "".length() + 1) { }
      return new String(bytes);
   }

   /**
    * Only elements start to start + length - 1 are read; anything beyond throws.
    */
   public static String decodeShorts(final short[] array, 
         final int start, final int length, final int keyValue) {
      // A negative length throws NegativeArraySizeException here, and length 0 returns an empty
      // string without touching the array.
      char[] characters = new char[length];
      for (int i = 0; i < length; i++) {
         // The short is widened to int before the XOR, so a negative short such as -1 ^ 0 becomes
         // 0xFFFF after the cast to char.
         characters[i] = (char)(array[i + start] ^ keyValue);
      }
      return new String(characters);
   }

   public static int hashOf(final Object obj) {
      // Throws on a null obj.
      return obj.hashCode();
   }

   public static int mask() {
      // XorKeyHolderB.key is read on every call rather than kept.
      return 0x65 ^ XorKeyHolderB.key;
   }
}
