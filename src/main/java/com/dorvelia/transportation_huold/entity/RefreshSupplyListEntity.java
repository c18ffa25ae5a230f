/*
 * Empty class with no fields or methods; an instance carries only its type.
 */
package com.dorvelia.transportation_huold.entity;

public class RefreshSupplyListEntity {
}
