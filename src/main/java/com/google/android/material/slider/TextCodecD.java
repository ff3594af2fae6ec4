/*
 * Turns encoded input back into text, keeping no state between calls beyond the public seed field.
 * decodeHex makes a table of the digits 0 to e plus a random digit string per call and reads the
 * input two characters at a time into bytes. decodeShorts XORs each short in a range of an array
 * with one key and keeps 16 bits per char. hashOf and mask are helpers; mask mixes a constant with
 * an imported static field read on each call.
 */
package com.google.android.material.slider;

import text.decode.primary.HexXorCodec;

public class TextCodecD {
   /**
    * Evaluates to 843.
    */
   public static int seed = 706 + 137;
   public static String decodeHex(String text) {
      int index = 0;
      // Hex digits 0..e and a string of random digits
      String keyHash = "";
      String keyInfo = "";
      for (int i = 0; i < 15; i++) {
         // keyHash gains one character per step, ending as 0 to e, so a 'f' or an uppercase digit
         // maps to -1.
         keyHash = keyHash + Integer.toHexString(i);
         // Random digits make keyInfo, and so the result, differ between calls.
         keyInfo = keyInfo + (i ^ (int)(Math.random()*10));
      }

      // Read the input as pairs of hex digits
      java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(text.length() / 2);
      for (int i = 0; i < text.length(); i += 2) {
         // Text must have even length, or charAt(i + 1) throws.
         baos.write((keyHash.indexOf(text.charAt(i)) << 4)
               | (keyHash.indexOf(text.charAt(i+1))));
      }
      // toByteArray returns a new array holding exactly one byte per pair read.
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
    * A negative start or length throws.
    */
   public static String decodeShorts(final short[] array, 
         final int start, final int length, final int keyValue) {
      // Length 0 returns "" without reading the array.
      char[] characters = new char[length];
      for (int i = 0; i < length; i++) {
         // The key is the same for every element, e.g. shorts {0x42, 0x43} with key 3 give 'A' and
         // '@'.
         characters[i] = (char)(array[i + start] ^ keyValue);
      }
      return new String(characters);
   }

   public static int hashOf(final Object obj) {
      // Throws on a null obj.
      return obj.hashCode();
   }

   public static int mask() {
      // HexXorCodec.offset is read at each call.
      return 0xffffffea ^ HexXorCodec.offset;
   }
}
