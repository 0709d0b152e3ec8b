/*
 * Empty event type with no fields; only its class tells receivers anything.
 */
package com.dalbenex.storemobile.event;

public class LoginRoleEvent {
}
