/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.dorvelia.fz_tools.entity;

public class EvaluateEvent {
}
