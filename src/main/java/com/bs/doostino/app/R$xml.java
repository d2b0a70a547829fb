/*
 * Holds integer resource IDs for the app's XML resources, one per file; a private constructor
 * blocks instantiation.
 */
package com.bs.doostino.app;

public final class R$xml {
    public static final int changelog = 0x7f160000;
    public static final int data_extraction_rules = 0x7f160001;
    public static final int network_security_config = 0x7f160004;
    public static final int provider_paths = 0x7f160005;
    public static final int setting = 0x7f160006;

    private R$xml() {
    }
}
