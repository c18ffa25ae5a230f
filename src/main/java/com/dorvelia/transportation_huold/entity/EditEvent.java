/*
 * Empty class with no state; unlike LoadEvent, it does not implement Event.
 */
package com.dorvelia.transportation_huold.entity;

public class EditEvent {
}
