package eu.valtavik.valtra_app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "eu.valtavik.fendt_app";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "fendtProduction";
    public static final int VERSION_CODE = 142;
    public static final String VERSION_NAME = "2.6.0";
    // Fields from product flavor: fendt
    public static final String FLAVOR_ui = "fendt";
    // Fields from product flavor: production
    public static final String FLAVOR_backend = "production";
}
