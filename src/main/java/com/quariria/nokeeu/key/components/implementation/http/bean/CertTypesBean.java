/*
 * Wraps a list of integer certificate type numbers that starts empty, with a chaining setter that
 * replaces the list.
 */
package com.quariria.nokeeu.key.components.implementation.http.bean;

import java.util.ArrayList;

public class CertTypesBean {
    private ArrayList<Integer> certTypes = new ArrayList<>();

    public ArrayList<Integer> getCertTypes() {
        return certTypes;
    }

    public CertTypesBean setCertTypes(ArrayList<Integer> certTypes) {
        this.certTypes = certTypes;
        return this;
    }
}
