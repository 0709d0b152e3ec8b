/*
 * Empty event type with no fields, so receivers can only react to its type.
 */
package com.dalbenex.storemobile.event;

public class AddressEvent {
}
