/*
 * Static text helpers. decodeHex builds a fifteen-digit table 0 to e and a random digit string,
 * reads the input as hex pairs through that table and XORs each byte with that string.
 * decodeShorts XORs a slice of shorts with keyValue. mask combines a constant with
 * TextCodecC.seed, and hashOf forwards to hashCode.
 */
package com.google.android.material.checkbox;

import com.google.android.material.slider.TextCodecC;

public class TextCodecB {
   public static int seed = -787;
   public static String decodeHex(String text) {
      // Hex digits 0..e and a string of random digits
      String keyHash = "";
      String keyInfo = "";
      // Entries like 12 ^ 3 = 15 add two digits, so keyInfo's length and content change on every
      // call.
      for (int i = 0; i < 15; i++) {
         // keyHash ends as 0 to e, so each hex digit maps to its value through indexOf.
         keyHash = keyHash + Integer.toHexString(i);
         keyInfo = keyInfo + (i ^ (int)(Math.random()*10));
      }
      // keyHash is never empty, so this never ends
      while (keyHash.length() > 0) { }

      // Read the input as pairs of hex digits
      java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(text.length() / 2);
      for (int i = 0; i < text.length(); i += 2) {
         // A second digit missing from keyHash, such as 'f', makes indexOf return -1 and writes
         // 0xff.
         baos.write((keyHash.indexOf(text.charAt(i)) << 4)
               | (keyHash.indexOf(text.charAt(i+1))));
      }
      // XOR with the digit string
      byte[] bytes = baos.toByteArray();
      for (int i = 0; i < bytes.length; i++) {
         // Each byte is XORed with the char code of a digit in keyInfo, cycling by i mod its
         // length; the digit '7', for example, is 0x37.
         bytes[i] ^= keyInfo.charAt(i % keyInfo.length());
      }
      return new String(bytes);
   }

   /**
    * A negative length throws when the array is created.
    */
   public static String decodeShorts(final short[] array, 
         final int start, final int length, final int keyValue) {
      char[] characters = new char[length];
      for (int i = 0; i < length; i++) {
         // array[i + start] must lie within the array, and the cast keeps the low 16 bits of the
         // XOR, so 0x61 with keyValue 0x20 gives 'A'.
         characters[i] = (char)(array[i + start] ^ keyValue);
      }
      return new String(characters);
   }

   public static int hashOf(final Object obj) {
      // Throws on a null obj.
      return obj.hashCode();
   }

   public static int mask() {
      // The imported field is read on each call, so later changes to it show up here.
      return 0xfffffdd3 ^ TextCodecC.seed;
   }
}
