/*
 * An immutable event holding one int, the next step number, set at construction.
 */
package com.dalbenex.storemobile.event;

/**
 * 进件下一步事件
 */

public class StoreNextEvent {
    private int nextStep;

    public StoreNextEvent(int nextStep) {
        this.nextStep = nextStep;
    }

    public int getNextStep() {
        return nextStep;
    }
}
