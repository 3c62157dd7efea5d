/*
 * Holds one static table of five integer attribute ids, signaturePadAttrs.
 */
package com.velsavio.signaturepad;

public final class R$styleable {
  public static final int[] signaturePadAttrs = { 2130968831, 2130969553, 2130969554, 2130969555, 2130970035 };
}
