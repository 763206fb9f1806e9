package com.talnemex.app;

import com.getcapacitor.BridgeActivity;

/**
 * Native Android entry activity for the Capacitor shell.
 */
public class MainActivity extends BridgeActivity {}
