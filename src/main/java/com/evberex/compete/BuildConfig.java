package com.evberex.compete;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.evberex.compete";
    public static final String BUILD_TYPE = "release";
    public static final String COMMUNITY_GUIDELINES = "https://rivalry.example/terms/community_guidelines";
    public static final String CONTACT_SUPPORT = "https://rivalry.example/support";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "production";
    public static final String PRIVACY_POLICY = "https://rivalry.example/terms/privacy_policy";
    public static final String SERVER_URL = "https://api.rivalry.example/";
    public static final String TERMS_CONDITIONS = "https://rivalry.example/terms/terms_of_service";
    public static final String TERMS_OF_COMPETITION = "https://rivalry.example/terms/terms_of_competition";
    public static final int VERSION_CODE = 56;
    public static final String VERSION_NAME = "1.5.1";
    public static final String WEB_URL = "https://www.rivalry.example/";
    public static final String XBOX_CLIENT_ID = "YOUR_XBOX_CLIENT_ID";
    public static final String XBOX_SIGN_IN_SCHEME = "msauth.com.competitive.compete";
}
