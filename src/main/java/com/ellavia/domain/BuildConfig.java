package com.ellavia.domain;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "production";

  public static final String AUTH_SERVER_URL = "https://auth.example";

  public static final String SERVER_URL = "https://api.example";

  public static final String IXLATRO_APP_KEY = "a2R6Y4EdpcqByEnjK7C8wZ7IIY==";

  public static final String GATEWAY_SERVER_URL = "https://gateway.example";

  public static final String GOOGLE_CLIENT_ID = "ODQ4NzAwNzM3MzM1LWpxcWoycWlyOWhzbWs0Z2QwN2NoYzc0a2VzZW0zaWY2LmFwcHMuZ29vZ2xldXNlcmNvbnRlbnQuY29t";

  public static final String LIBRARY_PACKAGE_NAME = "com.ellavia.domain";

  public static final String SECRET_KEY = "YOUR_SECRET_KEY_";

  public static final String SHIP_BOOK_API_KEY = "N2BySpY9ISYsRhPhG6ArWdU6LMU8AVMtDQh9HAL2W5R=";

  public static final String SHIP_BOOK_APP_ID = "NjI5ODRjOThlMTU3ZmY1MDJlNjI2YzUy";

  public static final String SIGNALR_URL = "wss://signalr.example/";

  public static final String TRIGGER_HOME = "Home Production";

  public static final String TRIGGER_INBOX = "Inbox Production";

  public static final String TRIGGER_MORE = "More Production";

  public static final String TRIGGER_REQUEST = "Request Production";

  public static final String TRIGGER_TEAMS = "Teams Production";
}
