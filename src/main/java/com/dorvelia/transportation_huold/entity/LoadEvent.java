/*
 * Stateless object whose only content is its type, which implements Event.
 */
package com.dorvelia.transportation_huold.entity;

public class LoadEvent implements Event {
}
