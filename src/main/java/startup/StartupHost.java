package startup;

/** A screen that runs a startup chain (the main page). */
public interface StartupHost {
}
