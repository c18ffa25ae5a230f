/*
 * Empty marker interface: implementing it adds no methods, only a shared type.
 */
package com.dorvelia.transportation_huold.entity;

public interface Event {
}
