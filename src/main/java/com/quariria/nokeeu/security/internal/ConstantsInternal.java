/*
 * Holds string constants only. Most values repeat their own field name, the hmac_ and local_ ones
 * drop that prefix, and AFVG_0324FGBK holds a different string.
 */
package com.quariria.nokeeu.security.internal;

public class ConstantsInternal {

    public static final String AFVG_0324FGBK = "AFFD454_1421I0Ooo0976gs";
    public static final String BAo0O01I532oil = "BAo0O01I532oil";
    public static final String oO0O121nkdfa021412 = "oO0O121nkdfa021412";
    public static final String o0O3248VFOJ3Rfda144ao = "o0O3248VFOJ3Rfda144ao";
    public static final String hmac_gataAerew0o1hi = "gataAerew0o1hi";
    public static final String fadl8932nnr328r32nr = "fadl8932nnr328r32nr";
    public static final String local_asf143fdaf0fda = "asf143fdaf0fda";


}
