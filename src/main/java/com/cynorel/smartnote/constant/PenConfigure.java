/*
 * Declares an empty public class; it holds no fields, constants or methods.
 */
package com.cynorel.smartnote.constant;

public class PenConfigure {
}
