package startup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the startup chain of the host has finished. Kind 1 (the main page) is where the ad
 * SDK started after consent; the ad stand-in needs no start, so nothing more is left to do.
 */
public final class StartupCallback implements Function0<Unit> {
    public final StartupHost host;
    public final int kind;

    public StartupCallback(StartupHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
