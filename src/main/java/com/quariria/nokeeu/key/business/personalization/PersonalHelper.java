/*
 * Declares an empty class with no fields, methods or state.
 */
package com.quariria.nokeeu.key.business.personalization;

public class PersonalHelper {
}
