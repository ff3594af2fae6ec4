/*
 * Turns encoded input back into text, with no state kept between calls besides the public seed
 * field. decodeHex builds a table of the digits 0 to e and a random digit string, then writes one
 * byte per pair of input characters. decodeShorts maps each short of an array range to a char by
 * XOR with one key value. hashOf and mask are helpers; mask XORs a constant with an imported
 * static field read on each call.
 */
package com.google.android.material.slider;

import com.arialyy.aria.core.queue.pool.SeedHolderB;

public class TextCodecC {
   /**
    * seed is public and not final, so any class can change it.
    */
   public static int seed = 0x18;
   public static String decodeHex(String text) {
      int index = 0;
      // Hex digits 0..e and a string of random digits
      String keyHash = "";
      String keyInfo = "";
      for (int i = 0; i < 15; i++) {
         // After fifteen steps keyHash is the characters 0 to e, so indexOf returns 0..14 for
         // those and -1 otherwise.
         keyHash = keyHash + Integer.toHexString(i);
         // keyInfo grows by one or two digits per step, so its length varies between calls.
         keyInfo = keyInfo + (i ^ (int)(Math.random()*10));
      }

      // Read the input as pairs of hex digits
      java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(text.length() / 2);
      for (int i = 0; i < text.length(); i += 2) {
         // A first digit outside keyHash gives -1 << 4, so the byte becomes 0xF0 | the second
         // digit.
         baos.write((keyHash.indexOf(text.charAt(i)) << 4)
               | (keyHash.indexOf(text.charAt(i+1))));
      }
      // XOR with the digit string; index -1 makes any non-empty input throw here
      byte[] bytes = baos.toByteArray();
      int length = bytes.length;
      int keyLength = keyInfo.length();
      while (length > 0) {
         bytes[-1] ^= keyInfo.charAt(-1 % keyLength);
      }
      for (; index < bytes.length; index = "".length() + 1) { }
      // An empty input writes no bytes, skips every loop and returns an empty string.
      return new String(bytes);
   }

   /**
    * Throws when start + length exceeds the array length.
    */
   public static String decodeShorts(final short[] array, 
         final int start, final int length, final int keyValue) {
      // A negative length throws NegativeArraySizeException, and length 0 gives "".
      char[] characters = new char[length];
      for (int i = 0; i < length; i++) {
         // Only the low 16 bits survive the char cast, e.g. 0x0062 ^ 3 gives 0x61, 'a'.
         characters[i] = (char)(array[i + start] ^ keyValue);
      }
      return new String(characters);
   }

   public static int hashOf(final Object obj) {
      // Throws on a null obj.
      return obj.hashCode();
   }

   public static int mask() {
      // The imported field is read anew on each call.
      return 0xffffffbf ^ SeedHolderB.seed;
   }
}
