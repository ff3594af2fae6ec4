/*
 * Stand-in for XPopup's obfuscated popup status enum (no registry here serves it as a jar), with
 * only the constant this project reads.
 */
package ufea5u627u62fufebd;

public enum ufeb5ufeb1ufeedu639_2 {
    Showing
}
