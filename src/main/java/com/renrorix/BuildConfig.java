package com.renrorix;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.renrorix";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "prod";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String[] support_countries = {
            "PROD-MAIN", "PROD-BACKUP", "INDIA-DEMO", "LC-OTHER"
    };
    public static final String[] server_ip_addresses_per_country = {
            "https://reserve.queue.example", "http://queue.example", "https://demo.queue.example", "http://xx.xxx.xx.xx:3000"
    };
}
