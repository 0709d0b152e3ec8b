/*
 * Event with no data; AddIncreaseAuthActivity posts it through EventBus after a successful commit.
 */
package com.dalbenex.storemobile.event;

public class IncreaseAuthEvent {
}
