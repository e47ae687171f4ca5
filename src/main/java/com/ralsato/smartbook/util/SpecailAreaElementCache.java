/*
 * Declares an empty public class with no fields or methods.
 */
package com.ralsato.smartbook.util;

public class SpecailAreaElementCache {
}
